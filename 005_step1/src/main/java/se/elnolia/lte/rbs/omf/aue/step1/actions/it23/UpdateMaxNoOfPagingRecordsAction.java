package se.elnolia.lte.rbs.omf.aue.step1.actions.it23;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * <ul>
 * <li>The action first checks if <tt>EUtranCellTDD</tt> and  <tt>EUtranCellFDD</tt> exists in the RBS.</li>
 * <li>If <tt>EUtranCellTDD</tt> or <tt>EUtranCellFDD</tt> exists in the RBS, channelBandwidth parameter value is checked.</li>
 * <li>The minimum channelBandwidth is captured for <tt>EUtranCellTDD</tt> and <tt>EUtranCellFDD</tt> MOs.</li>
 * <li>The minimum value is used to get the value for <tt>maxNoOfPagingRecords</tt> based on the ref table below</li>
 * <li>The existing <tt>maxNoOfPagingRecords</tt> will be updated to the value in the ref table if it is more than the ref table value.</li>
 * <li>If neither <tt>EUtranCellTDD</tt> nor <tt>EUtranCellFDD</tt> exists in the RBS then no change in <tt>maxNoOfPagingRecords</tt> value.</li>
 * </ul>
 *
 * refData table for maxNoOfPagingRecords for corresponding channelBandwidth:
 * <table border=1>
 * <tr><td>channelBandwidth</td> <td>maxNoOfPagingRecords</td></tr>
 * <tr><td>1400</td><td>1</td></tr>
 * <tr><td>3000</td><td>4</td></tr>
 * <tr><td>5000</td><td>7</td></tr>
 * <tr><td>10000</td><td>16</td></tr>
 * <tr><td>15000</td><td>16</td></tr>
 * <tr><td>20000</td><td>16</td></tr>
 * </table>
 */

public class UpdateMaxNoOfPagingRecordsAction extends AbstractStep1ConversionAction {
    private static final String MOTYPE_EUTRANCELLTDD = "EUtranCellTDD";
    private static final String ATTRIBUTE_CHANNEL_BANDWIDTH = "channelBandwidth";
    private static final String MOTYPE_EUTRANCELLFDD = "EUtranCellFDD";
    private static final String ATTRIBUTE_DL_CHANNEL_BANDWIDTH = "dlChannelBandwidth";
    private static final String ATTRIBUTE_MAX_NO_OF_PAGING_RECORDS = "maxNoOfPagingRecords";
    /**
     * This map is static and shared by every instance. It is filled on each qualifying convert
     * call. Each refill puts the same keys again, so calling it more than once changes nothing.
     */
    private static final Map refMaxNoOfPagingRecordsMap = new HashMap();
    private static final Class THIS_CLASS = UpdateMaxNoOfPagingRecordsAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final int ROW_0 = 0;

    public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        String moType = getValueFromModificationFile("Mo");

        TableHandler tableHandler = (TableHandler) context
                .getAttribute("CURRENT_TABLE_HANDLER");

        TableData tableDataCell = getTableData(tableHandler, moType);

        TableData tableDataFDD = getTableData(tableHandler, MOTYPE_EUTRANCELLFDD);

        TableData tableDataTDD = getTableData(tableHandler, MOTYPE_EUTRANCELLTDD);

        // All three tables must be non-empty. A cell table with no FDD or TDD cells has no
        // bandwidth to limit against.
        boolean hasCellTable = tableDataCell.isNotEmpty();
        boolean hasFddTable = tableDataFDD.isNotEmpty();
        boolean hasTddTable = tableDataTDD.isNotEmpty();

        // If the cell table is empty or neither EUtranCellFDD nor EUtranCellTDD
        // data exists, there is no channel bandwidth to check and hence no
        // update is required for the maxNoOfPagingRecords parameter
        if (hasCellTable && (hasFddTable || hasTddTable)) {
            // The result is the smallest bandwidth across FDD dlChannelBandwidth and TDD
            // channelBandwidth together. It is null when every one of those values is null.
            Integer refChannelBandwidth = getMinChannelBandwidthFromAllMo(hasFddTable, hasTddTable,
                    tableDataFDD, tableDataTDD);
            Object[] eutranCellMaxNoOfPagingHostValues = getAttributeColumn(tableDataCell, moType,
                    ATTRIBUTE_MAX_NO_OF_PAGING_RECORDS);

            if (refChannelBandwidth != null && eutranCellMaxNoOfPagingHostValues != null) {
                setUpRefMaxNoOfPagingRecords();
                // Only row 0 of the cell table is read and updated.
                updateMaxNoOfPagingRecordsValue(refChannelBandwidth, (Integer) eutranCellMaxNoOfPagingHostValues[ROW_0],
                        tableDataCell);
            }
        }

        logger.traceReturn(THIS_CLASS, "convert");
    }

    private Integer getMinChannelBandwidthFromAllMo(final boolean hasFddTable, final boolean hasTddTable, final TableData tableDataFDD,
            final TableData tableDataTDD) throws CrbsAueException {
        Integer refChannelBandwidth = null;
        if (hasFddTable) {
            refChannelBandwidth = getMinChannelBandwidth(refChannelBandwidth, tableDataFDD, MOTYPE_EUTRANCELLFDD,
                    ATTRIBUTE_DL_CHANNEL_BANDWIDTH);
        }
        if (hasTddTable) {
            refChannelBandwidth = getMinChannelBandwidth(refChannelBandwidth, tableDataTDD, MOTYPE_EUTRANCELLTDD,
                    ATTRIBUTE_CHANNEL_BANDWIDTH);
        }
        return refChannelBandwidth;
    }

    private void updateMaxNoOfPagingRecordsValue(final Integer channelBandwidth, final Integer maxNoOfPagingHost,
                                                 final TableData tableDataCell) throws CrbsAueException {
        Integer maxNoOfPagingRecords = maxNoOfPagingHost;
        Integer systemMaxNoOfPagingRecords = getMaxNoOfPagingRecordsFromChannelBandwidth(channelBandwidth);
        // The lookup needs an exact match on one of the six bandwidths; there is no rounding to
        // the nearest entry. Any other value, for example 2000, stops the conversion with an
        // exception.
        if (systemMaxNoOfPagingRecords == null){
            throw new CrbsAueException("Could not get refMaxNoOfPagingRecordsValue based on channelBandwidth("
                    + channelBandwidth + ")");
        }

        try {
            // The value is only ever lowered, never raised. For example, with a host value of 10
            // and a minimum bandwidth of 5000, the limit is 7, so 10 becomes 7. A host value of 5
            // stays 5.
            if (maxNoOfPagingRecords.compareTo(systemMaxNoOfPagingRecords) > 0){
                tableDataCell.setAttributeValue(ROW_0, ATTRIBUTE_MAX_NO_OF_PAGING_RECORDS,
                    systemMaxNoOfPagingRecords);
            }
        } catch (TableDataException tde) {
            throw new CrbsAueException("Could not set ["
                    + ATTRIBUTE_MAX_NO_OF_PAGING_RECORDS + " to " + systemMaxNoOfPagingRecords.toString()
                    +" based on minChannelBandwidth(" + channelBandwidth.toString() + ")]", tde);
        }
    }

    /**
     * Starts from the minimum found so far, so the FDD result carries over into the TDD scan. Null
     * cells are skipped. For example, FDD {10000, 5000} and TDD {3000} give 3000, which gives a
     * limit of 4.
     */
    private Integer getMinChannelBandwidth(final Integer refChannelBandwidth, final TableData tableData, final String moType,
            final String attributeName) throws CrbsAueException {
        Integer tempMinChannelBandwidth = refChannelBandwidth;
        final Object[] channelBandwidths = getAttributeColumn(tableData, moType, attributeName);
        for (int i = 0; i < channelBandwidths.length; i++) {
            Integer currentChannelBandwidth = (Integer) channelBandwidths[i];
            if (currentChannelBandwidth != null) {
                if (tempMinChannelBandwidth == null ||
                        tempMinChannelBandwidth.compareTo(currentChannelBandwidth) > 0) {
                    tempMinChannelBandwidth = currentChannelBandwidth;
                }
            }
        }
        return tempMinChannelBandwidth;
    }

    private Integer getMaxNoOfPagingRecordsFromChannelBandwidth(final Integer channelBandwidth) {
        return (Integer) refMaxNoOfPagingRecordsMap.get(channelBandwidth);
    }

    /**
     * Keys are channel bandwidths, and values are the highest maxNoOfPagingRecords allowed for
     * them. They must match the table in the class comment.
     */
    private void setUpRefMaxNoOfPagingRecords() {
        refMaxNoOfPagingRecordsMap.put(new Integer(1400), new Integer(1));
        refMaxNoOfPagingRecordsMap.put(new Integer(3000), new Integer(4));
        refMaxNoOfPagingRecordsMap.put(new Integer(5000), new Integer(7));
        refMaxNoOfPagingRecordsMap.put(new Integer(10000), new Integer(16));
        refMaxNoOfPagingRecordsMap.put(new Integer(15000), new Integer(16));
        refMaxNoOfPagingRecordsMap.put(new Integer(20000), new Integer(16));
    }
}
