/*
 * Creates the persistent table improved_geran_freq_conf_deprecation_support, with one integer
 * primary-key column, through a DbWrapper taken from DbWrapperFactory when the action is
 * constructed. convert opens the connection, runs the CREATE TABLE statement, and closes the
 * connection in a finally block, so a failed creation still releases it. A failure to open is
 * thrown before that block, so no close is attempted then. A failure to close is only logged and
 * does not hide the outcome of the creation.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it22;

import com.polyhedra.sql.SQLException;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.db.DbWrapper;
import se.elnolia.crbs.omf.aue.common.db.DbWrapperFactory;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

public class CreateGeranDeprecationTableAction extends AbstractStep1ConversionAction {
    private static final Class THIS_CLASS = CreateGeranDeprecationTableAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String CREATE_TABLE_STATEMENT = "CREATE TABLE improved_geran_freq_conf_deprecation_support (PERSISTENT, dummy_col int, PRIMARY KEY(dummy_col))";

    private final DbWrapper dbWrapper = DbWrapperFactory.getInstance().getDbWrapper();

    public CreateGeranDeprecationTableAction() throws CrbsAueException {
        super();
    }

    @Override
    public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");
        try {
            dbWrapper.openConnection();
        } catch (final SQLException e) {
            throw new CrbsAueException("Failing open db connection", e);
        }
        try {
            dbWrapper.executeUpdate(CREATE_TABLE_STATEMENT);
        } catch (final SQLException e) {
            // The SQLException is turned into message text rather than passed as the cause, so its
            // stack trace is not kept in the thrown CrbsAueException.
            throw new CrbsAueException("Failing to create table: ".concat(String.valueOf(e)));
        } finally {
            try {
                // Runs after both success and failure of the statement.
                dbWrapper.closeConnection(1);
            } catch (final SQLException e) {
                logger.traceError(THIS_CLASS, "Unable to close db connection: ".concat(String.valueOf(e)));
            }
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }
}
