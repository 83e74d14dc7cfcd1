package se.elnolia.lte.rbs.omf.aue.step1.actions.it22;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.common.util.LdnUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * This action moves GeranFrequency Mos up under the GERANNetwork.
 * <p>
 * The structure is:<br>
 * <b>&lt;action name="MoveGeranFrequencyAction"&gt;</b> <br>
 * placed under the GeranFrequency Mo in the step 1 rules.<br><br>
 * The Mo's new Ldn is built from the GERANNetwork's Ldn and the Rdn values of the
 * ArfcnGroup and the Mo itself. A double underscore "__" is used to separate Rdns.
 * e.g. there is GeranFrequency Mo, "GeranFrequency=GF1",
 * it belongs to ARFCNGROUP "ARFCNGROUP=AG1",
 * ARFCNGROUP belongs to GERANNetwork "GERANNetwork=GN1",
 * After running this action the Mo's Ldn is "GERANNetwork=GN1,GeranFrequency=AG1__GF1".
 * All the other attributes of the original GeranFrequency stay as they are.
 * The old parentRef is kept as the only item of geranFreqGroupRef,
 * the parentRef is set to the GERANNetwork's Ldn.
 */
public class MoveGeranFrequencyAction extends AbstractStep1ConversionAction {
    private static final String AUE_PERSISTENCY_DBKEY_UPDATE_LDN = "UpdateLdn_";
    private static final String AUE_PERSISTENCY_DBKEY_ADD_REF_RESERVED_BY = "AddRefAndReservedBy_";
    private static final String GERAN_FREQ_GROUP_REF_ATTRIBUTE = "geranFreqGroupRef";
    /**
     * This upper-case type is used only in persistency keys. The mixed-case form below is the one
     * matched against the Mo parameter.
     */
    private static final String GERAN_FREQUENCY_MO_TYPE = "GERANFREQUENCY";
    private static final String GERAN_FREQUENCY_MO_TYPE_LOWER_CASES = "GeranFrequency";
    private static final String RDN_VALUE_SEPARATOR__ = "__";
    private static final Class THIS_CLASS = MoveGeranFrequencyAction.class;   
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String MO_REF_START_XML = "<moref name=\"parentRef\"><attr name=\"ldn\" type=\"STRING\" value=\"" ;
    private static final String MO_REF_FROTYPE_XML = "\"/><attr name=\"froType\" type=\"S32\" value=\"";
    private static final String MO_REF_FROID = "\"/><attr name=\"froId\" type=\"S32\" value=\"";
    private static final String MO_REF_END_XML = "\"/></moref>";
    /**
     * This is shared by all instances. convert sets it per row and updateParentRef reads it, so it
     * must be assigned for the row before parentRef is rebuilt.
     */
    private static String geraNetworkLdn = "";
    private static final Integer GERA_NETWORK_FRO_ID = new Integer(-1);
    private static final Integer GERA_NETWORK_FRO_TYPE = new Integer(-1);

    @Override
    public void convert(final AueContext aueContext) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");
        // prepare data
        String mo = getAndCheckParamMapString("Mo", paramMap, 
                        "The attribute Mo"
                            + " copy from is not specified in "
                            + AueUtil.doubleQuote(this.getClass().getName()));

        // This is an exact, case-sensitive match. The Ldn layout parsed below assumes
        // GeranFrequency rows.
        if (!GERAN_FREQUENCY_MO_TYPE_LOWER_CASES.equals(mo)) {
            throw new CrbsAueException(THIS_CLASS + " This action is under " + mo
                            + " in the modification file, but it must be under "
                            + GERAN_FREQUENCY_MO_TYPE_LOWER_CASES);
        }
        TableHandler tableHandler = (TableHandler) aueContext
                        .getAttribute("CURRENT_TABLE_HANDLER");
        TableData tableData = getTableData(tableHandler, mo);
        // An empty table leaves everything unchanged.
        if (tableData.isNotEmpty()) {
            // get all Mo's Ldn
            Object[] ldnAttr = getAttributeColumn(tableData, mo, "ldn");
            // process Ldn
            for (int i = 0; i < ldnAttr.length; i++) {
                String geranFreqLdn = (String)ldnAttr[i];
                // Names containing "__" are rejected because "__" joins the group and frequency
                // names. A name already holding it could not be told apart from a joined pair,
                // e.g. "A__B" under group G gives "G__A__B".
                if (geranFreqLdn.indexOf(RDN_VALUE_SEPARATOR__) > -1) {
                    throw new CrbsAueException(THIS_CLASS + " a MO already have double underscore in the LDN: "
                            + geranFreqLdn);
                }
                // get GERANFrequency's parent GERANArfcnGroup's LDN
                String arfcnGMoLdn = LdnUtil.getParentLdn(geranFreqLdn);
                
                // get GERANArfcnGroup's Mo's Rdn value(ARFCNGROUP name)
                String arfcnGMoRdnValue = LdnUtil.getRdnValue(arfcnGMoLdn); 
                // get GERANArfcnGroup's parent GERANNetwork's LDN
                geraNetworkLdn = LdnUtil.getParentLdn(arfcnGMoLdn);
                // get the geranfrequency's own rdn value
                String prevRdnValue = LdnUtil.getRdnValue(geranFreqLdn);
                // set new Ldn
                String newLdn = geraNetworkLdn + "," + LdnUtil.getTypeNameFromLdn(geranFreqLdn) + "=" + arfcnGMoRdnValue + RDN_VALUE_SEPARATOR__ + prevRdnValue; 
                // For example, "GERANNetwork=GN1,ARFCNGROUP=AG1,GeranFrequency=GF1" becomes
                // "GERANNetwork=GN1,GeranFrequency=AG1__GF1". MoveExternalGeranCellAction builds
                // its geranFrequencyRef Ldn in this same form.
                updateLdnColumn(mo, tableHandler, tableData, geranFreqLdn, newLdn, i);
                // This must run before updateParentRef, since it copies the current parentRef,
                // which still points at the ARFCN group.
                updateGeranFreqGroupRef(mo, tableHandler, tableData, arfcnGMoLdn, newLdn, i);
                // point parentRef at the GERANNetwork
                updateParentRef(mo, GERA_NETWORK_FRO_ID, GERA_NETWORK_FRO_TYPE , tableData, i);
            }//end for
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }
    
    /**
     * Replaces parentRef with a moref to geraNetworkLdn, e.g. ldn "GERANNetwork=GN1", froType -1,
     * froId -1. froType is written before froId, the reverse of the parameter order.
     */
    private void updateParentRef(String mo, Integer froId, Integer froType , TableData tableData, int row)
    throws CrbsAueException {
        StringBuffer parentRefSB = new StringBuffer();
        parentRefSB.append(MO_REF_START_XML);
        parentRefSB.append(geraNetworkLdn);
        parentRefSB.append(MO_REF_FROTYPE_XML);
        parentRefSB.append(froType);
        parentRefSB.append(MO_REF_FROID);
        parentRefSB.append(froId);
        parentRefSB.append(MO_REF_END_XML);
        String parentRefString = parentRefSB.toString();
        try {
            tableData.setAttributeValue(row, "parentRef",
                    parentRefString);
        } catch (TableDataException e) {
            String errMsg = THIS_CLASS + " could not set " + "parentRef" + " in Mo type " + mo;
            throw new CrbsAueException(errMsg, e);
        }
    }

    /**
     * The ldn cell is set first, so a failing set throws before the "oldLdn#newLdn" record is
     * written under UpdateLdn_GERANFREQUENCY.
     */
    private void updateLdnColumn(String mo, TableHandler tableHandler, TableData tableData, String prevLdnValue, String newLdnValue, int row)
                    throws CrbsAueException {
        try {
            tableData.setAttributeValue(row, "ldn", newLdnValue);
        } catch (TableDataException e) {
            throw new CrbsAueException(THIS_CLASS + " could not set " + "ldn" + " in Mo type "
                            + mo, e);
        }
        // write changed ldn to the persistency
        writeToPersistencyTable(AUE_PERSISTENCY_DBKEY_UPDATE_LDN + GERAN_FREQUENCY_MO_TYPE,
                prevLdnValue + '#' + newLdnValue,
                tableHandler);
    }


    /**
     * Turns the old parentRef into the single item of geranFreqGroupRef. It then records
     * "freqNewLdn#arfcnGroupLdn" under AddRefAndReservedBy_GERANFREQUENCY.
     */
    private void updateGeranFreqGroupRef(String mo, TableHandler tableHandler, TableData tableData, String arfcnGroupLdnValue, String newLdnValue, int row)
                    throws CrbsAueException {        
        String parentRefString = (String) getAttributeColumn(tableData, mo, "parentRef")[row];        
        // drop the parentRef name and wrap the reference in a geranFreqGroupRef array
        String attrValue = parentRefString;
        // The leading space is removed too, giving <array name="geranFreqGroupRef"><moref><attr
        // name="ldn" ... value="GERANNetwork=GN1,ARFCNGROUP=AG1"/>...</moref></array>.
        attrValue = AueUtil.replaceInString(attrValue, " name=\"parentRef\"", "");
        attrValue = "<array name=\"geranFreqGroupRef\">" + attrValue + "</array>";
        try {
            tableData.setAttributeValue(row, GERAN_FREQ_GROUP_REF_ATTRIBUTE, attrValue);
        } catch (TableDataException e) {
            throw new CrbsAueException(THIS_CLASS + " could not set " + GERAN_FREQ_GROUP_REF_ATTRIBUTE + " in Mo type "
                            + mo, e);
        }
        // write relationship to the persistency
        String persistentKey = AUE_PERSISTENCY_DBKEY_ADD_REF_RESERVED_BY + GERAN_FREQUENCY_MO_TYPE;
        writeToPersistencyTable(persistentKey, newLdnValue
                        + '#' + arfcnGroupLdnValue, tableHandler);
    }
}
