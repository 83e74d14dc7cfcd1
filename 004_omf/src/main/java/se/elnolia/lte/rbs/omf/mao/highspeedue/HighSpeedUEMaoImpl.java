package se.elnolia.lte.rbs.omf.mao.highspeedue;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

/**
 * Represents the MO HighSpeedUE
 *
 */
public class HighSpeedUEMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * All three values are "HighSpeedUE". They stay separate constants because the base class
     * takes the MO type, attribute name and license id as distinct arguments, and other MOs use
     * different values.
     */
    private static final String MO_TYPE = "HighSpeedUE";
    private static final String ATTRIBUTE_NAME = "HighSpeedUE";
    private static final String GLMS_LICENSE_ID = "HighSpeedUE";


    /**
     * Constructor
     * @param template The MO in CMW template region
     * @param parent The parent of this MO
     * @param name The name of this MO
     * @param mc The GenericMaoContext
     * @param index Index of this Mo
     * @param coordinator CMW coordinator
     * @throws MoAccessException Thrown by the super method
     */
    public HighSpeedUEMaoImpl(final ManagedObject template, final AttrList parent, final String name,
                                        final GenericMaoContext mc, final Integer index, final Coordinator coordinator,
                                        final InitialMaoContext initialContext) throws MoAccessException {
        // Builds the MO from its template and parent. The MO type is passed along with the
        // attribute name and license id.
        super(template, parent, name, MO_TYPE, mc, index, coordinator, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }

    /**
     * Constructor
     * @param moDataWrapper Holding the full MO Tree Structure
     * @param name The name of this MO
     * @param mc The GenericMaoContext
     * @param initialContext the InitialMaoContext
     * @throws MoNameAlreadyTakenException Thrown by the super method
     * @throws MoAccessException Thrown by the super method
     */
    public HighSpeedUEMaoImpl(final MoDataWrapper moDataWrapper, final String name, final GenericMaoContext mc,
                                        final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        // Builds the MO from a wrapper that holds the whole MO tree. This path passes no MO type,
        // only the attribute name and the license id.
        super(moDataWrapper, name, mc, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }
}
