/*
 * Serves the deprecated output-power attributes of a CapacityOutputPower object by reading them
 * from a matching CapacityFeatureLicense object. getDeprecatedWithSpecialHandling turns this
 * object's rdn into a license rdn through getNewRdnId and looks that object up in the repository.
 * It then maps each of four old attribute names onto one license attribute. Both constructors only
 * forward to AbstractGenericAttributeValidatorMao and trace entry and exit.
 */
package se.elnolia.lte.rbs.omf.mao.capacityoutputpower;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

public class CapacityOutputPowerMaoImpl extends AbstractGenericAttributeValidatorMao implements CapacityOutputPowerMao {
    private static final Class THIS_CLASS = CapacityOutputPowerMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * The four public names below are the only attribute names getDeprecatedWithSpecialHandling
     * answers; any other name yields null.
     */
    public static final String CAPACITY_UNIT_OUTPUT_POWER = "capacityUnitOutputPower";
    public static final String KEY_ID_OUTPUT_POWER = "keyIdOutputPower";
    public static final String LICENSE_CAPACITY_OUTPUT_POWER = "licenseCapacityOutputPower";
    public static final String LICENSE_STATE_OUTPUT_POWER = "licenseStateOutputPower";

    public CapacityOutputPowerMaoImpl(ManagedObject mo, AttrList attributes, String parentName, GenericMaoContext genericMaoContext,
            Integer moReference, Coordinator tc,
            InitialMaoContext initContext) throws MoAccessException {
        super(mo, attributes, parentName, "CapacityOutputPower", genericMaoContext, moReference, tc, initContext);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    public CapacityOutputPowerMaoImpl(MoDataWrapper data, String parent, GenericMaoContext genericMaoContext, InitialMaoContext initContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(data, parent, genericMaoContext, initContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    protected Object getDeprecatedWithSpecialHandling(final String attributeName, final Coordinator tc) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "getDeprecatedWithSpecialHandling()");

        String rdnId = super.getRdnId(tc);
        logger.traceGeneral(THIS_CLASS, "getDeprecatedWithSpecialHandling called on rdn: " + rdnId + "for attribute: " + attributeName);

        // The license object has to exist already: a null lookup is turned into
        // MoNotFoundException instead of a null value, so callers see a missing license as an
        // error.
        ManagedObject capacityFeatureLicenseMO = genericMaoContext.getMoRepositoryWrapper().lookup(
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityFeatureLicense=" + getNewRdnId(rdnId));
        if (capacityFeatureLicenseMO == null) {
            logger.traceAbnormal(THIS_CLASS,
                    "Did not find capacityFeatureLicenseMO with rdn: " + getNewRdnId(rdnId));
            throw new MoNotFoundException("capacityFeatureLicenseMO for capacityUnitOutputPower in GLMS not yet started");
        }

        Object value = null;
        if (CAPACITY_UNIT_OUTPUT_POWER.equals(attributeName)) {
            value = capacityFeatureLicenseMO.getAttribute("capacityUnit", tc);
        } else if (KEY_ID_OUTPUT_POWER.equals(attributeName)) {
            value = capacityFeatureLicenseMO.getAttribute("keyId", tc);
        } else if (LICENSE_CAPACITY_OUTPUT_POWER.equals(attributeName)) {
            // licensedCapacity is read as a Struct and only its value field is returned; if the
            // stored attribute is not a Struct, the cast throws ClassCastException.
            Struct attr = (Struct) capacityFeatureLicenseMO.getAttribute("licensedCapacity", tc);
            value = attr.getValue("value");
        } else if (LICENSE_STATE_OUTPUT_POWER.equals(attributeName)) {
            value = capacityFeatureLicenseMO.getAttribute("licenseState", tc);
        }
        logger.traceReturn(THIS_CLASS, "getDeprecatedWithSpecialHandling()");
        // Stays null when attributeName matches none of the four names, so an unsupported name is
        // not rejected here.
        return value;
    }

    // The old rdn is the output power followed by a four-character suffix; the license rdn names the 20 W range ending there.
    private String getNewRdnId(final String oldRdnId) {
        // Example: an old rdn of 120 followed by four suffix characters gives desiredOutput 120
        // and fromOutput 100, so the result is OutputPower100WTo120W. A prefix below 20 gives a
        // negative lower bound, e.g. 10 becomes OutputPower-10WTo10W. An rdn shorter than four
        // characters throws StringIndexOutOfBoundsException, and a non-numeric prefix throws
        // NumberFormatException. Neither exception is caught here, so both reach the caller of
        // getDeprecatedWithSpecialHandling.
        int desiredOutput = Integer.parseInt(oldRdnId.substring(0, oldRdnId.length() - 4));
        int fromOutput = desiredOutput - 20;
        return "OutputPower" + fromOutput + "WTo" + desiredOutput + "W";
    }
}
