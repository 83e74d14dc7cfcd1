/*
 * Rewrites the two priority-list columns of one MO table from the older single-integer algorithm
 * columns. convert takes the MO type from the "Mo" parameter and fetches that type's TableData
 * from the table handler in the context. Only when the table is non-empty does it call
 * checkAndSetSecurityHandlingAttributes. That method first checks that all four columns can be
 * read, then walks the rows. For each row it maps the cipheringAlgorithms and
 * integrityProtectionAlgorithms integers to fixed XML array strings through the two switch-based
 * mappers and writes them into the prio columns of the same row. Any value with no mapping aborts
 * the conversion with a CrbsAueException.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it17;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

public class MapSecurityHandlingAttributesAction extends AbstractConversionAction {

    private static final String INTEGRITY_PROTECTION_ALGORITHMS = "integrityProtectionAlgorithms";
    private static final String CIPHERING_ALGORITHMS = "cipheringAlgorithms";
    private static final String INTEGRITY_PROTECT_ALGO_PRIO = "integrityProtectAlgoPrio";
    private static final String CIPHERING_ALGO_PRIO = "cipheringAlgoPrio";
    /**
     * Used both as the logger name and as the tag passed to every trace call in this class.
     */
    private static final Class THIS_CLASS = MapSecurityHandlingAttributesAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext aueContext) throws CrbsAueException, NoSuchTableException,
            TableAlreadyExistsException {
        logger.traceEnter(THIS_CLASS, "convert()");
        // The MO type is read from the "Mo" entry of the inherited paramMap; every table lookup
        // and error message below is keyed by it.
        final String moType = getAndCheckParamMapString("Mo", paramMap, "The MO type is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
        try {
            // The handler is shared through the context under "CURRENT_TABLE_HANDLER", and the
            // cast relies on a TableHandler having been stored under that key.
            final TableHandler tableHandler = (TableHandler) aueContext.getAttribute("CURRENT_TABLE_HANDLER");
            final TableData tableData = tableHandler.getTableData(moType);
            // An empty table is left untouched, so none of its columns is read and no mapping
            // error can come from it.
            if (tableData.isNotEmpty()) {
                checkAndSetSecurityHandlingAttributes(tableData, moType);
            }
        } catch (TableDataException e) {
            // Lookup failures are wrapped so that callers of this step only have to handle
            // CrbsAueException.
            throw new CrbsAueException("Could not to get table data for: " + moType, e);
        }
        logger.traceReturn(THIS_CLASS, "convert");
    }

    private void checkAndSetSecurityHandlingAttributes(final TableData tableData, final String moType) throws CrbsAueException {

        final Object[] cipheringAlgorithmValues;
        final Object[] integrityAlgorithmValues;
        // attributeName is set before every column access so the catch blocks can report which
        // column failed; it needs an initial value because it is not definitely assigned when a
        // catch block reads it.
        String attributeName = "";
        String cipheringAlgoPrioValue;
        String integrityAlgoPrioValue;
        try {
            // The prio columns are only read to make sure they exist
            attributeName = CIPHERING_ALGO_PRIO;
            // A missing prio column throws here, so it is reported before any row is written.
            tableData.getAttributeValues(attributeName);
            attributeName = CIPHERING_ALGORITHMS;
            cipheringAlgorithmValues = tableData.getAttributeValues(attributeName);

            attributeName = INTEGRITY_PROTECT_ALGO_PRIO;
            tableData.getAttributeValues(attributeName);
            attributeName = INTEGRITY_PROTECTION_ALGORITHMS;
            integrityAlgorithmValues = tableData.getAttributeValues(attributeName);
        } catch (TableDataException e) {
            throw new CrbsAueException("Could not get table column for: " + moType + "::" + attributeName, e);
        }

        // The loop length comes from the ciphering column, and the integrity column is read at the
        // same index, so both columns must hold one value per row in the same row order. The old
        // integer columns are not cleared here; only the prio columns are overwritten.
        for (int i = 0; i < cipheringAlgorithmValues.length; i++) {

            // Each cell must be an Integer: any other type throws ClassCastException, and a null
            // cell throws NullPointerException when the mapper switches on it.
            final Integer cipheringAlgorithm = (Integer) cipheringAlgorithmValues[i];
            final Integer integrityAlgorithm = (Integer) integrityAlgorithmValues[i];

            // Both values are mapped before either write, so a bad value stops the loop before its
            // row is changed, although rows already processed keep their new prio values.
            cipheringAlgoPrioValue = mapCipheringAlgorithmToCipheringAlgoPrio(cipheringAlgorithm);
            integrityAlgoPrioValue = mapIntegrityProtectionAlgorithmToIntegrityProtectAlgoPrio(integrityAlgorithm);

            try {
                attributeName = CIPHERING_ALGO_PRIO;
                tableData.setAttributeValue(i, attributeName, cipheringAlgoPrioValue);
                attributeName = INTEGRITY_PROTECT_ALGO_PRIO;
                tableData.setAttributeValue(i, attributeName, integrityAlgoPrioValue);
            } catch (TableDataException e) {
                // The message names whichever prio column was being written when the set failed.
                throw new CrbsAueException("Could not set table data for: " + moType + "::" + attributeName, e);
            }
        }

    }

    /**
     * Accepts only 5 to 9. Each accepted value yields a fixed XML array named
     * integrityProtectAlgoPrio holding one or two S32 entries in the listed order; for example, 6
     * gives entries 2 then 1, and 9 gives the single entry 3. Every other value, including 0 to 4,
     * raises CrbsAueException quoting the value.
     */
    private String mapIntegrityProtectionAlgorithmToIntegrityProtectAlgoPrio(final Integer algorithm) throws CrbsAueException {
        String prio = "";
        switch (algorithm) {
        case 5:
            prio = "<array name=\"integrityProtectAlgoPrio\"><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"2\"/></array>";
            break;
        case 6:
            prio = "<array name=\"integrityProtectAlgoPrio\"><attr type=\"S32\" value=\"2\"/><attr type=\"S32\" value=\"1\"/></array>";
            break;
        case 7:
            prio = "<array name=\"integrityProtectAlgoPrio\"><attr type=\"S32\" value=\"1\"/></array>";
            break;
        case 8:
            prio = "<array name=\"integrityProtectAlgoPrio\"><attr type=\"S32\" value=\"2\"/></array>";
            break;
        case 9:
            prio = "<array name=\"integrityProtectAlgoPrio\"><attr type=\"S32\" value=\"3\"/></array>";
            break;
        default:
            throw new CrbsAueException("IntegrityProtectionAlgorithm value " + algorithm
                    + " is invalid. Can not be mapped to a valid " + INTEGRITY_PROTECT_ALGO_PRIO + " value.");

        }
        return prio;
    }

    /**
     * Accepts 0 to 16. Values 0 to 5 give three-entry arrays, 6 to 11 two-entry arrays, 12 to 15 a
     * single entry, and 16 the two entries 3 then 0. For example, 2 yields 2, 1, 0 in that order,
     * and 14 yields just 0. Anything outside 0 to 16 raises CrbsAueException quoting the value.
     */
    private String mapCipheringAlgorithmToCipheringAlgoPrio(final Integer algorithm) throws CrbsAueException {

        String prio = "";
        switch (algorithm) {
        case 0:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"2\"/><attr type=\"S32\" value=\"0\"/></array>";
            break;
        case 1:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"0\"/><attr type=\"S32\" value=\"2\"/></array>";
            break;
        case 2:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"2\"/><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"0\"/></array>";
            break;
        case 3:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"2\"/><attr type=\"S32\" value=\"0\"/><attr type=\"S32\" value=\"1\"/></array>";
            break;
        case 4:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"0\"/><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"2\"/></array>";
            break;
        case 5:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"0\"/><attr type=\"S32\" value=\"2\"/><attr type=\"S32\" value=\"1\"/></array>";
            break;
        case 6:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"2\"/></array>";
            break;
        case 7:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"0\"/></array>";
            break;
        case 8:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"2\"/><attr type=\"S32\" value=\"1\"/></array>";
            break;
        case 9:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"2\"/><attr type=\"S32\" value=\"0\"/></array>";
            break;
        case 10:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"0\"/><attr type=\"S32\" value=\"1\"/></array>";
            break;
        case 11:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"0\"/><attr type=\"S32\" value=\"2\"/></array>";
            break;
        case 12:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"1\"/></array>";
            break;
        case 13:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"2\"/></array>";
            break;
        case 14:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"0\"/></array>";
            break;
        case 15:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"3\"/></array>";
            break;
        case 16:
            prio = "<array name=\"cipheringAlgoPrio\"><attr type=\"S32\" value=\"3\"/><attr type=\"S32\" value=\"0\"/></array>";
            break;
        default:
            throw new CrbsAueException("CipheringAlgorithm value " + algorithm
                    + " is invalid. Can not be mapped to a valid " + CIPHERING_ALGO_PRIO + " value.");
        }
        return prio;
    }

}
