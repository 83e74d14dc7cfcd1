// Stand-in for the licence server's CapacityFeatureLicense MO (node platform licensing, outside code), at
// ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityFeatureLicense=<capacity>. The stand-in holds no
// licence and grants no capacity: licenseState is DISABLED (0), licensedCapacity {value=0, noLimit=false}
// and gracePeriod inactive {gracePeriodState=0, isGracePeriodControlled=false, originalLicenseLimit=0,
// startDate="", stopDate=""} whatever is given, and none of the three can be written or reported changed.
// The operator's settings (capacityUnit, keyId, gracePeriodActivationThreshold, gracePeriodLength,
// gracePeriodResetThreshold) are stored and reported (AVC) as on any MO.
package se.elnolia.standin.licensing;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.standin.licensing.OptionalFeatureLicenseMo.LicenseRefusedException;

public class CapacityFeatureLicenseMo extends GenericMao {

    public static final String MO_TYPE = "CapacityFeatureLicense";
    public static final String LICENSE_STATE = "licenseState";
    public static final String LICENSED_CAPACITY = "licensedCapacity";
    public static final String GRACE_PERIOD = "gracePeriod";

    public CapacityFeatureLicenseMo(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
            final GenericMaoContext genericMaoContext, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
    }

    public AttrList addFroParametersAtCreate(final AttrList signalParameters, final AttrList clientProvidedParameters, final Coordinator coordinator)
            throws MoAccessException {
        final AttrListImpl attributes = (AttrListImpl) signalParameters;
        OptionalFeatureLicenseMo.put(attributes, LICENSE_STATE, OptionalFeatureLicenseMo.DISABLED);
        OptionalFeatureLicenseMo.put(attributes, LICENSED_CAPACITY,
                new StructImpl(new String[] {"value", "noLimit"}, new Object[] {Integer.valueOf(0), Boolean.FALSE}));
        OptionalFeatureLicenseMo.put(attributes, GRACE_PERIOD, new StructImpl(
                new String[] {"gracePeriodState", "isGracePeriodControlled", "originalLicenseLimit", "startDate", "stopDate"},
                new Object[] {Integer.valueOf(0), Boolean.FALSE, Integer.valueOf(0), "", ""}));
        return signalParameters;
    }

    /** The licence server grants nothing: a reported licence, capacity or grace-period change is not taken. */
    public void parameterChanged(final String attributeName, final Object attributeValue) {
        if (!LICENSE_STATE.equals(attributeName) && !LICENSED_CAPACITY.equals(attributeName) && !GRACE_PERIOD.equals(attributeName)) {
            super.parameterChanged(attributeName, attributeValue);
        }
    }

    public void setAttribute(final String attributeName, final Object attributeValue, final Coordinator coordinator) throws MoAccessException {
        if (LICENSE_STATE.equals(attributeName) || LICENSED_CAPACITY.equals(attributeName) || GRACE_PERIOD.equals(attributeName)) {
            throw new LicenseRefusedException(attributeName, getLocalDistinguishedName(), "set by the licence server only");
        }
        super.setAttribute(attributeName, attributeValue, coordinator);
    }
}
