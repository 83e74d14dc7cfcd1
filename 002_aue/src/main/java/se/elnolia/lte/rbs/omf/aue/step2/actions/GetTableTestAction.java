/*
 * Dumps the rows of named database tables to tab-separated text files, logging an error-level
 * notice whenever it runs. perform opens a connection from DbWrapperFactory and reads the
 * comma-separated table names and an optional output directory from the action arguments. It then
 * writes one file per table holding every row of SELECT *. The connection is closed afterwards
 * whatever the outcome. The dbWrapper field carries the open connection from perform to
 * writeTableDataToFile.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions;

import com.polyhedra.sql.ResultSet;
import com.polyhedra.sql.SQLException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.db.DbWrapper;
import se.elnolia.crbs.omf.aue.common.db.DbWrapperFactory;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;

/**
 * Test action that writes the content of the given persistency database
 * tables to files, one file per table.
 */
public class GetTableTestAction implements MoDataAction {

    /**
     * Used when no path argument is given. It ends with a separator because table file names are
     * appended to it directly.
     */
    private static final String DEFAULT_PATH = "/c/usr/tabledata/";

    private static final String PARAM_TABLE_NAMES = "tableNames";
    private static final String TABLE_NAMES_SEPARATOR = ",";

    private static final String PARAM_PATH = "path";

    private static final Class THIS_CLASS = GetTableTestAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Assigned at the start of each perform and read by writeTableDataToFile for its queries.
     */
    private DbWrapper dbWrapper = null;

    @Override
    public void perform(final MoDataWrapper moDataWrapper, final ConverterContext converterContext,
            final Coordinator coordinator) throws AueException {

        logger.traceEnter(THIS_CLASS, "perform()");

        logger.traceError(THIS_CLASS, "Test action '" + THIS_CLASS.getName()
                + "' for step 2 is included in modification file!");

        try {
            this.dbWrapper = DbWrapperFactory.getInstance().getDbWrapper();
            this.dbWrapper.openConnection();

            final Map actionParams = (Map) converterContext
                    .getAttribute("moActionArgMap");

            final List tableNames = getTableNames(actionParams);
            final String path = getPath(actionParams);

            writeTableDataToFile(path, tableNames);

        } catch (final Exception err) {
            final String genericErrMsg = "The " + THIS_CLASS.getName() + " failed!";
            logger.traceError(THIS_CLASS, AueUtil.appendReason(genericErrMsg, err), err);
            throw new AueException(AueUtil.appendReason(genericErrMsg, err), err);

        } finally {
            try {
                // Errors while closing are ignored so they do not replace the outcome of the work
                // above.
                this.dbWrapper.closeConnection(2);
            } catch (final Exception err) {
                // Do nothing
            }
        }
        logger.traceReturn(THIS_CLASS, "perform()");
    }

    private String getPath(final Map actionParams) {
        String path = DEFAULT_PATH;
        try {
            // The empty message is never shown: a missing or empty path throws inside the helper,
            // and the catch keeps the default.
            path = getAndCheckParamMapString(PARAM_PATH, actionParams,
                    "");
        } catch (final AueException err) {
            // No path given, the default path is used
        }
        return path;
    }

    private List getTableNames(final Map actionParams) throws AueException {
        final String tableNamesList = getAndCheckParamMapString(PARAM_TABLE_NAMES, actionParams,
                "The " + PARAM_TABLE_NAMES + " is not specified in "
                        + AueUtil.doubleQuote(this.getClass().getName()));

        // Splits on commas only. StringTokenizer drops empty tokens and keeps surrounding spaces,
        // so "A,,B" gives [A, B] and "A, B" gives [A, " B"].
        final StringTokenizer tokens = new StringTokenizer(tableNamesList, TABLE_NAMES_SEPARATOR);
        final List tableNames = new ArrayList();
        while (tokens.hasMoreTokens()) {
            tableNames.add(tokens.nextToken());
        }
        return tableNames;
    }

    private void writeTableDataToFile(final String path, final List tableNames)
        throws IOException, SQLException {
        BufferedWriter buff = null;
        ResultSet result = null;

        // mkdir creates only the last directory level and its result is ignored, so an existing
        // directory is fine. If the parent is missing, the FileWriter below throws.
        new File(path).mkdir();
        
        try {
            for (int i = 0; i < tableNames.size(); i++) {
                // The file name is path, table name, underscore, timestamp and .txt. Table T1
                // under the default path gives /c/usr/tabledata/T1_ followed by the filled-in
                // yyyy-MM-dd_HH.mm.ss pattern and .txt. An existing file of that name is
                // overwritten.
                final FileWriter fstream = new FileWriter(path + tableNames.get(i).toString()
                        + "_" + getDate() + ".txt");
                buff = new BufferedWriter(fstream);

                final String queryString = "SELECT * FROM " + tableNames.get(i).toString();
                result = this.dbWrapper.executeQuery(queryString);
                // A null result set still leaves an empty file for that table.
                if (result != null) {
                    writeResultSetToFile(buff, result);
                }
                buff.close();
                // Nulling each resource after closing keeps the finally block from closing it a
                // second time. The finally block only handles what was open when an exception
                // broke off the loop.
                buff = null;
                if (result != null) {
                    result.close();
                    result = null;
                }
            }

        } finally {
            if (buff != null) {
                buff.close();
            }
            if (result != null) {
                result.close();
            }
        }
    }

    private void writeResultSetToFile(final BufferedWriter buff, final ResultSet result)
            throws SQLException, IOException {
        // Columns are read by 1-based index. Each value is followed by a tab and each row by a
        // newline, so the row (5, null) becomes 5, tab, NULL, tab, newline.
        final int columnCount = result.getMetaData().getColumnCount();

        while (result.next()) {
            for (int i = 0; i < columnCount; i++) {
                final Object entry = result.getObject(i + 1);
                if (entry == null || result.wasNull()) {
                    buff.write("NULL");
                } else {
                    buff.write(entry.toString());
                }
                buff.write("\t");
            }
            buff.write("\n");
        }
    }

    private String getDate() {
        final Calendar cal = Calendar.getInstance();
        // With second resolution, two dumps of one table within the same second write to the same
        // file name.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss");
        return sdf.format(cal.getTime());
    }

    /**
     * Validates parameter given in a map. Compares value for key against empty
     * String value and null value. If check is successful the parameter is
     * returned.
     * 
     * @param key
     *            name of parameter to check
     * @param map
     *            map where parameter value is fetched
     * @param message
     *            message to append to exception in case of a failed check
     * @return value specified as parameter if all checks succeed
     * @throws AueException
     *             if the value is missing or empty
     */
    private String getAndCheckParamMapString(final String key, final Map map, final String message)
            throws AueException {

        final String value = (String) map.get(key);
        if (value == null || value.equals("")) {
            throw new AueException(message);
        }
        return value;
    }
}
