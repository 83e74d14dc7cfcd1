/*
 * Enforces the bandwidth-dependent cap on Paging.maxNoOfPagingRecords from whichever side changes.
 * When the MO is Paging, the pending record count is checked against every EUtranCellFDD and
 * EUtranCellTDD found in the repository. Otherwise the MO is treated as a cell and checked against
 * every Paging MO. check finds the cell's bandwidth in BANDWIDTHS and compares the record count
 * with the cap at the same index in MAX_PAGING_RECORDS.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * A paging message must fit the downlink of the narrowest cell: maxNoOfPagingRecords of Paging
 * may be at most 3 while a cell has dlChannelBandwidth 1400 and at most 7 while a cell has 3000.
 * Registered on Paging.maxNoOfPagingRecords (all cells are checked) and on a cell's
 * dlChannelBandwidth (that cell is checked against Paging).
 */
public class LimitMaxNoOfPagingRecordsValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = LimitMaxNoOfPagingRecordsValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String PAGING = "Paging";

    private static final String MAX_NO_OF_PAGING_RECORDS = "maxNoOfPagingRecords";

    private static final String DL_CHANNEL_BANDWIDTH = "dlChannelBandwidth";

    /**
     * These are the cell types searched when Paging changes.
     */
    private static final String[] CELL_TYPES = { "EUtranCellFDD", "EUtranCellTDD" };

    /**
     * Paired by index with MAX_PAGING_RECORDS. A bandwidth that is not listed here has no cap.
     */
    private static final int[] BANDWIDTHS = { 1400, 3000 };

    private static final int[] MAX_PAGING_RECORDS = { 3, 7 };

    private final GenericMaoContext genericMaoContext;

    public LimitMaxNoOfPagingRecordsValidator(final String attributeName, final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.genericMaoContext = genericMaoContext;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + mo.getType() + ")");
        // The branch is chosen by MO type, so one class can serve registrations on both
        // attributes.
        if (PAGING.equals(mo.getType())) {
            final Integer records = (Integer) readAttribute(mo, MAX_NO_OF_PAGING_RECORDS, coordinator);
            for (int t = 0; t < CELL_TYPES.length; t++) {
                // Cells are found by type in the repository, and a null iterator is treated as
                // none found.
                final MoIterator cells = genericMaoContext.getMoRepositoryWrapper().lookupType(CELL_TYPES[t]);
                while (cells != null && cells.hasMoreElements()) {
                    check(cells.nextMo(), records, coordinator);
                }
            }
        } else {
            final MoIterator pagings = genericMaoContext.getMoRepositoryWrapper().lookupType(PAGING);
            while (pagings != null && pagings.hasMoreElements()) {
                // Only the cell being validated is checked, against each Paging count read through
                // the coordinator.
                check(mo, (Integer) readAttribute(pagings.nextMo(), MAX_NO_OF_PAGING_RECORDS, coordinator), coordinator);
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    private void check(final ManagedObject cell, final Integer records, final Coordinator coordinator)
            throws MoAccessException, PrepareFailedException {
        final Integer bandwidth = (Integer) readAttribute(cell, DL_CHANNEL_BANDWIDTH, coordinator);
        // A null count or a null bandwidth means no check. Example: bandwidth 3000 matches index
        // 1, so 8 records fail (8 > 7) while 7 pass. Bandwidth 5000 matches no entry and always
        // passes.
        for (int i = 0; records != null && bandwidth != null && i < BANDWIDTHS.length; i++) {
            if (bandwidth.intValue() == BANDWIDTHS[i] && records.intValue() > MAX_PAGING_RECORDS[i]) {
                logAndThrowPrepareFailedException(MAX_NO_OF_PAGING_RECORDS + " [" + records + "] must be at most "
                        + MAX_PAGING_RECORDS[i] + " while " + cell.getLocalDistinguishedName() + " has "
                        + DL_CHANNEL_BANDWIDTH + " [" + bandwidth + "].");
            }
        }
    }
}
