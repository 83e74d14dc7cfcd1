/*
 * Repairs reference attributes whose froType and froId do not match the FRO that is the parent of
 * the row's own MO. convert reads four required parameters (Mo, attribute, referredMoFragment and
 * referredMoType), loads the row LDNs and the reference column, and gets from the other-fragment
 * utility a map from FRO LDN to that FRO's froType and froId. For each row, the parent of the
 * row's LDN is looked up in that map. isCorrectMoRef compares the stored values with those parsed
 * out of the reference text by getValueByAttrName, and rows that differ get a newly built moref
 * string written to the parentRef column. The built string uses the same attr layout that
 * getValueByAttrName parses, so a corrected row would pass the check.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it23;

import java.util.Map;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.common.util.LdnUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step1.OtherFragmentUtility;
import se.elnolia.lte.rbs.omf.aue.step1.OtherFragmentUtilityWrapper;

public class CorrectFroTypeAndFroIdInRefAttributeAction
    extends AbstractStep1ConversionAction
{
    private static final Class            THIS_CLASS =
                                                         CorrectFroTypeAndFroIdInRefAttributeAction.class;

    private static final AbstractLogger   logger =
                                                     LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Names the column holding each row's own LDN; the same name is used for the ldn attr inside
     * the built moref.
     */
    private static final String           LDN = "ldn";

    private static final String           PARENT_REF = "parentRef";

    private static final String           FRO_TYPE = "froType";

    private static final String           FRO_ID = "froId";

    @Override
    public void convert(final AueContext context) throws CrbsAueException
    {
        logger.traceEnter(THIS_CLASS, "convert()");
        // Each of the four parameters is mandatory, and getAndCheckParamMapString receives the
        // message to report when one is absent.
        String moName =
                      getAndCheckParamMapString("Mo",
                                                paramMap,
                                                "The attribute Mo type is not specified in "
                                                    + AueUtil.doubleQuote(getClass().getName()));

        String attribute =
                         getAndCheckParamMapString("attribute",
                                                   paramMap,
                                                   "The attribute attribute is not specified in "
                                                       + AueUtil.doubleQuote(getClass().getName()));
        String referredMoFragment =
                                  getAndCheckParamMapString("referredMoFragment",
                                                            paramMap,
                                                            "The attribute referredMoFragment is not specified in "
                                                                + AueUtil.doubleQuote(getClass().getName()));
        String referredMoType =
                              getAndCheckParamMapString("referredMoType",
                                                        paramMap,
                                                        "The attribute referredMoType is not specified in "
                                                            + AueUtil.doubleQuote(getClass().getName()));

        TableHandler tableHandler =
                                  (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
        TableData tableData = getTableData(tableHandler, moName);
        if (tableData.isNotEmpty()) {
            Object[] ldn = getAttributeColumn(tableData, moName, LDN);
            // Read in step with the ldn column, so position i of both arrays describes the same
            // row.
            Object[] attributeColumnValues = getAttributeColumn(tableData, moName, attribute);
            Map froLdnToFroTypeAndFroIdMapping =
                                               OtherFragmentUtilityWrapper.getOtherFragmentUtilityInstance()
                                                   .getFroLdnToFroTypeAndFroIdMapping(referredMoFragment,
                                                                                      referredMoType);

            for (int i = 0; i < ldn.length; i++) {
                // The row's parent LDN is the key into the mapping, which is keyed by FRO LDN.
                String parentFro = LdnUtil.getParentLdn((String) ldn[i]);
                if (isCorrectMoRef(parentFro,
                                   (String) attributeColumnValues[i],
                                   froLdnToFroTypeAndFroIdMapping)) {
                    // Rows that already carry the expected froType and froId are not rewritten.
                    continue;
                }
                correctRefAttribute(froLdnToFroTypeAndFroIdMapping,
                                    parentFro,
                                    tableData,
                                    moName,
                                    i);
            }
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }

    private boolean isCorrectMoRef(final String frouLdn,
                                   final String moRef,
                                   final Map froLdnToFroTypeAndFroIdMapping)
        throws CrbsAueException
    {
        boolean isCorrectMoRef = false;
        // With an empty mapping the reference counts as incorrect, but correctRefAttribute also
        // does nothing then, so no row changes.
        if (!froLdnToFroTypeAndFroIdMapping.isEmpty()) {
            // The parent LDN is expected to be a key of a non-empty mapping, since the looked-up
            // info is used directly.
            OtherFragmentUtility.FroInstanceInfo froInstanceInfo =
                                            (OtherFragmentUtility.FroInstanceInfo) froLdnToFroTypeAndFroIdMapping.get(frouLdn);

            String froType = froInstanceInfo.getFroType();
            String froId = froInstanceInfo.getFroId();

            String froTypeValue = getValueByAttrName(FRO_TYPE, moRef);
            String froIdValue = getValueByAttrName(FRO_ID, moRef);

            // Matching ignores case, and both values must agree. A reference lacking either attr
            // makes getValueByAttrName throw, which aborts the conversion instead of triggering a
            // correction.
            if (froType.equalsIgnoreCase(froTypeValue) && froId.equalsIgnoreCase(froIdValue)) {
                isCorrectMoRef = true;
            }
        }

        return isCorrectMoRef;
    }

    private void correctRefAttribute(final Map froLdnToFroTypeAndFroIdMapping,
                                     final String frouLdn,
                                     final TableData tableData,
                                     final String moName,
                                     final int rowNo) throws CrbsAueException
    {
        if (!froLdnToFroTypeAndFroIdMapping.isEmpty()) {

            OtherFragmentUtility.FroInstanceInfo froInstanceInfo =
                                            (OtherFragmentUtility.FroInstanceInfo) froLdnToFroTypeAndFroIdMapping.get(frouLdn);

            String value =
                         getCorrectMoRef(frouLdn, froInstanceInfo.getFroType(),
                                         froInstanceInfo.getFroId());
            // The corrected value always goes to the parentRef column, whichever column the
            // attribute parameter named for the check.
            setAttributeValue(tableData, moName, rowNo, PARENT_REF, value);

        }
    }

    private String getCorrectMoRef(final String frouLdn, final String froType, final String froId)
    {
        // Example: parent "A=1" with froType "3" and froId "4" yields a moref named parentRef
        // holding an ldn attr of type STRING with value "A=1", then froType and froId attrs of
        // type S32 with values "3" and "4".
        StringBuilder correctMoRef = new StringBuilder();
        correctMoRef.append("<moref name=\"");
        correctMoRef.append(PARENT_REF);
        correctMoRef.append("\">");
        correctMoRef.append("<attr name=\"");
        correctMoRef.append(LDN);
        correctMoRef.append("\" type=\"STRING\" value=\"");
        correctMoRef.append(frouLdn);
        correctMoRef.append("\"/>");
        correctMoRef.append(getFroTypeString(froType));
        correctMoRef.append(getFroIdString(froId));
        correctMoRef.append("</moref>");

        return correctMoRef.toString();
    }

    private String getFroTypeString(final String froTypeValue)
    {
        StringBuilder froTypeElement = new StringBuilder();
        froTypeElement.append("<attr name=\"");
        froTypeElement.append(FRO_TYPE);
        froTypeElement.append("\" type=\"S32\" value=\"");
        froTypeElement.append(froTypeValue);
        froTypeElement.append("\"/>");

        return froTypeElement.toString();
    }

    private String getFroIdString(final String froId)
    {
        StringBuilder froIdElement = new StringBuilder();
        froIdElement.append("<attr name=\"");
        froIdElement.append(FRO_ID);
        froIdElement.append("\" type=\"S32\" value=\"");
        froIdElement.append(froId);
        froIdElement.append("\"/>");

        return froIdElement.toString();
    }

    /**
     * Returns the text between the exact opening sequence "<attr name=\"X\" type=\"S32\" value=\""
     * and the next "\"/>". For an element naming froId with value 4, it returns "4". Any other
     * spelling, such as a different type, is not found and raises a CrbsAueException.
     */
    private String getValueByAttrName(final String attributeName, final String columnValue)
        throws CrbsAueException
    {
        String value = null;
        StringBuilder str = new StringBuilder();
        str.append("<attr name=\"");
        str.append(attributeName);
        str.append("\" type=\"S32\" value=\"");
        int indexA = columnValue.indexOf(str.toString());

        if (indexA < 0) {
            throw new CrbsAueException("Could not get value for " + attributeName);
        }

        int indexS = indexA + str.length();

        // The search for the closing sequence starts after the prefix, so a closing sequence
        // belonging to an earlier element is never used.
        int indexE = columnValue.indexOf("\"/>", indexS);
        if (indexE < 0) {
            throw new CrbsAueException("Could not get value for " + attributeName);
        }

        value = columnValue.substring(indexS, indexE);

        return value;
    }
}
