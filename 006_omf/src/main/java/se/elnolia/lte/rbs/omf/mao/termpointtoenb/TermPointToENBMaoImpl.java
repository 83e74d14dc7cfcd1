package se.elnolia.lte.rbs.omf.mao.termpointtoenb;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.commonmo.metadata.MoMetaData;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.OnlyRegistrationValidator;
import se.elnolia.lte.rbs.omf.common.validator.TermPointToENBValidator;

/**
 * This class represent a TermPointToENB MAO implementation
 * 
 */
public class TermPointToENBMaoImpl extends AbstractGenericAttributeValidatorMao {
    private static final String MO_TYPE = "TermPointToENB";
    private static final String ADMINISTRATIVE_STATE = "administrativeState";
    private static final String OPERATIONAL_STATE = "operationalState";
    private static final String DOMAIN_NAME = "domainName";
    private static final String IP_ADDRESS = "ipAddress";
    private static final String IPV6_ADDRESS = "ipv6Address";
    /**
     * Creating constructor and set path stamp AttributeUtilities creation and modification values;
     * the reconstructor stamps nothing.
     */
    private static final Class THIS_CLASS = TermPointToENBMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * This method is the class constructor.
     * 
     * @param moInstance
     *            NJml Mo Instance for this Mao
     * @param attrList
     *            The attributes of this mao instance.
     * @param maoName
     *            The name of this mao instance type.
     * @param maoContext
     *            The mao context, containing access to services like
     *            persistence.
     * @param instanceNr
     *            The instance number of this mao instance.
     * @param coord
     *            The transaction service used by this mao instance.
     * @param initialMaoCtx
     *            The Initial context for this mao.
     * @throws MoAccessException
     *             Or a subclass of it. For example NameAlreadyTakenException.
     */
    public TermPointToENBMaoImpl(final ManagedObject moInstance, final AttrList attrList, final String maoName,
            final GenericMaoContext maoContext, final Integer instanceNr, final Coordinator coord,
            final InitialMaoContext initialMaoCtx) throws MoNameAlreadyTakenException, MoAccessException {
        super(moInstance, attrList, maoName, MO_TYPE, maoContext, instanceNr, coord, initialMaoCtx);
        logger.traceEnter(THIS_CLASS, "TermPointToEnbImpl() - constructor");

        // Runs after super(...) so this MO exists before the creator and the not-modified marker
        // are written in the coord transaction. The reconstructing constructor below skips this,
        // so stored values are not overwritten when an MO is rebuilt.
        AttributeUtilities.setInitialTimeParameters(this, AttributeUtilities.CREATED_BY_EUTRAN_OPERATOR,
                AttributeUtilities.LAST_MODIFICATION_EUTRAN_NOT_MODIFIED, coord);

        logger.traceReturn(THIS_CLASS, "TermPointToEnbImpl() - constructor");
    }

    /**
     * This method is the class constructor.
     * 
     * @param moData
     *            MO Data of managed object currently being reconstructed
     * @param maoName
     *            The name of this mao instance type.
     * @param maoContext
     *            The mao context.
     * @param initialMaoCtx
     *            The Initial context for this mao.
     * @throws MoAccessException
     *             Is thrown when there is some problem
     *             (persistence/management object store) that prevents successful
     *             completion.
     */
    public TermPointToENBMaoImpl(final MoDataWrapper moData, final String maoName, final GenericMaoContext maoContext,
            final InitialMaoContext initialMaoCtx) throws MoAccessException {

        super(moData, maoName, maoContext, initialMaoCtx);
        logger.traceEnter(THIS_CLASS, "TermPointToEnbImpl() - reconstructor");
        logger.traceReturn(THIS_CLASS, "TermPointToEnbImpl() - reconstructor");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "getValidators()");

        // These four attributes carry only an OnlyRegistrationValidator. administrativeState is
        // the only one checked by TermPointToENBValidator, which also needs genericMaoContext.
        registerValidator(IP_ADDRESS, new OnlyRegistrationValidator(IP_ADDRESS));
        registerValidator(IPV6_ADDRESS, new OnlyRegistrationValidator(IPV6_ADDRESS));
        registerValidator(DOMAIN_NAME, new OnlyRegistrationValidator(DOMAIN_NAME));
        registerValidator(OPERATIONAL_STATE, new OnlyRegistrationValidator(OPERATIONAL_STATE));
        registerValidator(ADMINISTRATIVE_STATE, new TermPointToENBValidator(ADMINISTRATIVE_STATE, genericMaoContext));

        logger.traceReturn(THIS_CLASS, "getValidators()");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performSpecialHandlingAtCreate(// NOPMD
            final AttrListImpl attrs, final AttrListImpl reservedAttrs, final Coordinator coord) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "performSpecialHandlingAtCreate()");

        // createdBy is added to the attributes of the new MO only; reservedAttrs is not touched.
        attrs.addAttribute("createdBy", AttributeUtilities.CREATED_BY_EUTRAN_OPERATOR);

        logger.traceReturn(THIS_CLASS, "performSpecialHandlingAtCreate()");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void postSet(final String attributeName, final Object value, final Coordinator coord)
            throws ResourceUnavailableException, MoAccessException {

        // The superclass set handling runs first. The modification marker is written after it,
        // with the name of the attribute that was set.
        super.postSet(attributeName, value, coord);
        AttributeUtilities.setModificationAttribute(attributeName, this,
                AttributeUtilities.LAST_MODIFICATION_EUTRAN_OPERATOR_MODIFICATION, coord);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void preDelete(final Coordinator coord) throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "preDelete()");
        // The modification marker is written before super.preDelete(coord) runs.
        AttributeUtilities.setModificationAttrAtDelete(this, coord);
        super.preDelete(coord);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Pair performSpecialHandllingAtSet(final String attributeName, final Object attributeValue,
            final Coordinator coord) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("performSpecialHandllingAtSet(attributeName[")
        .append(attributeName).append("], attributeValue[").append(attributeValue).append("])").toString());

        Object newAttributeValue = null;

        // Only administrativeState is rewritten; every other attribute, including a null value, is
        // passed through unchanged.
        if (ADMINISTRATIVE_STATE.equals(attributeName)) {
            // For administrativeState the value must be a non-null Integer: any other type throws
            // ClassCastException, and null throws NullPointerException. Example: a value of 2
            // returns Pair("administrativeState", 0), while 1 is returned as 1.
            if (((Integer) attributeValue).intValue() == 2) {
                // If value is shuttingdown then set it to locked
                newAttributeValue = new Integer(0);
            } else {
                newAttributeValue = attributeValue;
            }
        } else {
            newAttributeValue = attributeValue;
        }

        // The returned pair carries the original attribute name and the possibly replaced value.
        final Pair pair = new Pair(attributeName, newAttributeValue);

        logger.traceReturn(THIS_CLASS, new StringBuffer().append("performSpecialHandllingAtSet(").append(pair).append(")")
                .toString());

        return pair;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void delete(final Coordinator coord) throws MoAccessException, ProcessingFailureException {
        // Unlike SectorCarrier, children that are not system created are not deleted here and are
        // still present when super.delete(coord) runs.
        logger.traceEnter(getClass(), "delete()");
        GenericMao elem;
        final MoIterator it = getChildren();
        while (it.hasMoreElements()) {
            // Every child must be a GenericMao, or this cast throws ClassCastException.
            elem = (GenericMao) it.nextMo();
            logger.traceDebug(THIS_CLASS, "child: " + elem.getLocalDistinguishedName());

            final MoMetaData moMetaData = genericMaoContext.getMoMetaDataFinder().getMoData(elem.getType());
            logger.traceDebug(THIS_CLASS, "check that child MO of TermPointToENB Mo is System Created MO : "
                    + moMetaData.isSystemCreated());
            // Only system created children are deleted together with this MO
            if (moMetaData.isSystemCreated()) {
                // A failing child deletion throws out of the loop before super.delete(coord) is
                // reached.
                elem.deleteInternal(coord);
                logger.traceDebug(THIS_CLASS, "child deleted");
            }
        }
        super.delete(coord);
        logger.traceReturn(getClass(), "delete()");
    }
}
