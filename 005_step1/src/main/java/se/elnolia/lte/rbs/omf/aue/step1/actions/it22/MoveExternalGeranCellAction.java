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
 * This action moves ExternalGeranCell Mos up under the GERANNetwork.
 * <p>
 * The structure is:<br>
 * <b>&lt;action name="MoveExternalGeranCellAction"&gt;</b> <br>
 * placed under the ExternalGeranCell Mo in the step 1 rules.<br><br>
 * The Mo's new Ldn is built from the GERANNetwork's Ldn and the Rdn values of the
 * ArfcnGroup, the GeranFrequency and the Mo itself. A double underscore "__" is used to separate Rdns.
 * e.g. there is ExternalGeranCell Mo, "ExternalGeranCell=EGC1",
 * it belongs to GERANFREQUENCY "GERANFREQUENCY=GF1",
 * GERANFREQUENCY belongs to ARFCNGROUP "ARFCNGROUP=AG1",
 * ARFCNGROUP belongs to GERANNetwork "GERANNetwork=GN1",
 * After running this action the Mo's Ldn is "GERANNetwork=GN1,ExternalGeranCell=AG1__GF1__EGC1".
 * All the other attributes of the original ExternalGeranCell stay as they are.
 * The geranFrequencyRef is set from the parentRef and points at the GeranFrequency's new Ldn,
 * the parentRef is set to the GERANNetwork's Ldn.
 */
public class MoveExternalGeranCellAction extends AbstractStep1ConversionAction {
    private static final String AUE_PERSISTENCY_DBKEY_UPDATE_LDN = "UpdateLdn_";
    private static final String AUE_PERSISTENCY_DBKEY_ADD_REF_RESERVED_BY = "AddRefAndReservedBy_";
    /**
     * This upper-case type is used only to build persistency keys. The mixed-case form below is
     * the one matched against the Mo parameter.
     */
    private static final String EXTERNAL_GERAN_CELL_MO_TYPE = "EXTERNALGERANCELL";
    private static final String EXTERNAL_GERAN_CELL_MO_TYPE_LOWER_CASES = "ExternalGeranCell";

    private static final String GERAN_FREQUENCY_REF_ATTRIBUTE = "geranFrequencyRef";
    private static final String RDN_VALUE_SEPARATOR__ = "__";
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

    private static final Class THIS_CLASS = se.elnolia.lte.rbs.omf.aue.step1.actions.it22.MoveExternalGeranCellAction.class;   
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext aueContext) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");
        // prepare data
        String mo = getAndCheckParamMapString("Mo", paramMap, 
                        "The attribute Mo"
                            + " copy from is not specified in "
                            + AueUtil.doubleQuote(this.getClass().getName()));

        // This is an exact, case-sensitive match. The Ldn layout parsed below assumes
        // ExternalGeranCell rows.
        if (!EXTERNAL_GERAN_CELL_MO_TYPE_LOWER_CASES.equals(mo)) {
            throw new CrbsAueException(THIS_CLASS + " This action is under " + mo
                            + " in the modification file, but it must be under "
                            + EXTERNAL_GERAN_CELL_MO_TYPE_LOWER_CASES);
        }
        TableHandler tableHandler = (TableHandler) aueContext
                        .getAttribute("CURRENT_TABLE_HANDLER");
        TableData tableData = getTableData(tableHandler, mo);
        // An empty table leaves everything unchanged.
        if (tableData.isNotEmpty()) {
            // get current Mo's Ldn
            Object[] ldnAttr = getAttributeColumn(tableData, mo, "ldn");
            // process Ldn
            for (int i = 0; i < ldnAttr.length; i++) {
                // A null ldn would throw NullPointerException at indexOf.
                String eGCMoLdn = (String)ldnAttr[i];
                // A name that already contains "__" would make the joined Rdn ambiguous. For
                // example, "A__B" under group G gives "G__A__B", which reads like three separate
                // names, so the whole run stops instead.
                if (eGCMoLdn.indexOf(RDN_VALUE_SEPARATOR__) > -1) {
                    throw new CrbsAueException(THIS_CLASS + " a MO already have double underscore in the LDN: "
                            + eGCMoLdn);
                }
                // get ExternalGeranCell's parent GERANFrequency's LDN
                String freqMoLdn = LdnUtil.getParentLdn(eGCMoLdn);
                // get GERANFrequency's Rdn value(frequency name)
                String freqMoRdnValue = LdnUtil.getRdnValue(freqMoLdn);
                // get GERANFrequencies ARFCNGROUP's LDN
                String arfcnGMoLdn = LdnUtil.getParentLdn(freqMoLdn);
                // get ARFCNGROUP's Rdn value(ARFCN group name)
                String arfcnGMoRdnValue = LdnUtil.getRdnValue(arfcnGMoLdn); 
                // get GERANFrequencies ARFCNGROUP's parent GERANNetwork's LDN
                geraNetworkLdn = LdnUtil.getParentLdn(arfcnGMoLdn);
                String prevRdnValue = LdnUtil.getRdnValue(eGCMoLdn); //previous name
                // set new Ldn
                String newLdn = geraNetworkLdn + "," + LdnUtil.getTypeNameFromLdn(eGCMoLdn) + "=" + arfcnGMoRdnValue + RDN_VALUE_SEPARATOR__ + freqMoRdnValue + RDN_VALUE_SEPARATOR__ + prevRdnValue; 
                // For example,
                // "GERANNetwork=GN1,ARFCNGROUP=AG1,GERANFREQUENCY=GF1,ExternalGeranCell=EGC1"
                // becomes "GERANNetwork=GN1,ExternalGeranCell=AG1__GF1__EGC1". The type name keeps
                // the case it had in the old Ldn.
                updateLdnColumn(mo, tableHandler, tableData, eGCMoLdn, newLdn, i);
                // point geranFrequencyRef at the GERANFrequency's new Ldn
                String nameRealtionShipAttr = geraNetworkLdn+","+LdnUtil.getTypeNameFromLdn(freqMoLdn)+"="+arfcnGMoRdnValue+RDN_VALUE_SEPARATOR__+freqMoRdnValue; //GERANFrequency's new ldn
                // Despite its name this holds the cell's new Ldn, which forms the left side of the
                // persistency record.
                String geranFreqMoLdn = newLdn; //ExternalGERANcell's ldn
                // This must run before updateParentRef, because it copies the current parentRef,
                // which still points at the old frequency. The first Ldn argument has the same
                // form as the frequency Ldn built by MoveGeranFrequencyAction.
                updateGeranFrequencyRef(mo, tableHandler, tableData, nameRealtionShipAttr, geranFreqMoLdn, freqMoLdn, i);
                // point parentRef at the GERANNetwork
                updateParentRef(mo, GERA_NETWORK_FRO_ID, GERA_NETWORK_FRO_TYPE , tableData, i);
            }//end for
        }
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
                    parentRefString );
        } catch (TableDataException e) {
            String errMsg = THIS_CLASS + " could not set " + "parentRef" + " in Mo type " + mo;
            throw new CrbsAueException(errMsg, e);
        }
    }

    /**
     * The ldn cell is set first, so a failing set throws before the "oldLdn#newLdn" record is
     * written under UpdateLdn_EXTERNALGERANCELL.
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
        writeToPersistencyTable(AUE_PERSISTENCY_DBKEY_UPDATE_LDN + EXTERNAL_GERAN_CELL_MO_TYPE,
                prevLdnValue + '#' + newLdnValue,
                tableHandler);
    }


    /**
     * Builds geranFrequencyRef from the unchanged parentRef: it renames the moref and swaps the
     * old frequency Ldn (geranFreqLdnValue) for the new one (newFreqLdnValue). It then records
     * "cellNewLdn#freqNewLdn" under AddRefAndReservedBy_EXTERNALGERANCELL.
     */
    private void updateGeranFrequencyRef(String mo, TableHandler tableHandler, TableData tableData, String newFreqLdnValue, String newLdnValue, String geranFreqLdnValue, int row)
                    throws CrbsAueException {
        // copy the parentRef as geranFrequencyRef, pointing at the frequency's new ldn
        String attrValue = (String) getAttributeColumn(tableData, mo, "parentRef")[row];
        attrValue = AueUtil.replaceInString(attrValue, "parentRef", GERAN_FREQUENCY_REF_ATTRIBUTE);
        // For example, value="GERANNetwork=GN1,ARFCNGROUP=AG1,GERANFREQUENCY=GF1" becomes
        // value="GERANNetwork=GN1,GERANFREQUENCY=AG1__GF1".
        attrValue = AueUtil.replaceInString(attrValue, geranFreqLdnValue, newFreqLdnValue);
        try {
            tableData.setAttributeValue(row, GERAN_FREQUENCY_REF_ATTRIBUTE, attrValue);
        } catch (TableDataException e) {
            throw new CrbsAueException(THIS_CLASS + " could not set " + GERAN_FREQUENCY_REF_ATTRIBUTE + " in Mo type "
                            + mo, e);
        }
        // write relationship to the persistency
        writeToPersistencyTable(AUE_PERSISTENCY_DBKEY_ADD_REF_RESERVED_BY + EXTERNAL_GERAN_CELL_MO_TYPE, newLdnValue
                        + '#' + newFreqLdnValue, tableHandler);
    }
}
