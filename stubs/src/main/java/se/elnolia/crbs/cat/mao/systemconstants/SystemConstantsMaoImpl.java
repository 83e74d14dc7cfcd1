// Stand-in for the platform's SystemConstants MO (se.elnolia.crbs.cat.mao.systemconstants.SystemConstantsMaoImpl):
// the node's system constants, kept in the attribute systConstants as "name:value" entries separated by
// commas (e.g. "12:5,7:3"); writeSystConst sets an entry, resetSystConst removes it (back to its default).
// The node stand-in makes it by its MAO naming for the MO type SystemConstants.
package se.elnolia.crbs.cat.mao.systemconstants;

import java.util.LinkedHashMap;
import java.util.Map;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

public class SystemConstantsMaoImpl extends GenericMao implements SystemConstantsMao {

    public static final String SYST_CONSTANTS = "systConstants";

    public SystemConstantsMaoImpl(final ManagedObject parent, final AttrList attributes, final String identity,
            final GenericMaoContext genericMaoContext, final Integer softwareRevision, final Coordinator coordinator,
            final InitialMaoContext initialMaoContext) throws MoAccessException {
        super(parent, attributes, identity, "SystemConstants", genericMaoContext, softwareRevision, coordinator, initialMaoContext);
    }

    public void actionResetSystConst(final String name, final Coordinator coordinator) throws MoAccessException {
        final Map constants = read(coordinator);
        constants.remove(name.trim());
        write(constants, coordinator);
    }

    public void actionWriteSystConst(final String name, final String value, final Coordinator coordinator) throws MoAccessException {
        final Map constants = read(coordinator);
        constants.put(name.trim(), value.trim());
        write(constants, coordinator);
    }

    private Map read(final Coordinator coordinator) throws MoAccessException {
        final Map constants = new LinkedHashMap();
        final Object text = getStoredAttributes().containsKey(SYST_CONSTANTS) ? getAttribute(SYST_CONSTANTS, coordinator) : null;
        if (text != null) {
            for (String entry : text.toString().split(",")) {
                final int colon = entry.indexOf(':');
                if (colon > 0) {
                    constants.put(entry.substring(0, colon).trim(), entry.substring(colon + 1).trim());
                }
            }
        }
        return constants;
    }

    private void write(final Map constants, final Coordinator coordinator) throws MoAccessException {
        final StringBuilder text = new StringBuilder();
        for (Object name : constants.keySet()) {
            text.append(text.length() > 0 ? "," : "").append(name).append(':').append(constants.get(name));
        }
        setReadOnlyAttribute(SYST_CONSTANTS, text.toString(), coordinator);
    }
}
