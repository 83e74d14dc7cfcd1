package se.elnolia.lte.rbs.omf.aue.step2.actions.it16;

import com.polyhedra.sql.ResultSet;
import com.polyhedra.sql.SQLException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.db.DbWrapper;
import se.elnolia.crbs.omf.aue.common.db.DbWrapperFactory;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;

/**
 * This action is responsible for the removal of the frodata tables
 * from the database.
 */
public class CleanUpFroDataDbTableAction implements MoDataAction {

    /** The db wrapper. */
    private DbWrapper dbWrapper;

    /** This class. */
    private static final Class THIS_CLASS = CleanUpFroDataDbTableAction.class;

    /** The logger object. */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * This perform action will drop down every table whose name contains
     * "frodata_&lt;name param&gt;_".
     * 
     * @param moDataWrapper
     *            MoDataWrapper containing the data to convert.
     * @param converterContext
     *            Container of variables and dependencies which should be used
     *            in the conversion of the MO.
     * @param coordinator
     *            The coordinator connected to the dbTransaction currently in
     *            progress.
     * @throws AueException
     *             When it can not convert the MO (e.g. Lack of information
     *             about them, missing attributes, improper attributes,
     *             incompatible transaction etc.)
     */
    @Override
    public void perform(final MoDataWrapper moDataWrapper, final ConverterContext converterContext, final Coordinator coordinator)
            throws AueException {
        logger.traceEnter(THIS_CLASS, "perform()");

        // Only the "name" entry of the action arguments is used here.
        HashMap<String, String> actionArgs = (HashMap<String, String>) converterContext.getAttribute("moActionArgMap");

        String nameAttr = getAndCheckParamMapString("name", actionArgs,
                "The attribute " + "name" + " is not specified in "
                        + AueUtil.doubleQuote(this.getClass().getName()));

        cleanUp(nameAttr);

        logger.traceReturn(THIS_CLASS, "perform()");
    }

    /**
     * Initializes database and drops down the tables specified by
     * the <code>name</code> argument.
     * 
     * @param name
     *            Name of the tables to delete.
     * @throws CrbsAueException
     *             If it fails to initialize the database or drops down the
     *             tables.
     */
    private void cleanUp(final String name) throws CrbsAueException {
        // A fresh wrapper is fetched into the field on every call. The connection is opened
        // outside the try, so a failed open throws without reaching the close in finally.
        initDbWrapper();
        openDbConnection();
        try {
            // Example: name "Abc" gives the prefix "frodata_Abc_". It is lowercased below to
            // "frodata_abc_".
            String fullVPrefix = "frodata_" + name + "_";
            ResultSet rs = null;

            try {
                // Get all table names
                rs = dbWrapper.executeQuery("select name from tables");
                // A null result set skips the loop. Otherwise the loop ends at the first row where
                // next() is false.
                while (rs != null) {
                    if (rs.next()) {
                        String tableName = rs.getString(1);
                        // The match is case-sensitive against the lowercased prefix and may occur
                        // anywhere in the name. "x_frodata_abc_1" matches, while "FRODATA_ABC_1"
                        // does not.
                        if (tableName != null && tableName.indexOf(fullVPrefix.toLowerCase(Locale.ENGLISH)) > -1) {
                            // Remove the table
                            String dropUpdate = "drop table " + tableName;
                            // Each table is dropped while the listing result set is still open.
                            dbWrapper.executeUpdate(dropUpdate);
                            logger.traceDebug(THIS_CLASS, "Finshed executing: " + dropUpdate);
                        }
                    } else {
                        break;
                    }
                }
            } finally {
                // A SQLException from close here reaches the outer catch and is wrapped like any
                // other SQL failure.
                if (rs != null) {
                    rs.close();
                }
            }
        } catch (SQLException e) {
            throw new CrbsAueException("Caugth SQLException", e);
        } finally {
            // Once the connection is open, it is always closed, whether the drops succeed or fail.
            closeDbConnection();
        }
    }

    /**
     * Opens the database connection.
     * @throws CrbsAueException
     *             If it fails to open connection.
     */
    private void openDbConnection() throws CrbsAueException {
        try {
            dbWrapper.openConnection();
        } catch (SQLException e) {
            throw new CrbsAueException("Failing open db connection", e);
        }
    }

    /**
     * Closes the database connection. A failure to close is only logged.
     */
    private void closeDbConnection() throws CrbsAueException {
        try {
            // Close failures are only logged, so they never replace an exception already being
            // thrown.
            dbWrapper.closeConnection(2);
        } catch (SQLException e) {
            logger.traceError(THIS_CLASS, "Unable to close db connection: " + e);
        }
    }

    /**
     * Initializes the database.
     * 
     * @throws CrbsAueException
     *             If it fails to initialize the database.
     */
    private void initDbWrapper() throws CrbsAueException {
        dbWrapper = DbWrapperFactory.getInstance().getDbWrapper();
    }

    /**
     * Unlike the other checks, this one throws a plain AueException for a missing or empty value.
     */
    private String getAndCheckParamMapString(final String key, final Map<String, String> argumentMap, final String errorMsg)
            throws AueException {
        String valueString = argumentMap.get(key);
        if (valueString == null || valueString.equals("")) {
            throw new AueException(errorMsg);
        }
        return valueString;
    }
}
