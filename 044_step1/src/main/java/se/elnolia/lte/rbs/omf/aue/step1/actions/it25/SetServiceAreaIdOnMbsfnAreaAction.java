package se.elnolia.lte.rbs.omf.aue.step1.actions.it25;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.LdnUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step1.util.ComplexArrayUtil;
import se.elnolia.lte.rbs.omf.aue.step1.util.MoRef;
import se.elnolia.lte.rbs.omf.aue.step1.util.MoRefParser;

/**
 * MbsfnArea::serviceAreaId attribute needs to contain list of serviceAreaId from EUtranCellFDD
 * mapped through MbsfnAreaCellRelation object, This action is added to populate the serviceAreaId
 * attribute of MbsfnArea
 */
public class SetServiceAreaIdOnMbsfnAreaAction extends AbstractStep1ConversionAction {

    private static final String MOTYPE_MBSFNAREA = "MbsfnArea";
    private static final String MOTYPE_MBSFNAREACELLRELATION = "MbsfnAreaCellRelation";
    private static final String MOTYPE_EUTRANCELL_FDD = "EUtranCellFDD";

    private static final String ATTRIBUTE_SERVICE_AREA_ID = "serviceAreaId";
    private static final String ATTRIBUTE_LDN = "ldn";
    private static final String ATTRIBUTE_MBSFNAREACELL_REF = "mbsfnAreaCellRef";

    private static final Class THIS_CLASS = SetServiceAreaIdOnMbsfnAreaAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext context) throws CrbsAueException, NoSuchTableException, TableAlreadyExistsException {
        logger.traceEnter(THIS_CLASS, "SetServiceAreaIdOnMbsfnAreaAction::convert");
        final TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
        final TableData tableData = getTableData(tableHandler, MOTYPE_EUTRANCELL_FDD);
        if (tableData.isNotEmpty()) {
            // Only cells with a non-empty serviceAreaId list go into this map, so an empty map
            // means no MbsfnArea is touched.
            final Map cellToServiceAreaIdMap = getCellToServiceAreaIdMap(tableData, MOTYPE_EUTRANCELL_FDD);
            if (!cellToServiceAreaIdMap.isEmpty()) {
                final Map mbsfnAreaToSaiMap = getMbsfnAreaToSaiMap(tableHandler, cellToServiceAreaIdMap);
                updateMbsfnAreaSai(tableHandler, mbsfnAreaToSaiMap);
            }
        }
        logger.traceReturn(THIS_CLASS, "SetServiceAreaIdOnMbsfnAreaAction::convert");
    }

    /**
     * Returns a map with 'EUtranCelFDD ldn' as key and its corresponding list of serviceAreaId on
     * EUtranCellFDD as value. Returns an empty map if 'serviceAreaId' attribute valueof EUtranCellFDD
     * is empty
     *
     * @param tableData
     *            all EUtranCellFDD table data
     * @param moType
     *            MO Type
     * @return map containing ldn to serviceAreaId column details
     * @throws CrbsAueException
     */
    private Map getCellToServiceAreaIdMap(final TableData tableData, final String moType) throws CrbsAueException {

        logger.traceEnter(THIS_CLASS, "SetServiceAreaIdOnMbsfnAreaAction::getCellToServiceAreaIdMap");
        final Object[] ldnColumn = getAttributeColumn(tableData, moType, ATTRIBUTE_LDN);
        final Object[] serviceAreaIdColumn = getAttributeColumn(tableData, moType, ATTRIBUTE_SERVICE_AREA_ID);

        final int numberOfRecords = tableData.getNumberOfRecords();

        final Map cellToServiceAreaIdMap = new HashMap();

        for (int i = 0; i < numberOfRecords; i++) {
            // Each cell's serviceAreaId column value is parsed into a list of ids.
            final List serviceAreaIds = ComplexArrayUtil.paraseU32Array((String) serviceAreaIdColumn[i]);
            // Cells whose list is empty are left out, so relations pointing to them add nothing to
            // any area.
            if (!serviceAreaIds.isEmpty()) {
                cellToServiceAreaIdMap.put(ldnColumn[i], serviceAreaIds);
            }
        }
        logger.traceReturn(THIS_CLASS, "SetServiceAreaIdOnMbsfnAreaAction::getCellToServiceAreaIdMap");
        return cellToServiceAreaIdMap;
    }

    /**
     * Returns a map with 'MbsfnArea ldn' as key and its corresponding set of serviceAreaId as value.
     * serviceAreaId for MbsfnArea object is computed from the referred EUtranCellFDD object
     * serviceAreaId attribute value. Returns an empty map if the cell To service area id map (param)
     * is empty
     *
     * @param tableHandler
     *            the table handler
     * @param cellToServiceAreaIdMap
     *            the cell to service area id map
     * @return the MBSFN area to sai map
     * @throws CrbsAueException
     *             the crbs aue exception
     */
    private Map getMbsfnAreaToSaiMap(final TableHandler tableHandler, final Map cellToServiceAreaIdMap) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "SetServiceAreaIdOnMbsfnAreaAction::getMbsfnAreaToSaiMap");
        final Map mbsfnAreaToSaiMap = new HashMap();
        final TableData tableData = getTableData(tableHandler, MOTYPE_MBSFNAREACELLRELATION);
        if (tableData.isNotEmpty()) {
            final Object[] ldnColumn = getAttributeColumn(tableData, MOTYPE_MBSFNAREACELLRELATION, ATTRIBUTE_LDN);
            final Object[] mbsfnAreaCellRefColumn = getAttributeColumn(tableData, MOTYPE_MBSFNAREACELLRELATION, ATTRIBUTE_MBSFNAREACELL_REF);
            final int numberOfRecords = tableData.getNumberOfRecords();
            for (int i = 0; i < numberOfRecords; i++) {
                // The parent of an MbsfnAreaCellRelation is its MbsfnArea, so ids are grouped per
                // area ldn.
                final String mbsfnAreaLdn = LdnUtil.getParentLdn(ldnColumn[i].toString());
                // The referenced cell's ldn is compared with the ldn keys of the cell map.
                final MoRef moRef = MoRefParser.parseMoRef((String) mbsfnAreaCellRefColumn[i]);
                // Relations whose referenced cell has no ids are skipped.
                if (cellToServiceAreaIdMap.containsKey(moRef.getLdn())) {
                    if (mbsfnAreaToSaiMap.containsKey(mbsfnAreaLdn)) {
                        // Being a sorted set, ids shared by several cells of one area are kept
                        // once, in ascending order. Example: cell A {5, 3} and cell B {3, 9} give
                        // {3, 5, 9}.
                        final SortedSet sortedSet = (SortedSet) mbsfnAreaToSaiMap.get(mbsfnAreaLdn);
                        sortedSet.addAll((List) cellToServiceAreaIdMap.get(moRef.getLdn()));
                        // keep at most 64 ids, dropping the largest ones
                        while (sortedSet.size() > 64) {
                            sortedSet.remove(sortedSet.last());
                        }
                    } else {
                        // The first matching cell of an area starts its set from that cell's list.
                        mbsfnAreaToSaiMap.put(mbsfnAreaLdn, new TreeSet((List) cellToServiceAreaIdMap.get(moRef.getLdn())));
                    }
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "SetServiceAreaIdOnMbsfnAreaAction::getMbsfnAreaToSaiMap");
        return mbsfnAreaToSaiMap;
    }

    /**
     * Update serviceAreaId valueon MbsfnArea objects.
     *
     * @param tableHandler
     *            the table handler
     * @param mbsfnAreaToSaiMap
     *            the mbsfn area to sai map
     * @throws CrbsAueException
     *             the crbs aue exception
     */
    private void updateMbsfnAreaSai(final TableHandler tableHandler, final Map mbsfnAreaToSaiMap) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "SetServiceAreaIdOnMbsfnAreaAction::updateMbsfnAreaSai");
        // With an empty map the MbsfnArea table is not read at all.
        if (!mbsfnAreaToSaiMap.isEmpty()) {
            final TableData tableData = getTableData(tableHandler, MOTYPE_MBSFNAREA);
            final Object[] ldnColumn = getAttributeColumn(tableData, MOTYPE_MBSFNAREA, ATTRIBUTE_LDN);
            final int numberOfRecords = tableData.getNumberOfRecords();
            for (int j = 0; j < numberOfRecords; j++) {
                // MbsfnArea rows with no entry in the map keep their existing serviceAreaId.
                if (mbsfnAreaToSaiMap.containsKey(ldnColumn[j])) {
                    setAttributeValue(tableData, MOTYPE_MBSFNAREA, j, ATTRIBUTE_SERVICE_AREA_ID, this
                            .buildSaiString((SortedSet) mbsfnAreaToSaiMap.get(ldnColumn[j])));
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "SetServiceAreaIdOnMbsfnAreaAction::updateMbsfnAreaSai");
    }

    /**
     * Builds the sai string.
     *
     * @param saiSortedSet
     *            the sai sorted set
     * @return the string
     */
    private String buildSaiString(final SortedSet saiSortedSet) {
        logger.traceEnter(THIS_CLASS, "SetServiceAreaIdOnMbsfnAreaAction::buildSaiString");
        // 200 is only the starting capacity; the buffer grows as needed.
        final StringBuffer serviceAreaId = new StringBuffer(200);
        serviceAreaId.append("<complex><seq name=\"" + ATTRIBUTE_SERVICE_AREA_ID + "\" type=\"S32\"/>");
        serviceAreaId.append("<data>");
        // The data part starts with the element count, then lists each id after a comma. Example:
        // {3, 5, 9} gives "<data>3,3,5,9</data>".
        serviceAreaId.append(saiSortedSet.size());
        // The set's iterator returns ids in ascending order, so the written list is sorted.
        for (final Iterator it = saiSortedSet.iterator(); it.hasNext();) {
            serviceAreaId.append(',');
            serviceAreaId.append(it.next());
        }
        serviceAreaId.append("</data></complex>");
        logger.traceReturn(THIS_CLASS, "SetServiceAreaIdOnMbsfnAreaAction::buildSaiString");
        return serviceAreaId.toString();
    }

}
