/*
 * Deletes the rows of one MO table whose reference attribute yields an empty LDN, and writes the
 * ldn of each deleted row to a persistency table under a key built from the MO name. Both names
 * come from paramMap, and the table comes through the TableHandler stored in the context. Rows are
 * visited from last to first. Connection 2 of the shared DB wrapper is closed after every
 * hundredth removal, and the final count is logged.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it22;

import com.polyhedra.sql.SQLException;

import java.util.Locale;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.db.DbWrapperFactory;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.crbs.omf.aue.step1.actions.util.TableDataUtil;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * Removes MOs with an empty attribute value.
 *
 */
public class RemoveMosWithNoRefsAction extends AbstractStep1ConversionAction {
	private static final Class THIS_CLASS = RemoveMosWithNoRefsAction.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
	
    /**
     * The key written for each removed row is this prefix, then the upper-cased mo_attribute
     * value, then the suffix: mo_attribute "Foo" gives "RemoveMo_FOOWITHEMPTYREF".
     */
    private static final String AUE_PERSISTENCY_DBKEY_REMOVE_MO = "RemoveMo_";
    private static final String AUE_PERSISTENCY_DBKEY_SUFFIX = "WITHEMPTYREF";
    /**
     * Connection 2 is closed each time the removal count is a multiple of this value: removals 100
     * and 200 each trigger one close, and 99 removals trigger none.
     */
    private static final int CLOSE_DB_CONNECTION_MARKER = 100;
    
    @Override
	public void convert(AueContext context) throws CrbsAueException {
		logger.traceEnter(THIS_CLASS, "convert()");
		TableHandler tableHandler = (TableHandler)context.getAttribute("CURRENT_TABLE_HANDLER");
		
         //Check mo_attribute parameter
         String moAttributeName = getAndCheckParamMapString("mo_attribute", paramMap, 
                 "The attribute \"mo_attribute\" is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
         
         //Check attribute parameter
         String attributeName = getAndCheckParamMapString("attribute", paramMap, 
                 "The attribute \"attribute\" is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
		
         // The mo_attribute value serves both as the table to load and as the MO name passed to
         // getAttributeColumn and used in the key.
         TableData tableData = getTableData(tableHandler, moAttributeName);
        
		//If there is data then remove...
		if (tableData.isNotEmpty()) {
			// Both columns are read before any row is deleted, so entry i of each array refers to
			// row i as it was at the start.
			Object[] ldns = getAttributeColumn(tableData, moAttributeName, "ldn");
			Object[] attributeColumn = getAttributeColumn(tableData, moAttributeName, attributeName);
			
			String parentLdn = "";
			String removedMo = "";
			String persistencyKey = "";
			int removeMoCount = 0;
			
			// Walking downward means every row still to be visited has a lower index than the one
			// just deleted, so it keeps matching the arrays read before the loop.
			for (int i = attributeColumn.length - 1; i > -1; i--)
			{
				// The column entries must be Strings for this cast. An empty LDN from the
				// reference is the only condition that removes a row.
				String effectedLdn = TableDataUtil.getLdnFromMoRef((String)attributeColumn[i]);
				if (effectedLdn.length() == 0)
				{
					tableData.deleteRowData(i);
					parentLdn = (String) ldns[i];
					// The key depends only on moAttributeName, so every removed row is written
					// under the same key.
					persistencyKey = new StringBuffer()
					    .append(AUE_PERSISTENCY_DBKEY_REMOVE_MO)
					    .append(moAttributeName.toUpperCase(Locale.getDefault()))
					    .append(AUE_PERSISTENCY_DBKEY_SUFFIX)
					    .toString();
					
					writeToPersistencyTable(persistencyKey, parentLdn, tableHandler);
					++removeMoCount;
					// A failed close is rethrown and stops the loop. Rows already deleted and
					// written stay that way.
					if( 0 == (removeMoCount % CLOSE_DB_CONNECTION_MARKER) ) {
					    try {
	                        DbWrapperFactory.getInstance().getDbWrapper().closeConnection(2);
	                    } catch (SQLException e) {
	                        logger.traceAbnormal(THIS_CLASS, "Unable to close db connection: " + e);
	                        throw new CrbsAueException("Unable to close db connection: " + e);
	                    }

					}
					
				}
			}
            logger.info(THIS_CLASS, "This upgrade action has removed " + removeMoCount + " " + moAttributeName + " MOs");
		}
		else {
			logger.info(THIS_CLASS, "This upgrade action did not need to remove any " + moAttributeName + " MOs");
		}
 	logger.traceReturn(THIS_CLASS, "convert()");
	}

}
