package se.elnolia.lte.rbs.omf.aue.common.actions;

import com.polyhedra.sql.ResultSet;
import com.polyhedra.sql.SQLException;

import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.db.DbWrapper;
import se.elnolia.crbs.omf.aue.common.db.DbWrapperFactory;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;

/**
 * This class creates a table "pausetest" and then waits until that table has been dropped. <br>
 * This is used to pause the AUE until the table is removed manually.
 */
public class PauseTest {

    /** Static instance of this class to be used for logging. */
    private static final Class THIS_CLASS = PauseTest.class;

    /** Static instance of the logger to be used in this class. */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Set on each pause() call. checkDb() reads it, so checkDb() works only after pause() has
     * opened the connection.
     */
    private DbWrapper dbWrapper = null;

    public PauseTest() {
    }

    /**
     * Blocks until the pausetest table is dropped, polling every two seconds with no time limit.
     * connectionId is used only to close the connection.
     */
    public void pause(final int connectionId) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "pause()");

        try {

            dbWrapper = DbWrapperFactory.getInstance().getDbWrapper();
            dbWrapper.openConnection();

            // Fails if a pausetest table already exists. The failure is rethrown as
            // CrbsAueException and no waiting happens.
            dbWrapper.executeUpdate("CREATE TABLE pausetest (PERSISTENT, frotype INTEGER PRIMARY KEY, frotypename CHAR, frodatatablename CHAR)");
            logger.traceGeneral(THIS_CLASS, "Created \"pausetest\" table! use \"sqlc drop table pausetest\" to continue!");
            logger.traceGeneral(THIS_CLASS, "Now is a good time to read your logfiles!");

            Thread.sleep(2000); // give user time to read message above

            // Any exception, including an interrupt during sleep, ends the wait and is rethrown as
            // CrbsAueException.
            while (checkDb()) {
                Thread.sleep(2000);
            }
        } catch (Exception e) {
            logger.traceError(THIS_CLASS, AueUtil.appendReason("The PauseTest failed!", e), e);
            throw new CrbsAueException("The PauseTest failed!", e);
        } finally {
            try {
                // If getDbWrapper() threw on the first call, dbWrapper is still null here, and the
                // resulting exception is swallowed.
                dbWrapper.closeConnection(connectionId);
            } catch (Exception e) {
                // No action required;
            }
        }
        logger.traceReturn(THIS_CLASS, "pause()");
    }

    private boolean checkDb() throws SQLException {
        ResultSet result = null;
        boolean tableExists = false;

        try {
            result = dbWrapper.executeQuery("SELECT name FROM tables WHERE name = 'pausetest'");

            while (result.next()) {
                String tableName = result.getString(1);
                // Names are compared ignoring case, so a table stored as PAUSETEST also counts as
                // present.
                if (tableName != null && tableName.equalsIgnoreCase("pausetest")) {
                    tableExists = true;
                    break;
                }
            }
        } finally {
            try {
                // If executeQuery threw, result is null here. That exception is swallowed and the
                // query's exception propagates.
                result.close();
            } catch (Exception e) {
                // Just close, there is nothing to do.
            }
        }

        return tableExists;
    }
}
