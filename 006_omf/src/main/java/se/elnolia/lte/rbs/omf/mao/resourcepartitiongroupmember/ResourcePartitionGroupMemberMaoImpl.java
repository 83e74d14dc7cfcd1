/*
 * Manages the ResourcePartitionGroupMember MO by extending the shared validating MAO base class.
 * Its only behaviour of its own is to attach one validator to the resourcePartitionRef attribute.
 * Both constructors delegate entirely to the superclass and then write matching trace enter and
 * return entries.
 */
package se.elnolia.lte.rbs.omf.mao.resourcepartitiongroupmember;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.ResourcePartitionGroupMemberValidator;

/**
 * Unlike the RATFreqPrio MAO, it overrides no create or set hook, so attribute values reach the
 * base class unchanged.
 */
public class ResourcePartitionGroupMemberMaoImpl extends AbstractGenericAttributeValidatorMao {

    private final static AbstractLogger logger = LoggingService.getLogger();

    private static final Class THIS_CLASS = ResourcePartitionGroupMemberMaoImpl.class;

    /**
     * Type name handed to the superclass by the standard constructor only.
     */
    private final static String MO_TYPE = "ResourcePartitionGroupMember";
    /**
     * Attribute name used both as the registration key and as the name given to its validator.
     */
    private static final String RESOURCE_PARTITION_REF = "resourcePartitionRef";

    /**
     * Standard constructor
     * 
     * @param initialHandler
     *            managed object handler
     * @param initialAttributeList
     *            initial attribute list
     * @param uniqueMoIdentity
     *            uniqueMoIdentity
     * @param ctx
     *            MAO context
     * @param mocVersion
     *            MOC version
     * @param coordinator
     *            transaction coordinator
     * @param initialContext
     *            initial MAO context
     * @throws MoAccessException
     *             MoAccessException
     */
    public ResourcePartitionGroupMemberMaoImpl(final ManagedObject initialHandler, final AttrList initialAttributeList, final String uniqueMoIdentity, final GenericMaoContext ctx,
            final Integer mocVersion, final Coordinator coordinator, final InitialMaoContext initialContext) throws MoAccessException {
        // The superclass runs first, so the trace entries below are written only after it returns
        // without throwing.
        super(initialHandler, initialAttributeList, uniqueMoIdentity, MO_TYPE, ctx, mocVersion, coordinator, initialContext);

        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * Reconstructor
     * 
     * @param moData
     *            MO data
     * @param unique
     *            unique MO identity
     * @param ctx
     *            MAO context
     * @param initialContext
     *            initial MAO context
     * @throws MoNameAlreadyTakenException
     *             MoNameAlreadyTakenException
     * @throws MoAccessException
     *             MoAccessException
     */
    public ResourcePartitionGroupMemberMaoImpl(final MoDataWrapper moData, final String unique, final GenericMaoContext ctx, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        // The reconstructor passes no MO type; the MO data wrapper is handed to the superclass as
        // is.
        super(moData, unique, ctx, initialContext);

        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "getValidators()");

        // One validator instance covers this single attribute; no other attribute of this MO gets
        // one here.
        this.registerValidator(RESOURCE_PARTITION_REF, new ResourcePartitionGroupMemberValidator(RESOURCE_PARTITION_REF));

        logger.traceReturn(THIS_CLASS, "getValidators()");
    }

}
