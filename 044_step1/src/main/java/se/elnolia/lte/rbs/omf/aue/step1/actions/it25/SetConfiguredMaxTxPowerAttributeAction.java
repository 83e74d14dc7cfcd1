/*
 * For each row of the MO table named by the modification-file value "Mo", computes
 * configuredMaxTxPower as the row's partOfSectorPower percentage of the configuredOutputPower held
 * by the MO its sectorFunctionRef points to. That referenced value is fetched from the fragment
 * named by MO_FRAGMENT_CAT through the shared OtherFragmentUtilityWrapper instance, not from the
 * current table handler. Each result is written back into the same row.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it25;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step1.OtherFragmentUtilityWrapper;
import se.elnolia.lte.rbs.omf.aue.step1.util.MoRef;
import se.elnolia.lte.rbs.omf.aue.step1.util.MoRefParser;

/**
 * configuredMaxTxPower = configuredOutputPower * partOfSectorPower/100
 */
public class SetConfiguredMaxTxPowerAttributeAction extends AbstractStep1ConversionAction {

    private static final Class THIS_CLASS = SetConfiguredMaxTxPowerAttributeAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String MO_FRAGMENT_CAT = "cat";
    private static final String PART_OF_SECTOR_POWER = "partOfSectorPower";
    private static final String SECTOR_FUNCTION_REF = "sectorFunctionRef";
    private static final String CONFIGURED_MAX_TX_POWER = "configuredMaxTxPower";
    private static final String CONFIGURED_OUTPUT_POWER = "configuredOutputPower";
       
    @Override
    public void convert(final AueContext context) throws CrbsAueException, NoSuchTableException, TableAlreadyExistsException {
        logger.traceEnter(THIS_CLASS, "convert()");
        
        final String moType = getValueFromModificationFile("Mo");
        final TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
        final TableData tableData = getTableData(tableHandler, moType);
        // An empty table is left untouched and no lookups into the other fragment are made.
        if (tableData.isNotEmpty()) {
            final Object[] sectorFunctionRefs = getAttributeColumn(tableData, moType, SECTOR_FUNCTION_REF);
            final Object[] partOfSectorPowers = getAttributeColumn(tableData, moType, PART_OF_SECTOR_POWER);
            // Index i addresses the same row in both fetched columns and in the final
            // setAttributeValue call.
            final int numberOfRecords = tableData.getNumberOfRecords();
            for (int i = 0; i < numberOfRecords; i++) {     
                final MoRef moRef = MoRefParser.parseMoRef(sectorFunctionRefs[i].toString());
                // Only the ldn part of the parsed reference is used as the lookup key, and the
                // returned value is cast to Integer.
                final int configuredOutputPower = ((Integer)OtherFragmentUtilityWrapper.getOtherFragmentUtilityInstance().getAttribute(MO_FRAGMENT_CAT, moRef.ldn, CONFIGURED_OUTPUT_POWER)).intValue();
                // Multiplying before dividing keeps precision under integer division: 20000 * 33 =
                // 660000, / 100 = 6600, whereas 33 / 100 first would give 0.
                final int configuredMaxTxPower = ((configuredOutputPower * ((Integer)partOfSectorPowers[i]).intValue()) / 100 );
                setAttributeValue(tableData, moType, i, CONFIGURED_MAX_TX_POWER, new Integer(configuredMaxTxPower));
            }
        }        
        
        logger.traceReturn(THIS_CLASS, "convert()");
    }
    
}
