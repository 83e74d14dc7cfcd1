/*
 * Gives the MceFunction managed object its access class on top of the generic attribute-validating
 * base class. Two constructors hand their arguments to the base class: one for creation through
 * the framework, one for restoring from a backup. The single action, actionUpdateMMEConnection,
 * branches on its order code: the values held in RETAIN_EXISTING and RENEW_ALL_EXISTING each end
 * in a different exception, and every other code returns without doing anything. Neither
 * constructor adds state beyond the base class.
 */
package se.elnolia.lte.rbs.omf.mao.mcefunction;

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
import se.elnolia.lte.rbs.omf.common.exception.DnsLookupOffException;
import se.elnolia.lte.rbs.omf.common.exception.ServiceInoperableException;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

/**
 * Custom implementation for the MceFunction MO.
 */
public class MceFunctionMaoImpl extends AbstractGenericAttributeValidatorMao {

    private static final Class THIS_CLASS = MceFunctionMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String MO_TYPE = "MceFunction";

    /**
     * Compared with orderCode by equals, so the match is by numeric value and not by object
     * identity; 0 selects the DnsLookupOffException branch.
     */
    private static final Integer RETAIN_EXISTING = new Integer(0);

    /**
     * 2 selects the ServiceInoperableException branch; 1 and any other value fall through both
     * tests.
     */
    private static final Integer RENEW_ALL_EXISTING = new Integer(2);

    public MceFunctionMaoImpl(final ManagedObject moLink,
            final AttrList attrList,
            final String moType,
            final GenericMaoContext maoContext,
            final Integer transactionId,
            final Coordinator coordinator,
            final InitialMaoContext initialMaoContext) throws MoAccessException {

        // MO_TYPE is passed beside the caller's moType, so the base class receives both the
        // requested type and this class's own fixed type name.
        super(moLink, attrList, moType, MO_TYPE, maoContext, transactionId, coordinator,
                initialMaoContext);

        logger.traceEnter(THIS_CLASS, "Constructor()");

        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * Constructor used when the CppMo is restored from backup.
     * 
     * @param cppMoWrapper
     * @param moType
     * @param maoContext
     * @param initialMaoContext
     * @throws MoNameAlreadyTakenException
     * 
     */
    public MceFunctionMaoImpl(final MoDataWrapper cppMoWrapper,
            final String moType, final GenericMaoContext maoContext,
            final InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException, MoAccessException {

        super(cppMoWrapper, moType, maoContext, initialMaoContext);

        logger.traceEnter(THIS_CLASS, "Reconstructor()");

        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    // User implemented code below

    public void actionUpdateMMEConnection(
            final Integer orderCode, final Coordinator coordinator)
            throws DnsLookupOffException,
            ServiceInoperableException {

        logger.traceEnter(THIS_CLASS, "actionUpdateMMEConnection(orderCode[" + orderCode + "], coordinator[" + coordinator + "])");

        // A null orderCode throws NullPointerException here, before either branch. For both
        // matched codes the exception leaves before traceReturn, so only the fall-through path
        // logs a return; the coordinator argument is only written to the trace.
        if (orderCode.equals(RETAIN_EXISTING)) {
            throw new DnsLookupOffException(MO_TYPE, "Not implemented yet");
        } else if (orderCode.equals(RENEW_ALL_EXISTING)) {
            throw new ServiceInoperableException(MO_TYPE, "Not implemented yet");
        }

        logger.traceReturn(THIS_CLASS, "actionUpdateMMEConnection()");
    }

    // User implemented code above
}
