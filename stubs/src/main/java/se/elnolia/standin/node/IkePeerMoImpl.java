// Stand-in for the node platform's IkePeer MO implementation (IPsec, outside code): a platform MO whose
// allowedTransforms (IKE SA transform structs) go to and come back from the resource layer through
// 038_ipsec's StructIkeSaTransformImpl, which validates them; a bad member or value is refused.
package se.elnolia.standin.node;

import se.elnolia.cello.ipsec.StructIkeSaTransformImpl;
import se.elnolia.cello.maofro.framework.ArrayParameter;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

public class IkePeerMoImpl extends GenericMao {

    public static final String MO_TYPE = "IkePeer";
    public static final String ALLOWED_TRANSFORMS = "allowedTransforms";
    /** The stand-in's limit on the number of transforms of one IkePeer. */
    public static final int MAX_ALLOWED_TRANSFORMS = 5;

    public IkePeerMoImpl(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
            final GenericMaoContext genericMaoContext, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
    }

    /** The transforms given at create are sent to the resource layer as an ArrayParameter. */
    public AttrList addFroParametersAtCreate(final AttrList signalParameters, final AttrList clientProvidedParameters, final Coordinator coordinator)
            throws MoAccessException {
        final int index = signalParameters.indexOf(ALLOWED_TRANSFORMS);
        if (index >= 0) {
            ((AttrListImpl) signalParameters).setValue(index, toParameter(signalParameters.getValue(index)));
        }
        return signalParameters;
    }

    public void setAttribute(final String attributeName, final Object attributeValue, final Coordinator coordinator) throws MoAccessException {
        super.setAttribute(attributeName, ALLOWED_TRANSFORMS.equals(attributeName) ? toParameter(attributeValue) : attributeValue, coordinator);
    }

    public Object getAttribute(final String attributeName, final Coordinator coordinator) throws MoAccessException {
        final Object value = super.getAttribute(attributeName, coordinator);
        return value instanceof ArrayParameter ? StructIkeSaTransformImpl.toStructArray((ArrayParameter) value) : value;
    }

    private ArrayParameter toParameter(final Object value) throws MoAccessException {
        if (!(value instanceof Object[])) {
            throw new WrongAttributeTypeException(ALLOWED_TRANSFORMS, getLocalDistinguishedName());
        }
        final Object[] elements = (Object[]) value;
        final Struct[] transforms = new Struct[elements.length];
        for (int i = 0; i < elements.length; i++) {
            if (!(elements[i] instanceof Struct)) {
                throw new WrongAttributeTypeException(ALLOWED_TRANSFORMS, getLocalDistinguishedName());
            }
            transforms[i] = (Struct) elements[i];
        }
        return StructIkeSaTransformImpl.toArrayParameter(transforms, getLocalDistinguishedName(), ALLOWED_TRANSFORMS, MAX_ALLOWED_TRANSFORMS);
    }
}
