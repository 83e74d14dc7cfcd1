/*
 * Trims every GERAN frequency that has more than 16 ExternalGeranCell children down to 16,
 * deleting rows from the ExternalGeranCell and GeranCellRelation tables. convert counts cells per
 * parent LDN and keeps only the parents over the limit. For each of those it builds a map from
 * cell LDN to the GeranCellRelation that references it. It then removes cells with no relation
 * first, and after that the cells whose relation has the earliest removingMonitoringStart,
 * together with that relation. Relations that point at any removed cell are added afterwards,
 * every removed LDN is written to the persistency table, and only then are the rows deleted.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it22;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.LdnUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.crbs.omf.aue.step1.actions.util.TableDataUtil;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * Removes the excessive (>16) external GERAN Cells per geranFrequency MO. If there are excessive GERAN Cells, the
 * action first removes those without a GeranCellRelation, then the oldest ones according to
 * removingMonitoringStart of the corresponding GeranCellRelation.
 */
public class RemoveExcessiveExternalGeranCellsAction extends AbstractStep1ConversionAction {

    /**
     * Upper limit of ExternalGeranCell children kept per parent; removal stops exactly when a
     * parent is back to this count.
     */
    private static final int MAX_NUMBER_OF_SIBLINGS_16 = 16;

    private static final Class THIS_CLASS = RemoveExcessiveExternalGeranCellsAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String EXTERNAL_GERAN_CELL_MO_TYPE = "ExternalGeranCell";
    private static final String GERAN_CELL_RELATION_MO_TYPE = "GeranCellRelation";

    private static final String EXTERNAL_GERAN_CELL_REF_COLUMN_NAME = "externalGeranCellRef";
    private static final String REMOVING_MONITORING_START_COLUMN_NAME = "removingMonitoringStart";

    /**
     * Prefix of the persistency key; it is always joined with the upper-cased ExternalGeranCell
     * type, so removed relations are recorded under the same key as removed cells.
     */
    private static final String AUE_PERSISTENCY_DBKEY_REMOVE_MO = "RemoveMo_";

    /**
     * Set at the start of convert and cleared at its normal end; the helper methods read it for
     * writeToPersistencyTable, so they must only run inside convert.
     */
    private TableHandler tableHandler = null;

    @Override
    public void convert(final AueContext context) throws CrbsAueException {

        final String traceName = "convert()";
        logger.traceEnter(THIS_CLASS, traceName);

        tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
        final TableData externalGeranCellTableData = getTableData(tableHandler, EXTERNAL_GERAN_CELL_MO_TYPE);
        // An empty cell table leaves nothing to count, so both tables are left untouched.
        if (externalGeranCellTableData.isNotEmpty()) {
            final Object[] externalGeranCellLdnColumn = getAttributeColumn(externalGeranCellTableData, EXTERNAL_GERAN_CELL_MO_TYPE, "ldn");
            // Keys are parent LDNs, obtained with LdnUtil.getParentLdn from each cell LDN.
            final Map geranFrequencyLdnToChildCountMap = getGeranFrequencyLdnToChildCountMap(externalGeranCellLdnColumn);
            // The returned map holds only the parents over the limit, each mapped to null until a
            // child map is filled in; the count map is not needed after this and is cleared.
            final Map geranFrequencyChildMapWithChildCountGreaterThanMax = getGeranFrequencyChildMapWithChildCountGreaterThanMax(geranFrequencyLdnToChildCountMap);
            geranFrequencyLdnToChildCountMap.clear();
            if (isAnyGeranFrequencyHavingChildCountGreaterThanMax(geranFrequencyChildMapWithChildCountGreaterThanMax)) {
                // After this call every parent over the limit maps to a non-null child map holding
                // each of its cell LDNs, which addToRemoveMapOldestWhenChildCountGreaterThanMax
                // relies on.
                updateGeranFrequencyChildMapWithChildMaps(externalGeranCellLdnColumn, geranFrequencyChildMapWithChildCountGreaterThanMax);
                Object[] geranCellRelationLdnColumn = null;
                final TableData geranCellRelationTableData = getTableData(tableHandler, GERAN_CELL_RELATION_MO_TYPE);
                // With an empty relation table every child stays mapped to null, so every excess
                // cell is removed as a cell without relation, and the LDN column stays null, which
                // skips the relation steps below.
                if (geranCellRelationTableData.isNotEmpty()) {
                    geranCellRelationLdnColumn = getAttributeColumn(geranCellRelationTableData, GERAN_CELL_RELATION_MO_TYPE, "ldn");
                    updateGeranFrequencyChildMapWithGeranCellRelationInfo(geranCellRelationTableData, geranCellRelationLdnColumn,
                            geranFrequencyChildMapWithChildCountGreaterThanMax);
                }
                final Map moToBeRemoved = new HashMap();
                // moToBeRemoved is used as a set: only its keys matter, and they hold cell and
                // relation LDNs together.
                addToRemoveMapOldestWhenChildCountGreaterThanMax(geranFrequencyChildMapWithChildCountGreaterThanMax, moToBeRemoved);
                // Every relation that references a removed cell is removed as well.
                if (geranCellRelationLdnColumn != null) {
                    final Object[] geranCellRelationExternalCellRefColumn = getAttributeColumn(geranCellRelationTableData, GERAN_CELL_RELATION_MO_TYPE,
                            EXTERNAL_GERAN_CELL_REF_COLUMN_NAME);
                    for (int i = 0; i < geranCellRelationLdnColumn.length; i++) {
                        final String relationLdn = (String) geranCellRelationLdnColumn[i];
                        // Relations already in the map, which were chosen together with their cell
                        // by age, are skipped so each LDN is written to the persistency table
                        // once; the cell reference is turned into an LDN before it is looked up
                        // among the removed cells.
                        if (!moToBeRemoved.containsKey(relationLdn)
                                && moToBeRemoved.containsKey(TableDataUtil.getLdnFromMoRef((String) geranCellRelationExternalCellRefColumn[i]))) {
                            moToBeRemoved.put(relationLdn, null);
                            writeToPersistencyTable(AUE_PERSISTENCY_DBKEY_REMOVE_MO + EXTERNAL_GERAN_CELL_MO_TYPE.toUpperCase(Locale.getDefault()), relationLdn, tableHandler);
                        }
                    }
                }
                // Passes the LDN columns read before any deletion, so their indices still line up
                // with the table rows.
                removeFromFroDatabase(externalGeranCellTableData, externalGeranCellLdnColumn, geranCellRelationTableData, geranCellRelationLdnColumn, moToBeRemoved);
                // The logged count is the number of map keys, cells and relations together.
                logger.info(THIS_CLASS,
                        new StringBuffer().append("This upgrade action has removed ").append(moToBeRemoved.size())
                                .append(" ExternalGeranCell and GeranCellRelation MOs")
                                .toString());
            } else {
                logger.info(THIS_CLASS,
                        "This upgrade action did not need to remove any MOs.");
            }
        }
        tableHandler = null;
        logger.traceReturn(THIS_CLASS, traceName);
    }

    /**
     * Counts cells per parent LDN; for example, 18 cell LDNs under one frequency and 3 under
     * another give counts 18 and 3.
     */
    private Map getGeranFrequencyLdnToChildCountMap(final Object[] externalGeranCellLdnColumn) {
        final Map geranFrequencyLdnToChildCountMap = new HashMap();
        String geranFrequencyLdn = "";
        String externalGeranCellLdn = "";
        for (int i = 0; i < externalGeranCellLdnColumn.length; i++) {
            externalGeranCellLdn = (String) externalGeranCellLdnColumn[i];
            geranFrequencyLdn = LdnUtil.getParentLdn(externalGeranCellLdn);
            if (geranFrequencyLdnToChildCountMap.containsKey(geranFrequencyLdn)) {
                geranFrequencyLdnToChildCountMap.put(geranFrequencyLdn, new Integer(((Integer) geranFrequencyLdnToChildCountMap.get(geranFrequencyLdn)).intValue() + 1));
            } else {
                geranFrequencyLdnToChildCountMap.put(geranFrequencyLdn, new Integer(1));
            }
        }
        return geranFrequencyLdnToChildCountMap;
    }

    private Map getGeranFrequencyChildMapWithChildCountGreaterThanMax(final Map geranFrequencyLdnToChildCountMap) {
        final Map geranFrequencyChildMapWithChildCountGreaterThanMax = new HashMap();
        String geranFrequencyLdn = "";
        for (final Iterator it = geranFrequencyLdnToChildCountMap.keySet().iterator(); it.hasNext(); ) {
            geranFrequencyLdn = (String) it.next();
            final int childCount = ((Integer) geranFrequencyLdnToChildCountMap.get(geranFrequencyLdn)).intValue();
            // Strictly greater: a parent with exactly 16 cells is left alone. With the counts 18
            // and 3 above, only the first parent is kept.
            if (childCount > MAX_NUMBER_OF_SIBLINGS_16) {
                // childMap is null here, as GeranCellRelationLdn is not added here.
                geranFrequencyChildMapWithChildCountGreaterThanMax.put(geranFrequencyLdn, null);
            }
        }
        return geranFrequencyChildMapWithChildCountGreaterThanMax;
    }

    private boolean isAnyGeranFrequencyHavingChildCountGreaterThanMax(final Map geranFrequencyChildMapWithChildCountGreaterThanMax) {
        return !geranFrequencyChildMapWithChildCountGreaterThanMax.isEmpty();
    }

    /**
     * Fills the child map of each parent over the limit with its cell LDNs; the first cell found
     * for a parent creates the map.
     */
    private void updateGeranFrequencyChildMapWithChildMaps(final Object[] externalGeranCellLdnColumn, final Map geranFrequencyChildMapWithChildCountGreaterThanMax) {
        String geranFrequencyLdn = "";
        String externalGeranCellLdn = "";
        for (int i = 0; i < externalGeranCellLdnColumn.length; i++) {
            externalGeranCellLdn = (String) externalGeranCellLdnColumn[i];
            geranFrequencyLdn = LdnUtil.getParentLdn(externalGeranCellLdn);
            if (geranFrequencyChildMapWithChildCountGreaterThanMax.containsKey(geranFrequencyLdn)) {
                // update child with externalGeranCellLdn, GeranCellRelation column will be updated later
                final HashMap childMap = (HashMap) geranFrequencyChildMapWithChildCountGreaterThanMax.get(geranFrequencyLdn);
                if (childMap == null) {
                    final HashMap newChildMap = new HashMap();
                    // newChildMap value is null here, as GeranCellRelationLdn is not added here.
                    newChildMap.put(externalGeranCellLdn, null);
                    geranFrequencyChildMapWithChildCountGreaterThanMax.put(geranFrequencyLdn, newChildMap);
                } else {
                    // childMap value is null here, as GeranCellRelationLdn is not added here.
                    childMap.put(externalGeranCellLdn, null);
                }
            }
        }
    }

    /**
     * Attaches to each listed child cell a GeranCellRelation built from the relation row that
     * references it. Relations whose cell is in no child map are ignored, and if several relations
     * reference the same cell the last row wins.
     */
    private void updateGeranFrequencyChildMapWithGeranCellRelationInfo(
            final TableData geranCellRelationTableData, final Object[] geranCellRelationLdnColumn, final Map geranFrequencyChildMapWithChildCountGreaterThanMax)
            throws CrbsAueException {
        final Object[] geranCellRelationExternalCellRefColumn = getAttributeColumn(geranCellRelationTableData, GERAN_CELL_RELATION_MO_TYPE, EXTERNAL_GERAN_CELL_REF_COLUMN_NAME);
        final Object[] geranCellRelationRemovingMonitoringStartColumn = getAttributeColumn(geranCellRelationTableData,
                GERAN_CELL_RELATION_MO_TYPE,
                REMOVING_MONITORING_START_COLUMN_NAME);
        String geranFrequencyLdn = "";
        String geranCellRelationLdn = "";
        String externalGeranCellRef = "";
        String externalGeranCellLdn = "";
        String removingMonitoringStart = "";
        GeranCellRelation gc = null;
        for (int i = 0; i < geranCellRelationLdnColumn.length; i++) {
            geranCellRelationLdn = (String) geranCellRelationLdnColumn[i];
            externalGeranCellRef = (String) geranCellRelationExternalCellRefColumn[i];
            externalGeranCellLdn = TableDataUtil.getLdnFromMoRef(externalGeranCellRef);
            // Parent of the referenced cell, used to find the child map; relations to cells under
            // parents within the limit get null here.
            geranFrequencyLdn = LdnUtil.getParentLdn(externalGeranCellLdn);
            removingMonitoringStart = (String) geranCellRelationRemovingMonitoringStartColumn[i];
            gc = new GeranCellRelation(geranCellRelationLdn, removingMonitoringStart, externalGeranCellLdn);
            final Map childMap = (Map) geranFrequencyChildMapWithChildCountGreaterThanMax.get(geranFrequencyLdn);
            // containsKey is checked rather than get, because the values are still null at this
            // point.
            if (childMap != null && childMap.containsKey(externalGeranCellLdn)) {
                childMap.put(externalGeranCellLdn, gc);
            }
        }
    }

    /**
     * For each parent over the limit, first removes cells that have no relation, then, if the
     * parent is still over the limit, the cells with the oldest relation timestamps.
     */
    private void addToRemoveMapOldestWhenChildCountGreaterThanMax(final Map geranFrequencyChildMapWithChildCountGreaterThanMax, final Map toBeRemoved) {
        String geranFrequencyLdn = "";
        for (final Iterator it = geranFrequencyChildMapWithChildCountGreaterThanMax.keySet().iterator(); it.hasNext(); ) {
            geranFrequencyLdn = (String) it.next();
            final Map childMap = (Map) geranFrequencyChildMapWithChildCountGreaterThanMax.get(geranFrequencyLdn);
            // Remove GeranCells without a GeranCellRelation first
            final List resetToLdn = new ArrayList();
            String toBeRemovedLdn = "";
            // Iteration follows HashMap order, so when there are more relation-less cells than
            // needed, which ones are removed is not fixed.
            for (final Iterator i = childMap.keySet().iterator(); i.hasNext(); ) {
                toBeRemovedLdn = (String) i.next();
                GeranCellRelation toDelete = (GeranCellRelation) childMap.get(toBeRemovedLdn);
                if (toDelete == null) {
                    toBeRemoved.put(toBeRemovedLdn, null);
                    writeToPersistencyTable(AUE_PERSISTENCY_DBKEY_REMOVE_MO + EXTERNAL_GERAN_CELL_MO_TYPE.toUpperCase(Locale.getDefault()), toBeRemovedLdn, tableHandler);
                    resetToLdn.add(toBeRemovedLdn);
                }
                // Stops once removals bring the parent to 16. For example, with 20 cells of which
                // 6 lack a relation, 20 - 4 = 16 after four are recorded, so the other two stay.
                if (((childMap.size() - resetToLdn.size()) == MAX_NUMBER_OF_SIBLINGS_16)) {
                    break;
                }
            }
            // Keys are removed only after the loop, because removing them from childMap during key
            // iteration makes the iterator throw ConcurrentModificationException.
            for (int i = 0; i < resetToLdn.size(); i++) {
                childMap.remove(resetToLdn.get(i));
            }
            // Reached only when the loop finished without the break, so every relation-less cell
            // is gone and each remaining value is a GeranCellRelation; for example, 18 cells with
            // 1 lacking a relation leave 17 here.
            if (childMap.size() > MAX_NUMBER_OF_SIBLINGS_16) {
                addToRemoveMapOldestWhenChildCountGreaterThanMaxAccordingToRemovingMonitoringStart(childMap, toBeRemoved);
            }
        }
    }

    /**
     * Orders the remaining relations oldest first and removes the first size - 16 of them, each
     * together with its referenced cell.
     */
    private void addToRemoveMapOldestWhenChildCountGreaterThanMaxAccordingToRemovingMonitoringStart(final Map childMap, final Map toBeRemoved) {
        final List gcList = new ArrayList();
        for (final Iterator i = childMap.keySet().iterator(); i.hasNext(); ) {
            final String nextChild = (String) i.next();
            gcList.add((GeranCellRelation) childMap.get(nextChild));
        }
        // Collections.sort is stable, so relations with equal times keep their HashMap order.
        Collections.sort(gcList);
        // For example, with 17 entries only i = 0 runs, since at i = 1 the value 17 - 1 = 16 ends
        // the loop.
        for (int i = 0; (gcList.size() - i) > MAX_NUMBER_OF_SIBLINGS_16; i++) {
            toBeRemoved.put(((GeranCellRelation) gcList.get(i)).externalGeranCellLdn, null);
            toBeRemoved.put(((GeranCellRelation) gcList.get(i)).geranCellRelationLdn, null);
            writeToPersistencyTable(AUE_PERSISTENCY_DBKEY_REMOVE_MO + EXTERNAL_GERAN_CELL_MO_TYPE.toUpperCase(Locale.getDefault()), ((GeranCellRelation) gcList.get(i)).externalGeranCellLdn,
                    tableHandler);
            writeToPersistencyTable(AUE_PERSISTENCY_DBKEY_REMOVE_MO + EXTERNAL_GERAN_CELL_MO_TYPE.toUpperCase(Locale.getDefault()), ((GeranCellRelation) gcList.get(i)).geranCellRelationLdn, tableHandler);
        }
    }

    private void removeFromFroDatabase(final TableData externalGeranCellTableData,
            final Object[] externalGeranCellLdnColumn,
            final TableData geranCellRelationTableData,
            final Object[] geranCellRelationLdnColumn,
            final Map toBeRemoved) {
        // Walks rows from the last index down, so a deletion cannot shift any row that is still to
        // be checked.
        for (int i = externalGeranCellLdnColumn.length - 1; i >= 0; i--) {
            if (toBeRemoved.containsKey(externalGeranCellLdnColumn[i])) {
                externalGeranCellTableData.deleteRowData(i);
            }
        }
        if (geranCellRelationLdnColumn != null) {
            for (int i = geranCellRelationLdnColumn.length - 1; i >= 0; i--) {
                if (toBeRemoved.containsKey(geranCellRelationLdnColumn[i])) {
                    geranCellRelationTableData.deleteRowData(i);
                }
            }
        }
    }

    /**
     * Holds one relation LDN, the cell it references, and its removingMonitoringStart as epoch
     * milliseconds; instances order by that time.
     */
    private class GeranCellRelation implements Comparable {
        private final String geranCellRelationLdn;
        private final String externalGeranCellLdn;
        private final Long time;

        protected GeranCellRelation(final String geranCellRelationLdn2, final String removingMonitoringStart, final String externalGeranCellLdn2) {
            final String removingMonitoringStartTrimmed = removingMonitoringStart.trim();
            externalGeranCellLdn = externalGeranCellLdn2;
            geranCellRelationLdn = geranCellRelationLdn2;
            Long time2 = null;
            String dateAsString = removingMonitoringStartTrimmed;
            if (dateAsString.length() == 0) {
                // If no date, treat it as the oldest
                dateAsString = "1970-01-01 00:00:00";
            }
            try {
                // The text is parsed in the JVM default time zone, and the empty-date fallback
                // above goes through the same parse.
                time2 = new Long(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateAsString).getTime());
            } catch (ParseException e) {
                // An unparsable timestamp gets time 0, the epoch instant, so it sorts before any
                // later date.
                time2 = new Long(0);
            }
            time = time2;
        }

        /**
         * Ascending by time, so Collections.sort puts the earliest removingMonitoringStart first.
         */
        public int compareTo(final Object o) {
            return time.compareTo(((GeranCellRelation) o).time);
        }

    }

}
