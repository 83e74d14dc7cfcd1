/*
 * Keeps featureStateEnhCellIdInTraces of the MO table named by the Mo value in line with system
 * constant 503 on the node. getSystemConstValue looks up SystemConstants MOs through the MO
 * repository wrapper, picks the one with a fixed LDN and hands its systConstants string to
 * getSysConstValueInSysConstAttrValue, which extracts the number stored after "503:". convert then
 * reads the feature state from row 0 and flips it to match the constant: activated with constant 0
 * becomes deactivated, and deactivated with constant 1 becomes activated. When the MO, the
 * attribute or the entry is missing, the constant counts as 0, so an activated feature is then
 * deactivated.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it23;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.MoRepositoryWrapperFactory;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

public class ConvertFeatureStateAttributeAction
    extends AbstractStep1ConversionAction
{
    private static final Class               THIS_CLASS =
                                                            ConvertFeatureStateAttributeAction.class;

    private static final AbstractLogger      logger =
                                                        LoggingService.getLogger(THIS_CLASS.getName());

    private static final int                 ROW_0 = 0;

    private static final String              ATTRIBUTE_FEATURE_STATE_ENH_CELL_ID_IN_TRACE =
                                                                                            "featureStateEnhCellIdInTraces";

    private static final String              MO_CLASS_SYSTEM_CONSTANTS = "SystemConstants";

    private static final String              ATTRIBUTE_SYST_CONSTANTS = "systConstants";

    /**
     * Only the SystemConstants instance with exactly this LDN is read; any other instance returned
     * by the type lookup is skipped.
     */
    private static final String              SYSTEM_CONSTANTS_LDN =
                                                                  "ManagedElement=1,NodeManagementFunction=1,SystemConstants=1";

    private static final String              TIMING_ALIGNEMENT_EVENT_REPORT_SYS_CONST_NUMBER = "503";

    private static final Integer             FEATURE_STATE_DEACTIVATED = new Integer(0);

    private static final Integer             FEATURE_STATE_ACTIVATED = new Integer(1);

    /**
     * Returned whenever the constant cannot be found; it shares the value 0 with
     * SYS_CONST_VALUE_FALSE, so a missing constant behaves as false.
     */
    private static final Integer             SYS_CONST_DEFAULT_VALUE_FALSE =
                                                                               FEATURE_STATE_DEACTIVATED;

    private static final int                 SYS_CONST_VALUE_FALSE = 0;

    private static final int                 SYS_CONST_VALUE_TRUE = 1;

    private static final Coordinator         NO_COORDINATOR = null;

    @Override
    public void convert(final AueContext context) throws CrbsAueException
    {
        logger.traceEnter(THIS_CLASS, "convert()");
        String moName = getValueFromModificationFile("Mo");

        TableHandler tableHandler =
                                  (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        TableData tableData = getTableData(tableHandler, moName);
        // as auValue has only one row for each MO class, we doesn't need to loop row
        if (tableData.isNotEmpty()) {
            Object[] featureStateInTracesAttributeValues =
                                                         getAttributeColumn(tableData,
                                                                            moName,
                                                                            ATTRIBUTE_FEATURE_STATE_ENH_CELL_ID_IN_TRACE);

            // The value is parsed from its string form, so the column may hold an Integer or a
            // numeric String; anything non-numeric raises NumberFormatException.
            Integer featureStateEnhCellIdInTracesObject =
                                                        new Integer(featureStateInTracesAttributeValues[ROW_0].toString());

            // Get the System Constant value
            // -----------------------------
            // We have to check the system constant value before changing it
            Integer systemConstContEventReport =
                                               getSystemConstValue(TIMING_ALIGNEMENT_EVENT_REPORT_SYS_CONST_NUMBER,
                                                                   SYS_CONST_DEFAULT_VALUE_FALSE);

            // Integer.equals compares values, not identity. Any other pairing leaves the row as it
            // is, such as state 1 with constant 1, or a constant other than 0 or 1.
            if (FEATURE_STATE_ACTIVATED.equals(featureStateEnhCellIdInTracesObject)
                && SYS_CONST_VALUE_FALSE == systemConstContEventReport.intValue()) {
                setAttributeValue(tableData,
                                  moName,
                                  ROW_0,
                                  ATTRIBUTE_FEATURE_STATE_ENH_CELL_ID_IN_TRACE,
                                  FEATURE_STATE_DEACTIVATED);
            }
            else if (FEATURE_STATE_DEACTIVATED.equals(featureStateEnhCellIdInTracesObject)
                && SYS_CONST_VALUE_TRUE == systemConstContEventReport.intValue()) {
                setAttributeValue(tableData,
                                  moName,
                                  ROW_0,
                                  ATTRIBUTE_FEATURE_STATE_ENH_CELL_ID_IN_TRACE,
                                  FEATURE_STATE_ACTIVATED);
            }
        }
        logger.traceReturn(THIS_CLASS, "convert");
    }

    private Integer getSystemConstValue(final String sysConstNumber, final Integer defaultValue)
        throws CrbsAueException
    {
        // Stays the default when the type lookup yields null, when no MO has the expected LDN, or
        // when its systConstants attribute is null.
        Integer systemConst = defaultValue;
        MoIterator systemConstantObjects =
                                         MoRepositoryWrapperFactory.getMoRepositoryWrapper()
                                             .lookupType(MO_CLASS_SYSTEM_CONSTANTS);

        if (systemConstantObjects != null) {

            while (systemConstantObjects.hasMoreElements()) {
                ManagedObject managedObject = (ManagedObject) systemConstantObjects.nextElement();
                if (SYSTEM_CONSTANTS_LDN.equals(managedObject.getLocalDistinguishedName())) {
                    try {
                        String systConstantsValue =
                                                  (String) managedObject.getAttribute(ATTRIBUTE_SYST_CONSTANTS,
                                                                                      NO_COORDINATOR);
                        if (systConstantsValue != null) {
                            systemConst =
                                        getSysConstValueInSysConstAttrValue(sysConstNumber,
                                                                            systConstantsValue,
                                                                            defaultValue);
                        }
                    }
                    catch (MoAccessException mae) {
                        // A read failure aborts the conversion rather than falling back to the
                        // default value.
                        throw new CrbsAueException("Could not fetch " + MO_CLASS_SYSTEM_CONSTANTS
                            + "::" + ATTRIBUTE_SYST_CONSTANTS, mae);
                    }
                    // Stops at the first MO with the expected LDN, so no later instance is
                    // examined.
                    break;
                }
            }
        }

        return systemConst;

    }

    private Integer getSysConstValueInSysConstAttrValue(final String sysConstNumber,
                                                        final String systConstantsValue,
                                                        final Integer defaultValue)
    {
        // systConstants is treated as comma-separated "number:value" entries; the wanted key may
        // sit at the very start without a comma, or later right after one.
        String sysConstPatternWithoutSeparator = sysConstNumber + ":";
        int sysConstNumberIndex =
                                systConstantsValue.indexOf(sysConstPatternWithoutSeparator);

        Integer sysConstVal = defaultValue;

        String sysConstPatternWithSeparator = "," + sysConstNumber + ":";
        int sysConstNumberWithSeparatorIndex =
                                             systConstantsValue.indexOf(sysConstPatternWithSeparator);

        int sysConstIndexNumber = -1;
        String sysConstPattern = "";

        // The bare pattern is accepted only at index 0, because elsewhere it could be the tail of
        // a longer key: "1503:" also contains "503:". Any later entry is found through the
        // comma-prefixed pattern instead.
        if (sysConstNumberIndex == 0) {
            // if the SysConstantValue starts with the pattern, just process the value
            sysConstIndexNumber = sysConstNumberIndex;
            sysConstPattern = sysConstPatternWithoutSeparator;
        }
        else {
            // The SysConstantValue starting with , can be matched.
            sysConstIndexNumber = sysConstNumberWithSeparatorIndex;
            sysConstPattern = sysConstPatternWithSeparator;
        }

        // Example with "12:1,503:0,7:5": "503:" is found at 5, not 0, so ",503:" at 4 is used. The
        // value starts at 4 + 5 = 9 and ends at the comma at 10, giving "0". For "503:1" the match
        // is at 0 and no comma follows, so the rest of the string, "1", is the value.
        if (sysConstIndexNumber > -1) {
            int endSysCons =
                           systConstantsValue.indexOf(",", sysConstIndexNumber
                               + sysConstPattern.length());

            String attrValue = "";
            if (endSysCons == -1) {
                attrValue =
                          systConstantsValue.substring(sysConstIndexNumber
                              + (sysConstPattern.length()));
            }
            else {
                attrValue =
                          systConstantsValue.substring(sysConstIndexNumber
                              + (sysConstPattern.length()), endSysCons);
            }

            // The text between the key and the next comma must be a decimal integer; an empty
            // value, as in "503:,", makes Integer.valueOf throw NumberFormatException.
            sysConstVal = Integer.valueOf(attrValue);
        }
        return sysConstVal;
    }
}
