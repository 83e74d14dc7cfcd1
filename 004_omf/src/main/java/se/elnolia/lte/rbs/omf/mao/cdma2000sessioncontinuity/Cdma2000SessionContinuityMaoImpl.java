package se.elnolia.lte.rbs.omf.mao.cdma2000sessioncontinuity;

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
 * This class is used to support backwards compatibility of Cdma2000 Session Continuity functionality
 */

public class Cdma2000SessionContinuityMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * MO type, attribute name and license id are the same string here. They stay separate
     * constants because the base class takes them as separate arguments, and they need not match
     * for other MO types.
     */
    private static final String MO_TYPE = "Cdma2000SessionContinuity";

    // Define the attribute for deprecation support
    private static final String ATTRIBUTE_NAME = "Cdma2000SessionContinuity";

    // Define the GLMS License id
    private static final String GLMS_LICENSE_ID = "Cdma2000SessionContinuity";

    /**
     * Create a Cdma2000SessionContinuityMaoImpl Constructor based on the parameter values passed as arguments.
     * 
     * @param moRef
     *            The managed object reference
     * @param attributes
     *            The MO attributes
     * @param ldn
     *            The MO LDN
     * @param genericMaoContext
     *            The genericMaoContext
     * @param revision
     *            The revision of MOM class
     * @param coord
     *            The coordinator
     * @param initialMaoContext
     *            The Cello initial context, containing a mapping between MO types and MAO implementation classes.
     * @throws MoAccessException
     *             Thrown in case we get must on MO attribute or access attribute failure.
     */
    public Cdma2000SessionContinuityMaoImpl(final ManagedObject moRef, final AttrList attributes, final String ldn,
            final GenericMaoContext genericMaoContext, final Integer revision, final Coordinator coord, final InitialMaoContext initialMaoContext)
            throws MoAccessException {
        // All deprecation and license handling lives in OptionalFeatureDeprecationBaseMao; this class only
        // supplies the names. The two trailing arguments must keep the same order as in the
        // reconstructor.
        super(moRef, attributes, ldn, MO_TYPE, genericMaoContext, revision, coord, initialMaoContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }

    /**
     * Create the reconstructor for Cdma2000SessionContinuityMaoImpl Constructor based on the parameter values passed as arguments.
     * 
     * @param moDataWrapper
     *            This object will be used while active MO create.
     * @param ldn
     *            The MO LDN
     * @param genericMaoContext
     *            The genericMaoContext
     * @param initialMaoContext
     *            The Cello initial context, containing a mapping between MO types and MAO implementation classes.
     * @throws MoNameAlreadyTakenException
     *             Thrown if a MO with the same name already exist
     * @throws MoAccessException
     *             Thrown if MO persistence content cannot be accessed
     */
    public Cdma2000SessionContinuityMaoImpl(final MoDataWrapper moDataWrapper, final String ldn, final GenericMaoContext genericMaoContext,
            final InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException, MoAccessException {
        // This path passes the same attribute name and license id as the constructor, so an MO
        // rebuilt here is handled like one created normally.
        super(moDataWrapper, ldn, genericMaoContext, initialMaoContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }
}
