package se.elnolia.lte.rbs.omf.mao.resourcepartition;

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
import se.elnolia.lte.rbs.omf.common.validator.ResourcePartitionValidator;

/**
 * Implementation of MAO managing the ResourcePartition MO
 */
public class ResourcePartitionMaoImpl extends AbstractGenericAttributeValidatorMao {

    private final static AbstractLogger logger = LoggingService.getLogger();

    private static final Class THIS_CLASS = ResourcePartitionMaoImpl.class;

    /**
     * Validators are registered under these strings. Each must match its attribute name exactly,
     * or its validator is bound to a different attribute.
     */
    private final static String MO_TYPE = "ResourcePartition";
    private static final String PLMNLIST = "plmnList";
    private static final String SPIDLIST = "spidList";
    private static final String PARTITIONNAME = "partitionName";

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
    public ResourcePartitionMaoImpl(final ManagedObject initialHandler, final AttrList initialAttributeList, final String uniqueMoIdentity, final GenericMaoContext ctx,
            final Integer mocVersion, final Coordinator coordinator, final InitialMaoContext initialContext) throws MoAccessException {
        // Java requires the super call to come first, so the trace entry below is logged only
        // after the superclass has finished construction. Only this create path passes MO_TYPE to
        // the superclass.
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
    public ResourcePartitionMaoImpl(final MoDataWrapper moData, final String unique, final GenericMaoContext ctx, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(moData, unique, ctx, initialContext);

        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    protected void registerValidators() {
        // The trace label reads getValidators(), not registerValidators(), so search the logs for
        // that text.
        logger.traceEnter(THIS_CLASS, "getValidators()");

        // Each attribute gets its own validator instance, built with the name it is registered
        // under. plmnList, spidList and partitionName are therefore validated separately.
        this.registerValidator(PLMNLIST, new ResourcePartitionValidator(PLMNLIST));
        this.registerValidator(SPIDLIST, new ResourcePartitionValidator(SPIDLIST));
        this.registerValidator(PARTITIONNAME, new ResourcePartitionValidator(PARTITIONNAME));

        logger.traceReturn(THIS_CLASS, "getValidators()");
    }
}
