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
 * This action drops the database tables given by the name argument.
 */
public class DropDbTableAction implements MoDataAction {

    /** The db wrapper. */
    private DbWrapper dbWrapper;

    /** Wildcard character. */
    private static final String WILDCARD_CHARACTER = "*";

    /** This class. */
    private static final Class THIS_CLASS = DropDbTableAction.class;

    /** The logger object. */
    private static final AbstractLogger logger = LoggingService
            .getLogger(THIS_CLASS.getName());

    /**
     * This perform action will drop down the tables.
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
    public void perform(final MoDataWrapper moDataWrapper,
            final ConverterContext converterContext, final Coordinator coordinator)
            throws AueException {
        logger.traceEnter(THIS_CLASS, "perform()");

        HashMap<String, String> actionArgs = (HashMap<String, String>) converterContext
                .getAttribute("moActionArgMap");

        // "name" is either an exact table name or a prefix followed by a trailing "*".
        String name = getAndCheckParamMapString("name",
                actionArgs,
                "The attribute " + "name"
                        + " is not specified in "
                        + AueUtil.doubleQuote(this.getClass().getName()));

        dropTable(name);

        logger.traceReturn(THIS_CLASS, "perform()");
    }

    /**
     * Opens the database connection and drops down tables that are specified by
     * <code>name</code>.
     * 
     * @param name
     *            The name of the tables to remove. May contain wildcard
     *            character in last position of string, i.e. "PARAM*"
     * @throws CrbsAueException
     *             If it fails opening the database and/or resolve table names.
     */
    private void dropTable(final String name) throws CrbsAueException {
        // The connection is opened before the try, so a failed open is thrown directly and no
        // close is attempted.
        initDbWrapper();
        openDbConnection();
        try {
            // A null prefix means there is no wildcard and only an exact name match is dropped.
            String prefixStringToRemove = getPrefixToRemove(name);
            ResultSet rs = null;
            try {
                // Get all table names
                rs = dbWrapper.executeQuery("select name from tables");
                // A null result set skips the loop. Otherwise the loop stops at the first row
                // where next() is false.
                while (rs != null) {
                    if (rs.next()) {
                        String tableName = rs.getString(1);
                        if (shouldTableBeRemoved(name, prefixStringToRemove, tableName)) {
                            // Remove the table
                            String dropUpdate = "drop table " + tableName;
                            // Each table is dropped while the listing result set is still open.
                            dbWrapper.executeUpdate(dropUpdate);
                            logger.traceDebug(THIS_CLASS, "Finshed executing: "
                                    + dropUpdate);
                        }
                    } else {
                        break;
                    }
                }
            } finally {
                if (rs != null) {
                    // A close failure is only logged. Otherwise an exception thrown in finally
                    // would replace a SQLException already in flight.
                    try {
                        rs.close();
                    } catch (SQLException e) {
                        logger.traceError(THIS_CLASS,
                                "Unable to close result set: " + e);
                    }
                }
            }
        } catch (SQLException e) {
            throw new CrbsAueException("Caugth SQLException", e);
        } finally {
            // Once opened, the connection is closed on both success and failure.
            closeDbConnection();
        }
    }

    /**
     * Checks if the wildcard character is present in the last position of
     * string.
     *
     * @param name
     *            Table name.
     * @return String
     *         String with the removed wildcard character at the end of the
     *         string, null otherwise.
     */
    private String getPrefixToRemove(final String name) {
        String prefixStringToRemove = null;
        // Only a trailing "*" counts as a wildcard. Example: "PARAM*" gives the prefix "PARAM",
        // while "PA*RAM" has none and is matched exactly.
        if (name.endsWith(WILDCARD_CHARACTER)) {
            prefixStringToRemove = name.substring(0, name.length()
                    - WILDCARD_CHARACTER.length());
        }
        return prefixStringToRemove;
    }

    /**
     * Checks if the database table should be removed.
     *
     * @param name
     *            The name of the table that we search for.
     * @param prefix
     *            Table name prefix (without wildcard character), or null if
     *            no wildcard was given.
     * @param tableName
     *            Table name to compare to <code>name</code>, depending on
     *            <code>prefix</code>.
     * @return boolean
     *            Boolean result of the comparison.
     */
    private boolean shouldTableBeRemoved(
            final String name, final String prefix, final String tableName) {

        // An exact name matches ignoring case. A prefix is lowercased and matched
        // case-sensitively, so "PARAM*" drops "param_x" but not "PARAM_x". A lone "*" gives the
        // empty prefix, which matches every listed table.
        return tableName != null && ((prefix == null && tableName
                .equalsIgnoreCase(name)) || (prefix != null && tableName
                .startsWith(prefix.toLowerCase(Locale.ENGLISH))));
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
     * Closes the database connection.
     */
    private void closeDbConnection() {
        try {
            // Close failures are only logged and never propagated.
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
     * A null or empty value for the key raises an AueException carrying the given message.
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
