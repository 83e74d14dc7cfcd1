/*
 * Trims the UtranCellRelation rows under each parent MO so that no parent keeps more than its
 * maxNrUtranCellRelations value, deleting the relations with the earliest removingMonitoringStart
 * first. convert reads the parent MO type and both tables, createLdnBucketList groups child rows
 * under each parent and keeps only the groups over their limit, and convert then picks the oldest
 * surplus rows per group. Deletion runs only after every group is built, so a timestamp that fails
 * to parse stops the action before any row is removed. Each deleted relation is also written to
 * the persistency table.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it21;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.crbs.omf.aue.step1.actions.util.TableDataUtil;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

public class RemoveCellRelationsIfMoreThanMaxAllowedAction extends AbstractStep1ConversionAction {
    /**
     * Pairs a child table row index with its parsed timestamp so that a group can be sorted by
     * time while still pointing back to the row to delete.
     */
    private class UtranCellRelation implements Comparable {
        private final int row;
        private final Long time;

        protected UtranCellRelation(final int row, String timeStr) throws ParseException {
            this.row = row;
            if (timeStr.length() == 0) {
                timeStr = "1970-01-01 00:00"; // no timestamp on UtranCellRelation specified - treat as the earliest time
            }
            // Parsing is to minute precision in the default time zone; any other format throws
            // ParseException, which createLdnBucketList turns into a CrbsAueException.
            this.time = new Long(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(timeStr).getTime());
        }

        public Long getTime() {
            return time;
        }

        /**
         * Orders ascending by time, so after sorting the oldest relations come first;
         * Collections.sort is stable, so equal times keep their row order.
         */
        public int compareTo(Object cellRelation) {
            return this.getTime().compareTo(((UtranCellRelation) cellRelation).getTime());
        }
    }

    /**
     * One group per parent row that is over its limit: the limit plus that parent's child
     * relations.
     */
    private class UtranFreqRelation {
        private final int maxNrUtranCellRelation;
        private final List utranCellRelations;

        protected UtranFreqRelation(int maxNrUtranCellRelation, final List utranCellRelations) {
            this.maxNrUtranCellRelation = maxNrUtranCellRelation;
            this.utranCellRelations = utranCellRelations;
        }

        public List getUtranCellRelations() {
            return utranCellRelations;
        }
    }

    private static final String AUE_PERSISTENCY_DBKEY = "RemoveCellRelationsIfMoreThanMaxAllowedAction";
    private static final String MO_TYPE_UTRAN_CELL_RELATION = "UtranCellRelation";

    private static final String ATTRIBUTE_LDN = "ldn";
    private static final String ATTRIBUTE_REMOVING_MONITORING_START = "removingMonitoringStart";
    private static final String ATTRIBUTE_EXTERNAL_UTRAN_CELL_FDD_REF = "externalUtranCellFDDRef";
    private static final String ATTRIBUTE_MAX_NR_UTRAN_CELL_RELATIONS = "maxNrUtranCellRelations";
    private static final Class THIS_CLASS = RemoveCellRelationsIfMoreThanMaxAllowedAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /** {@inheritDoc} */
    @Override
    public void convert(final AueContext aueContext) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        // The parent MO type comes from the modification file's "Mo" entry; the child type is
        // always UtranCellRelation.
        final String parentMoType = getValueFromModificationFile("Mo");
        final TableHandler tableHandler = (TableHandler) aueContext.getAttribute("CURRENT_TABLE_HANDLER");

        final TableData parentData = getTableData(tableHandler, parentMoType);
        if (parentData.isNotEmpty()) {
            final TableData childData = getTableData(tableHandler, MO_TYPE_UTRAN_CELL_RELATION);
            if (childData.isNotEmpty()) {
                final Object[] childLdnColumnData = getAttributeColumn(childData, MO_TYPE_UTRAN_CELL_RELATION, ATTRIBUTE_LDN);
                final Object[] childExternalUtranCellFDDRefColumnData = getAttributeColumn(childData, MO_TYPE_UTRAN_CELL_RELATION,
                        ATTRIBUTE_EXTERNAL_UTRAN_CELL_FDD_REF);

                final List ldnBucketList = createLdnBucketList(parentMoType, parentData, childData, childLdnColumnData);
                final List columnIndexesToBeRemoved = new ArrayList();
                for (int i = 0; i < ldnBucketList.size(); i++) {
                    final UtranFreqRelation utranFreqRelation = (UtranFreqRelation) ldnBucketList.get(i);
                    Collections.sort(utranFreqRelation.getUtranCellRelations());
                    // Only over-limit groups exist, so this count is positive: with 5 relations
                    // and a limit of 3, indexes 0 and 1 (the two oldest) are queued for removal.
                    final int lastIndexToRemove = utranFreqRelation.getUtranCellRelations().size() - utranFreqRelation.maxNrUtranCellRelation;

                    for (int j = 0; j < lastIndexToRemove; j++) {
                        columnIndexesToBeRemoved.add(new Integer(((UtranCellRelation) utranFreqRelation.getUtranCellRelations().get(j)).row));
                    }
                }
                // Remove the rows backwards so that the index is not changing
                Collections.sort(columnIndexesToBeRemoved);
                // Sorting first lets the loop walk from the highest row index down, so each
                // deletion leaves the lower indexes still to be deleted unchanged.
                for (int i = columnIndexesToBeRemoved.size() - 1; i > -1; i--) {
                    childData.deleteRowData(((Integer) columnIndexesToBeRemoved.get(i)).intValue());
                    // Records each removed relation under
                    // "RemoveCellRelationsIfMoreThanMaxAllowedAction#UtranCellRelation" as the
                    // child ldn, '#', then the ldn taken from its externalUtranCellFDDRef, read by
                    // the original row index.
                    writeToPersistencyTable(AUE_PERSISTENCY_DBKEY + "#" + MO_TYPE_UTRAN_CELL_RELATION, new StringBuffer().append(
                            childLdnColumnData[((Integer) columnIndexesToBeRemoved.get(i)).intValue()]).append('#').append(
                            TableDataUtil.getLdnFromMoRef((String) childExternalUtranCellFDDRefColumnData[((Integer) columnIndexesToBeRemoved.get(i))
                                    .intValue()])).toString(), tableHandler);
                }
            }
        }

        logger.traceReturn(THIS_CLASS, "convert()");
    }

    /**
     * For each parent row, gathers the child rows whose ldn contains the parent ldn and returns
     * only the groups whose size exceeds that parent's maxNrUtranCellRelations.
     */
    private List createLdnBucketList(final String parentMoType, final TableData parentData, final TableData childData,
        final Object[] childLdnColumnData) throws CrbsAueException {
        final List ldnBucketList = new ArrayList();
        Object[] parentLdnColumnData = getAttributeColumn(parentData, parentMoType, ATTRIBUTE_LDN);
        Object[] parentMaxNrUtranCellRelationsColumnData = getAttributeColumn(parentData, parentMoType,
                ATTRIBUTE_MAX_NR_UTRAN_CELL_RELATIONS);
        Object[] childRemovingMonitoringStartColumData = getAttributeColumn(childData, MO_TYPE_UTRAN_CELL_RELATION,
                ATTRIBUTE_REMOVING_MONITORING_START);

        final int parentLdnColumnSize = parentLdnColumnData.length;
        final int childLdnColumnSize = childLdnColumnData.length;

        List utranCellRelationList = null;

        for (int i = 0; i < parentLdnColumnSize; i++) {
            utranCellRelationList = new ArrayList();
            final String parentLdn = (String) parentLdnColumnData[i];
            final int parentMaxNrUtranCellRelations = ((Integer) parentMaxNrUtranCellRelationsColumnData[i]).intValue();
            for (int j = 0; j < childLdnColumnSize; j++) {
                // Matches when the parent ldn plus a comma occurs anywhere in the child ldn; the
                // comma keeps parent "A=1,B=2" from matching child "A=1,B=20,C=3".
                if (!((((String) childLdnColumnData[j]).indexOf(parentLdn + ',') == -1))) {
                    try {
                        utranCellRelationList.add(new UtranCellRelation(j, (String) childRemovingMonitoringStartColumData[j]));
                    } catch (final ParseException pe) {
                        logger.traceError(THIS_CLASS, "Problem to parse " + (String) childRemovingMonitoringStartColumData[j], pe);
                        throw new CrbsAueException("Problem to parse ", pe);
                    }
                }
            }
            // A group at or under its limit is dropped, since none of its relations need removing.
            if (utranCellRelationList.size() > parentMaxNrUtranCellRelations) {
                ldnBucketList.add(new UtranFreqRelation(parentMaxNrUtranCellRelations, new ArrayList(utranCellRelationList)));
            }
        }
        return ldnBucketList;
    }
}
