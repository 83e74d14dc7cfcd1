// Stand-in for the licence server's OptionalFeatureLicense MO (node platform licensing, outside code), at
// ManagedElement=1,SystemFunctions=1,Licensing=1,OptionalFeatureLicense=<feature>. The stand-in holds no
// licence and grants none: licenseState is DISABLED (0) and serviceState INOPERABLE (0) whatever is given,
// neither can be written, and activating the feature (featureState ACTIVATED, 1) is refused at create and
// set, also when reported by the resource layer. Deactivating (0) and the other attributes (keyId, ...) are
// stored and reported (AVC) as on any MO.
package se.elnolia.standin.licensing;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

public class OptionalFeatureLicenseMo extends GenericMao {

    public static final String MO_TYPE = "OptionalFeatureLicense";
    public static final String FEATURE_STATE = "featureState";
    public static final String LICENSE_STATE = "licenseState";
    public static final String SERVICE_STATE = "serviceState";
    public static final Integer ACTIVATED = Integer.valueOf(1);
    public static final Integer DEACTIVATED = Integer.valueOf(0);
    public static final Integer DISABLED = Integer.valueOf(0);
    public static final Integer INOPERABLE = Integer.valueOf(0);

    /** The licence server refuses: no licence for the feature or capacity. */
    public static class LicenseRefusedException extends MoAccessException {
        public LicenseRefusedException(final String... variables) {
            super(variables);
        }
    }

    public OptionalFeatureLicenseMo(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
            final GenericMaoContext genericMaoContext, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
    }

    public AttrList addFroParametersAtCreate(final AttrList signalParameters, final AttrList clientProvidedParameters, final Coordinator coordinator)
            throws MoAccessException {
        final int featureState = signalParameters.indexOf(FEATURE_STATE);
        if (featureState >= 0) {
            refuseActivation(signalParameters.getValue(featureState));
        } else {
            ((AttrListImpl) signalParameters).addElement(FEATURE_STATE, DEACTIVATED);
        }
        put((AttrListImpl) signalParameters, LICENSE_STATE, DISABLED);
        put((AttrListImpl) signalParameters, SERVICE_STATE, INOPERABLE);
        return signalParameters;
    }

    public void setAttribute(final String attributeName, final Object attributeValue, final Coordinator coordinator) throws MoAccessException {
        if (LICENSE_STATE.equals(attributeName) || SERVICE_STATE.equals(attributeName)) {
            throw new LicenseRefusedException(attributeName, getLocalDistinguishedName(), "set by the licence server only");
        }
        if (FEATURE_STATE.equals(attributeName)) {
            refuseActivation(attributeValue);
        }
        super.setAttribute(attributeName, attributeValue, coordinator);
    }

    /** The licence server grants nothing: a reported licence, service or activation change is not taken. */
    public void parameterChanged(final String attributeName, final Object attributeValue) {
        if (!LICENSE_STATE.equals(attributeName) && !SERVICE_STATE.equals(attributeName)
                && !(FEATURE_STATE.equals(attributeName) && ACTIVATED.equals(attributeValue))) {
            super.parameterChanged(attributeName, attributeValue);
        }
    }

    private void refuseActivation(final Object featureState) throws MoAccessException {
        if (ACTIVATED.equals(featureState)) {
            throw new LicenseRefusedException(FEATURE_STATE, getLocalDistinguishedName(), "activation refused: no licence");
        }
    }

    /** Sets the attribute in the list to the value, whatever was given. */
    static void put(final AttrListImpl attributes, final String name, final Object value) {
        final int index = attributes.indexOf(name);
        if (index >= 0) {
            attributes.setValue(index, value);
        } else {
            attributes.addElement(name, value);
        }
    }
}
