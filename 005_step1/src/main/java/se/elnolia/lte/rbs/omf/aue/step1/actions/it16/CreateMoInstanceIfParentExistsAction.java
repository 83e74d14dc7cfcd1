/*
 * Creates one MO instance, but only after the parent named by the parentldn parameter is confirmed
 * to exist. Without a parentMoFragment parameter, the parent's LDN is looked up in the "ldn"
 * column of its table, taken from the context's current table handler. With that parameter, only
 * the fragment "cat" is handled: the other-fragment utility must report the parent, and then
 * creation is followed by a reference-correction action. Both delegated actions receive this
 * action's paramMap. Creation must run before paramMap is cleared and refilled for the correction
 * step.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it16;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.common.util.LdnUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.CreateOneInstanceAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.CorrectFroTypeAndFroIdInRefAttributeActionWrapper;
import se.elnolia.lte.rbs.omf.aue.step1.CreateOneInstanceActionWrapper;
import se.elnolia.lte.rbs.omf.aue.step1.OtherFragmentUtilityWrapper;
import se.elnolia.lte.rbs.omf.aue.step1.actions.it23.CorrectFroTypeAndFroIdInRefAttributeAction;

/**
 * This action creates MO instance if the parent MO exists.
 */
public class CreateMoInstanceIfParentExistsAction extends AbstractConversionAction {

    private static final Class THIS_CLASS = CreateMoInstanceIfParentExistsAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());    
    /**
     * The only fragment value acted on; it is also passed on to the correction action as its
     * referredMoFragment.
     */
    private static final String MO_FRAGMENT_CAT = "cat";
    private static final String CORRECT_FRO_TYPE_AND_FRO_ID_IN_REF_ATTRIBUTE_ACTION = "se.elnolia.lte.rbs.omf.aue.step1.actions.it23.CorrectFroTypeAndFroIdInRefAttributeAction";
    private static final String PARENT_REF = "parentRef";


    /**
     * {@inheritDoc}
     */
    public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");
        String moName = "";
        // Each mandatory parameter makes getAndCheckParamMapString throw CrbsAueException with the
        // given message when it is missing, so the action stops before any table is read.
        String moType = getAndCheckParamMapString("Mo", paramMap, "The attribute Mo type is not specified in "

                + AueUtil.doubleQuote(this.getClass().getName()));

        moName = getAndCheckParamMapString("name", paramMap, "The attribute name is not specified in "
                + AueUtil.doubleQuote(this.getClass().getName()));
        String froType = getAndCheckParamMapString("frotype", paramMap, "The attribute frotype is not specified in "
                + AueUtil.doubleQuote(this.getClass().getName()));
        String parentMoType = getAndCheckParamMapString("parentldn", paramMap, "The attribute parentldn is not specified in "
                + AueUtil.doubleQuote(this.getClass().getName()));
        String rdnValue = getAndCheckParamMapString("rdnValue", paramMap, "The attribute rdnValue is not specified in "
                + AueUtil.doubleQuote(this.getClass().getName()));
        String parentMoFragment = "";
        // True only when parentMoFragment is present; it selects the branch below and also drives
        // the paramMap changes in invokeCreateOneInstanceAction.
        boolean bMoFragmentAction;
        // The parent MO fragment is optional; its presence selects the fragment handling
        try {
            // A missing parameter surfaces as CrbsAueException, which is caught here as "no
            // fragment", so the message text is never reported.
            parentMoFragment = getAndCheckParamMapString("parentMoFragment", paramMap, "Optional parameter");
            bMoFragmentAction = true;
        } catch (CrbsAueException e) {
            bMoFragmentAction = false;
        }

        if (bMoFragmentAction) {
            // A fragment other than "cat" falls through, so nothing is created and nothing is
            // logged.
            if (MO_FRAGMENT_CAT.equalsIgnoreCase(parentMoFragment)) {
                if (OtherFragmentUtilityWrapper.getOtherFragmentUtilityInstance().isMoExistingInOtherFragment(parentMoFragment, parentMoType)) {
                    invokeCreateOneInstanceAction(context, moType, froType, rdnValue, parentMoType, bMoFragmentAction);
                }
            }
        } else {
            // parentldn holds the full parent LDN; the MO type derived from it picks which table
            // is searched for that LDN.
            if (isParentExisting(context, LdnUtil.getMoType(parentMoType), parentMoType)) {
                invokeCreateOneInstanceAction(context, moType, froType, rdnValue, parentMoType, bMoFragmentAction);
            } else {
                // Not finding the parent is logged at info level only; convert still returns
                // normally.
                logger.info(THIS_CLASS, "Could not create mo instance " + moName + ", due to parent " + parentMoType + " does not exists."
                    + " This can cause longer system downtime during upgrade.");
            }
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }

    /**
     * @param context
     * @param parentMoType
     * @param parentLdn
     * @return true if parent exists otherwise false.
     * @throws CrbsAueException
     */
    private boolean isParentExisting(final AueContext context, final String parentMoType, final String parentLdn) throws CrbsAueException {
        // Column of each table that holds the LDN of every row.
        final String DN_COLUMN = "ldn";
        boolean isParentExisting = false;

        // The table handler is shared through the context under this key and must have been stored
        // there before this action runs.
        TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        try {
            TableData tableData = tableHandler.getTableData(parentMoType);
            // An empty table returns false without reading the column.
            if (tableData.isNotEmpty()) {
                Object[] currentValues;
                try {
                    currentValues = tableData.getAttributeValues(DN_COLUMN);
                    for (int i = 0; i < currentValues.length; i++) {
                        String currentLdn = (String) currentValues[i];

                        // The comparison ignores case, and the scan stops at the first matching
                        // row.
                        if (currentLdn.equalsIgnoreCase(parentLdn)) {
                            isParentExisting = true;
                            break;
                        }
                    }
                } catch (TableDataException e) {
                    throw new CrbsAueException("Could not get table column for: " + parentMoType + "::" + DN_COLUMN, e);
                }
            }
        } catch (TableDataException e) {
            throw new CrbsAueException("Could not to get table data for: " + parentMoType, e);
        }
        return isParentExisting;
    }

    /**
     * @param context
     * @throws CrbsAueException
     */
    private void invokeCreateOneInstanceAction(final AueContext context, final String moName, final String froType, final String rdnValue,
        final String parentMoType, final boolean bMoFragmentAction) throws CrbsAueException {
        // The create action is obtained from its wrapper and receives its arguments through
        // setMoActionArgs just before convert.
        CreateOneInstanceAction createOneInstanceAction = CreateOneInstanceActionWrapper.getInstance().getCreateOneInstanceAction();
        logger.traceDebug(THIS_CLASS, "Calling CreateOneInstanceAction with Fro Type name:" + moName + ", Fro Type id:" + froType + ", Rdn Value:"
            + rdnValue + ", Parent:" + parentMoType);
        if (bMoFragmentAction) {
            // The fragment key is removed before delegating, so the create action receives only
            // the parameters it gets in the non-fragment case.
            paramMap.remove("parentMoFragment");
        }
        createOneInstanceAction.setMoActionArgs(paramMap);
        createOneInstanceAction.convert(context);

        if (bMoFragmentAction) {
            // Create a new correctFroTypeAndFroIdInRefAttributeAction with this MO type and attribute name.
            String baseMo = (String) paramMap.get("name"); //Store base Mo name
            // The map is rebuilt as the argument set of the correction action: the base MO, the
            // parentRef attribute, fragment "cat" and the parent's MO type.
            paramMap.clear();
            paramMap.put("Mo", baseMo);
            paramMap.put("class", CORRECT_FRO_TYPE_AND_FRO_ID_IN_REF_ATTRIBUTE_ACTION);
            paramMap.put("attribute", PARENT_REF);
            paramMap.put("referredMoFragment", MO_FRAGMENT_CAT);
            paramMap.put("referredMoType", LdnUtil.getMoType(parentMoType));

            CorrectFroTypeAndFroIdInRefAttributeAction correctFroTypeAndFroIdInRefAttributeAction = CorrectFroTypeAndFroIdInRefAttributeActionWrapper
                .getInstance().getCorrectFroTypeAndFroIdInRefAttributeAction();
            logger.traceDebug(THIS_CLASS, "Calling CorrectFroTypeAndFroIdInRefAttributeAction with Fro Type name" + baseMo + ", attribute name:"
                + PARENT_REF + "parent Mo Fragment : " + MO_FRAGMENT_CAT + ", parent Mo : " + LdnUtil.getMoType(parentMoType));
            correctFroTypeAndFroIdInRefAttributeAction.setMoActionArgs(paramMap);
            correctFroTypeAndFroIdInRefAttributeAction.convert(context);
        }
    }
}
