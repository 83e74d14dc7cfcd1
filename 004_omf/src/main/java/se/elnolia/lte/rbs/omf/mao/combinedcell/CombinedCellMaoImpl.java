package se.elnolia.lte.rbs.omf.mao.combinedcell;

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
 * This class is used to support backwards compatibility of Combined Cell functionality
 */

public class CombinedCellMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * MO type, attribute name and license id all share one string. They are kept apart because the
     * base class treats them as distinct values that may differ for other types.
     */
    private static final String MO_TYPE = "CombinedCell";

    // Define the attribute for deprecation support
    private static final String ATTRIBUTE_NAME = "CombinedCell";

    // Define the GLMS License id
    private static final String GLMS_LICENSE_ID = "CombinedCell";

    /**
     * Create a CombinedCellMaoImpl Constructor based on the parameter values passed as arguments.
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
    public CombinedCellMaoImpl(final ManagedObject moRef, final AttrList attributes, final String ldn,
            final GenericMaoContext genericMaoContext, final Integer revision, final Coordinator coord, final InitialMaoContext initialMaoContext)
            throws MoAccessException {

        // Everything specific to deprecation and licensing happens in OptionalFeatureDeprecationBaseMao; this
        // class only names the MO, attribute and license.
        super(moRef, attributes, ldn, MO_TYPE, genericMaoContext, revision, coord, initialMaoContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }

    /**
     * Create the reconstructor for CombinedCellMaoImpl Constructor based on the parameter values passed as arguments.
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
    public CombinedCellMaoImpl(final MoDataWrapper moDataWrapper, final String ldn, final GenericMaoContext genericMaoContext,
            final InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException, MoAccessException {
        // This must pass the same trailing names, in the same order, as the constructor above, or
        // MOs built on the two paths would be handled differently.
        super(moDataWrapper, ldn, genericMaoContext, initialMaoContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }
}
