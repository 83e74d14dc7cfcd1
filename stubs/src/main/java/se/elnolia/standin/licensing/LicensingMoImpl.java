// Stand-in for the node platform's Licensing MO (se.elnolia.cello.licensing.LicensingMo, outside code), part
// of the licence server stand-in: it installs no licence key file; every update is refused.
package se.elnolia.standin.licensing;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.cello.licensing.LicensingMo;
import se.elnolia.standin.licensing.OptionalFeatureLicenseMo.LicenseRefusedException;

public class LicensingMoImpl extends GenericMao implements LicensingMo {

    public static final String MO_TYPE = "Licensing";

    public LicensingMoImpl(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
            final GenericMaoContext genericMaoContext, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
    }

    /** Recovers the MO from its persistent data after a node restart. */
    public LicensingMoImpl(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext genericMaoContext,
            final InitialMaoContext initialMaoContext) throws MoAccessException {
        super(recoveredData, moType, genericMaoContext, initialMaoContext);
    }

    public void actionUpdateLicenseKeyFile(final String user, final String password, final String host, final String path,
            final Coordinator coordinator) throws MoAccessException {
        throw new LicenseRefusedException("licenseKeyFile", getLocalDistinguishedName(), "refused: " + path);
    }
}
