/*
 * Rewrites the externalGeranCellRef value of every GeranCellRelation row. The LDN inside each
 * reference is resolved, and its parent, grandparent and great-grandparent are found. A new LDN is
 * built from the great-grandparent plus one RDN that joins the RDN values of the grandparent, the
 * parent and the LDN itself with "__". That new LDN replaces the old one inside the reference
 * string, the old attribute name in the string is renamed, and the result is stored under
 * extGeranCellRef. A TableDataException while storing is wrapped as a CrbsAueException.
 */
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
import se.elnolia.crbs.omf.aue.step1.actions.util.TableDataUtil;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * Updates the GeranCellRelation MO reference attribute: 
 * <ul>
 * <li>Change the attribute from externalGeranCellRef to extGeranCellRef.</li>
 * <li>Change the value to contain the full RDN.</li>
 * </ul>
 *
 */
public class UpdateExtGeranCellRefAction extends AbstractStep1ConversionAction {
    private static final String GERAN_CELL_RELATION_MO_TYPE = "GeranCellRelation";
    private static final String EXTERNAL_GERAN_CELL_REF_ATTR_NAME = "externalGeranCellRef";
    private static final String EXT_GERAN_CELL_REF_ATTR_NAME = "extGeranCellRef";
    private static final String RDN_VALUE_SEPARATOR = "__";
    
    private static final Class THIS_CLASS = UpdateExtGeranCellRefAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * The method is called to run the upgrade action. 
     */
    @Override
    public void convert(AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");
        
        TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
        // The table is loaded under the MO type name.
        TableData tableData = getTableData(tableHandler, GERAN_CELL_RELATION_MO_TYPE);

        if(tableData.isNotEmpty()) {
            // The column is read once before the loop, and index i is used both to read the old
            // value and to write the new one.
            Object[] externalGeranCellRefs = getAttributeColumn(tableData, GERAN_CELL_RELATION_MO_TYPE,
                    EXTERNAL_GERAN_CELL_REF_ATTR_NAME);
            
            for(int i = 0; i < externalGeranCellRefs.length; i++) {
                // The entries must be Strings for this cast.
                String externalGeranCellRef = (String) externalGeranCellRefs[i];
                
                //Get GeranCellRelation LDN
                String geranCellRelationLdn = TableDataUtil.getLdnFromMoRef(externalGeranCellRef);
                
                //Get MOs parents
                String geranFreqGroupLdn = LdnUtil.getParentLdn(geranCellRelationLdn);
                // The LDN is climbed three levels so that the two intermediate levels can be
                // folded into the new RDN.
                String geranNetworkLdn = LdnUtil.getParentLdn(geranFreqGroupLdn);
                String namedMoContainerLdn = LdnUtil.getParentLdn(geranNetworkLdn);
                
                //Build new reference
                StringBuilder newGeranCellRelationRef = new StringBuilder();
                // The new LDN keeps only the third ancestor as its prefix, so it sits two levels
                // higher than the original.
                newGeranCellRelationRef.append(namedMoContainerLdn);
                newGeranCellRelationRef.append(",");
                //Get MO type
                newGeranCellRelationRef.append(LdnUtil.getMoType(geranCellRelationLdn));
                // The MO type comes from the original LDN, so the type is kept and only the RDN
                // value changes. With MO type Z and RDN values n, g and c, the result is
                // "<namedMoContainerLdn>,Z=n__g__c".
                newGeranCellRelationRef.append("=");
                newGeranCellRelationRef.append(LdnUtil.getRdnValue(geranNetworkLdn));
                //Append separator
                newGeranCellRelationRef.append(RDN_VALUE_SEPARATOR);
                //Append new RDN
                newGeranCellRelationRef.append(LdnUtil.getRdnValue(geranFreqGroupLdn));
                //Append separator
                newGeranCellRelationRef.append(RDN_VALUE_SEPARATOR);
                newGeranCellRelationRef.append(LdnUtil.getRdnValue(geranCellRelationLdn));
                
                try {
                    // The substitution works on the whole reference string, so any text around the
                    // LDN is kept. The attribute rename is then applied to the already rewritten
                    // string.
                    externalGeranCellRef = AueUtil.replaceInString(externalGeranCellRef, geranCellRelationLdn,
                            newGeranCellRelationRef.toString());
                    
                    //Rename attribute
                    externalGeranCellRef = AueUtil.replaceInString(externalGeranCellRef, EXTERNAL_GERAN_CELL_REF_ATTR_NAME,
                            EXT_GERAN_CELL_REF_ATTR_NAME);
                    
                    //Save the new attribute value to tabledata
                    tableData.setAttributeValue(i, EXT_GERAN_CELL_REF_ATTR_NAME, externalGeranCellRef);
                } catch (TableDataException e) {
                    // The message is the same for every row, so it does not say which row failed.
                    throw new CrbsAueException("Could not set attribute GeranCellRelation::extGeranCellRef.", e);
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }

}
