/*
 * Splits each record of a configured MO type into a new SectorCarrier record plus a rewritten
 * source record. convert reads the type from the Mo parameter and loads its table. When that table
 * has records, it creates an empty SectorCarrier table, defines its columns and reads the needed
 * source columns once. Each record i then yields a SectorCarrier row with froId i, a
 * sectorCarrierRef written back into the source, an emptied sectorFunctionRef and one
 * AuePersistency entry. The private helpers wrap each TableDataException in a CrbsAueException
 * whose message names the MO type and, where present, the column.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it18;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.common.util.LdnUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.crbs.omf.aue.step1.actions.util.TableDataUtil;

/**
 * This IT18 action reads the MO type given by the "Mo" parameter and creates
 * a SectorCarrier for each of its records.
 *
 * <pre>
 * Each SectorCarrier gets the ldn
 * ManagedElement=1,ENodeBFunction=1,SectorCarrier=&lt;rdn value of the source MO&gt;.
 * The source MO gets a sectorCarrierRef to the new SectorCarrier, its
 * sectorFunctionRef is emptied, and the relation is stored in the
 * AuePersistency table.
 * </pre>
 */
public class CreateSectorCarriersAction extends AbstractConversionAction {
    /**
     * Fro type id of the created table; the same value is also embedded in every sectorCarrierRef
     * written back to the source MO.
     */
    private static final Integer FRO_TYPE_SECTOR_CARRIER = new Integer(0x07060001);

    private static final String MO_TYPE_SECTOR_CARRIER = "SectorCarrier";

    private static final String ATTRIBUTE_FRO_ID = "froId";
    private static final String ATTRIBUTE_LDN = "ldn";
    private static final String ATTRIBUTE_PARENT_REF = "parentRef";
    /**
     * The three array constants build the opening array element, whose name attribute carries the
     * attribute name, and its closing tag around a single moref.
     */
    private static final String ARRAY_END = "</array>";
    private static final String ARRAY_START_2 = "\">";
    private static final String ARRAY_START_1 = "<array name=\"";
    private static final String ATTRIBUTE_SECTOR_FUNCTION_REF = "sectorFunctionRef";
    private static final String ATTRIBUTE_NO_OF_RX_ANTENNAS = "noOfRxAntennas";
    private static final String ATTRIBUTE_NO_OF_TX_ANTENNAS = "noOfTxAntennas";
    private static final String ATTRIBUTE_PART_OF_SECTOR_POWER = "partOfSectorPower";
    private static final String ATTRIBUTE_PRS_ENABLED = "prsEnabled";
    private static final String ATTRIBUTE_SECTOR_CARRIER_REF = "sectorCarrierRef";

    /**
     * Column names in the order of the values in the scData array built in convert. Names and
     * values are passed as parallel arrays, so a new column must go at the same position in both
     * and also be defined in addColumnsToSectorCarrierFroDataTable.
     */
    private static final String[] SECTOR_CARRIER_ATTRIBUTE_NAMES =
        new String[] {
            ATTRIBUTE_FRO_ID,
            ATTRIBUTE_LDN,
            ATTRIBUTE_PARENT_REF,
            ATTRIBUTE_SECTOR_FUNCTION_REF,
            ATTRIBUTE_NO_OF_RX_ANTENNAS,
            ATTRIBUTE_NO_OF_TX_ANTENNAS,
            ATTRIBUTE_PART_OF_SECTOR_POWER,
            ATTRIBUTE_PRS_ENABLED
        };

    private static final Class THIS_CLASS = CreateSectorCarriersAction.class;
    private static final AbstractLogger logger =
        LoggingService.getLogger(THIS_CLASS.getName());

    private static final String HASH = "#";

    /**
     * Key counter for AuePersistency entries. It starts at 0, grows by one per stored record and
     * is never reset, so a second convert call on the same instance continues the numbering.
     */
    private int auePersistencyRow = 0;

    /**
     * constructor
     */
    public CreateSectorCarriersAction() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    public void convert(AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");
        // The message, which names this class, is the one used when the Mo parameter is missing.
        String moType =
            getAndCheckParamMapString(
                "Mo",
                paramMap,
                "The MO type is not specified in " + AueUtil.doubleQuote((this.getClass().getName())));

        TableHandler tableHandler =
            (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        TableData sectorTableData = getTableData(tableHandler, moType);

        // A type with no records leaves everything untouched, and no SectorCarrier table is
        // created.
        if (sectorTableData.isNotEmpty()) {
            logger.traceDebug(THIS_CLASS, "Found data for " + moType);

            TableData sectorCarrierData = null;
            try {
                sectorCarrierData = tableHandler.createNewEmptyTableData(FRO_TYPE_SECTOR_CARRIER, MO_TYPE_SECTOR_CARRIER);
            } catch (TableDataException e) {
                throw new CrbsAueException("Could not create new empty table data for " + MO_TYPE_SECTOR_CARRIER + ":" , e);
            }
            addColumnsToSectorCarrierFroDataTable(MO_TYPE_SECTOR_CARRIER, sectorCarrierData);

            // Source columns are read once before the loop. Entry i of each array belongs to
            // record i, and the loop indexes every array up to getNumberOfRecords.
            Object[] sectorToConvertLdns = getColumnData(moType, "ldn", sectorTableData);
            Object[] sectorFunctionRefs = getColumnData(moType, ATTRIBUTE_SECTOR_FUNCTION_REF, sectorTableData);
            Object[] noOfRxAntennas = getColumnData(moType, ATTRIBUTE_NO_OF_RX_ANTENNAS, sectorTableData);
            Object[] noOfTxAntennas = getColumnData(moType, ATTRIBUTE_NO_OF_TX_ANTENNAS, sectorTableData);
            Object[] partOfSectorPower = getColumnData(moType, ATTRIBUTE_PART_OF_SECTOR_POWER, sectorTableData);
            Object[] parentRefs = getColumnData(moType, ATTRIBUTE_PARENT_REF, sectorTableData);

            int nrOfRecords = sectorTableData.getNumberOfRecords();
            for (int i = 0; i < nrOfRecords; i++) {

                String sectorLdn = (String) sectorToConvertLdns[i];
                // The record index becomes the SectorCarrier froId, so ids run from 0 to n-1 in
                // source order. It is the primary key and is also placed in the reference built
                // below.
                Integer froId = new Integer(i);

                // If the source ldn ends with the RDN value 3, the result is
                // ManagedElement=1,ENodeBFunction=1,SectorCarrier=3. Two source records with the
                // same last RDN value therefore produce the same SectorCarrier ldn.
                String sectorCarrierRdnValue = LdnUtil.getRdnValue(sectorLdn);
                String sectorCarrierLdn =
                    "ManagedElement=1,ENodeBFunction=1,SectorCarrier=" + sectorCarrierRdnValue;
                logger.traceDebug(THIS_CLASS, "CREATE_SECTORCARRIER " + sectorCarrierLdn);

                // scData captures the original sectorFunctionRef string before the source column
                // is emptied further down, so the new SectorCarrier keeps that link. prsEnabled is
                // 1 for every row, whatever the source holds.
                Object scData[] = {
                    froId,
                    sectorCarrierLdn,
                    parentRefs[i],
                    sectorFunctionRefs[i],
                    noOfRxAntennas[i],
                    noOfTxAntennas[i],
                    partOfSectorPower[i],
                    new Integer(1) // prsEnabled = true always
                    };

                addRowToSectorCarrier(MO_TYPE_SECTOR_CARRIER, sectorCarrierData, scData);

                // Update the sector with sectorCarrier reference
                String sectorCarrierRef = ARRAY_START_1 + ATTRIBUTE_SECTOR_CARRIER_REF + ARRAY_START_2
                        + TableDataUtil.createMoRefInArrayXmlString(sectorCarrierLdn,FRO_TYPE_SECTOR_CARRIER.toString(), froId.toString())
                        + ARRAY_END;

                // sectorCarrierRef is written as an array holding one moref, built from the new
                // ldn, the SectorCarrier fro type id and the record's froId.
                setColumnData(moType,
                              i,
                              ATTRIBUTE_SECTOR_CARRIER_REF,
                              sectorCarrierRef,
                              sectorTableData);

                // empty the sectorFunctionRef
                setColumnData(moType,
                              i,
                              ATTRIBUTE_SECTOR_FUNCTION_REF,
                              TableDataUtil.createEmptyMoRefXmlString(ATTRIBUTE_SECTOR_FUNCTION_REF),
                              sectorTableData);

                // Write in AuePersistencyTable
                writeToPersistencyTable(sectorCarrierLdn,
                                        TableDataUtil.getLdnFromMoRef((String) sectorFunctionRefs[i]),
                                        (String) sectorToConvertLdns[i],
                                        tableHandler);
            }
        }

        logger.traceReturn(THIS_CLASS, "convert()");
    }

    private void addRowToSectorCarrier(String moType, TableData fro_TableData, Object data[]) throws CrbsAueException {

        try {
            fro_TableData.addAttributeValues(SECTOR_CARRIER_ATTRIBUTE_NAMES, data);
        } catch (TableDataException e) {
            throw new CrbsAueException("Could not add database row for " + moType + ". ",
                                       e);
        }
    }

    /**
     * Add columns to the TableData class
     *
     * @param moType
     * @param mo_TableData
     * @throws CrbsAueException
     */
    private void addColumnsToSectorCarrierFroDataTable(String moType, TableData mo_TableData)
        throws CrbsAueException {

        try {
            // Add FRO_ID Columns
            mo_TableData.addAttribute(ATTRIBUTE_FRO_ID, "S32", "0");
            // froId is the primary key, so froIds must be distinct; using the record index in
            // convert keeps them unique within one call.
            mo_TableData.setPrimaryKey(ATTRIBUTE_FRO_ID, true);

            // Column types are given as S32, STRING or moref, and the third argument is the
            // default. sectorFunctionRef defaults to an empty moref, and prsEnabled defaults to 1,
            // which matches the value convert always writes.
            mo_TableData.addAttribute(ATTRIBUTE_LDN, "STRING", "");
            mo_TableData.addAttribute(ATTRIBUTE_PARENT_REF, "moref", "");
            mo_TableData.addAttribute(ATTRIBUTE_SECTOR_FUNCTION_REF, "moref", TableDataUtil.createEmptyMoRefXmlString(ATTRIBUTE_SECTOR_FUNCTION_REF));
            mo_TableData.addAttribute(ATTRIBUTE_NO_OF_RX_ANTENNAS, "S32", "0");
            mo_TableData.addAttribute(ATTRIBUTE_NO_OF_TX_ANTENNAS, "S32", "0");
            mo_TableData.addAttribute(ATTRIBUTE_PART_OF_SECTOR_POWER, "S32", "0");
            mo_TableData.addAttribute(ATTRIBUTE_PRS_ENABLED, "S32", "1");
        } catch (TableDataException e) {
            throw new CrbsAueException("Could not add database column to " + moType + ": " , e);
        }
    }

    private TableData getTableData(TableHandler tableHandler, String moType)
        throws CrbsAueException {

        try {
            return tableHandler.getTableData(moType);
        } catch (TableDataException e) {
            throw new CrbsAueException("Could not get table data for: " + moType, e);
        }
    }

    private Object[] getColumnData(String moType, String colName, TableData mo_TableData)
        throws CrbsAueException {

        try {
            return mo_TableData.getAttributeValues(colName);
        } catch (TableDataException e) {
            throw new CrbsAueException("Could not get column data for " + moType + ":" + colName,
                                       e);
        }
    }

    private void setColumnData(
            String moType,
            int row,
            String colName,
            String dataString,
            TableData mo_TableData) throws CrbsAueException{

        try {
            // The row is the zero-based record index, the same index used for the arrays returned
            // by getColumnData.
            mo_TableData.setAttributeValue(row, colName, dataString);
        } catch (TableDataException e) {
            throw new CrbsAueException("Could not set column data for " + moType + ":" + colName,
                                       e);
        }
    }

    /**
     * Stores the SectorCarrier ldn, the SectorFunction ldn and the source MO
     * ldn, separated by '#', in the AuePersistency table.
     *
     * @param sectorCarrierLdn
     * @param sectorFunctionLdn
     * @param ldn
     * @param tableHandler
     * @throws CrbsAueException
     */
    private void writeToPersistencyTable(
            String sectorCarrierLdn,
            String sectorFunctionLdn,
            String ldn,
            TableHandler tableHandler)
        throws CrbsAueException {

        try {
            // The key is the counter value before the increment, so the first entry is stored
            // under 0. The counter advances even when storing fails. The value joins three ldns
            // with # in the order SectorCarrier ldn, SectorFunction ldn, source ldn.
            tableHandler.storeInAuePersistency(MO_TYPE_SECTOR_CARRIER,
                                               String.valueOf(auePersistencyRow++),
                                               sectorCarrierLdn + HASH + sectorFunctionLdn + HASH + ldn);
        } catch (TableDataException e) {
            // The failure is logged with its cause and then rethrown, so the conversion stops at
            // the first record that cannot be stored.
            logger.traceError(THIS_CLASS,
                              "Could not store in AuePersistency table: " + sectorCarrierLdn,
                              e);
            throw new CrbsAueException("Could not store in AuePersistency table: " + sectorCarrierLdn, e);
        }
    }
}
