package se.elnolia.lte.rbs.omf.mao.csfbforlimiteddualradioue;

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
 * This class is used to support backwards compatibility of CSFB for Limited Dual Radio UE functionality
 */

public class CsfbForLimitedDualRadioUEMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * The license id ends in "Ue" while the MO type and attribute name end in "UE". These strings
     * differ in letter case, so one cannot stand in for another.
     */
    private static final String MO_TYPE = "CsfbForLimitedDualRadioUE";

    // Define the attribute for deprecation support
    private static final String ATTRIBUTE_NAME = "CsfbForLimitedDualRadioUE";

    // Define the GLMS License id
    private static final String GLMS_LICENSE_ID = "CsfbForLimitedDualRadioUe";

    /**
     * Create a CsfbForLimitedDualRadioUEMaoImpl Constructor based on the parameter values passed as arguments.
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
    public CsfbForLimitedDualRadioUEMaoImpl(final ManagedObject moRef, final AttrList attributes, final String ldn,
            final GenericMaoContext genericMaoContext, final Integer revision, final Coordinator coord, final InitialMaoContext initialMaoContext)
            throws MoAccessException {

        // Deprecation and license handling live entirely in OptionalFeatureDeprecationBaseMao. This class
        // only supplies the names, and the two trailing arguments must keep the same order in both
        // constructors.
        super(moRef, attributes, ldn, MO_TYPE, genericMaoContext, revision, coord, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Create the reconstructor for CsfbForLimitedDualRadioUEMaoImpl Constructor based on the parameter values passed as arguments.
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
    public CsfbForLimitedDualRadioUEMaoImpl(final MoDataWrapper moDataWrapper, final String ldn, final GenericMaoContext genericMaoContext,
            final InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException, MoAccessException {
        // The same two trailing names, in the same order as in the constructor, keep an MO rebuilt
        // on this path consistent with one created normally.
        super(moDataWrapper, ldn, genericMaoContext, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
