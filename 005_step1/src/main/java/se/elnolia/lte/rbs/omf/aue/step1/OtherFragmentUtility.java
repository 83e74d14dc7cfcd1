/*
 * Reads data that belongs to another database fragment. Each public method fetches a DbWrapper
 * into the dbWrapper field and opens a connection. It then looks up, in the fragment's
 * "<fragment>_fro_versions" table, the data table registered for an MO type, queries that data
 * table, and closes the connection in a finally block. The MO type is either parsed from an LDN by
 * LdnUtil or passed in directly. When no data table is registered, the methods return null, false
 * or an empty map instead of failing, and SQLExceptions are rethrown as CrbsAueException.
 */
package se.elnolia.lte.rbs.omf.aue.step1;

import com.polyhedra.sql.ResultSet;
import com.polyhedra.sql.SQLException;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.db.DbWrapper;
import se.elnolia.crbs.omf.aue.common.db.DbWrapperFactory;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.LdnUtil;

/**
 * Utility class to help us retrieve information from another fragment in the database.
 */
public class OtherFragmentUtility {

    private static final Class THIS_CLASS = OtherFragmentUtility.class;

    private static final AbstractLogger logger = LoggingService.getLogger((THIS_CLASS).getName());

    /**
     * Result column indexes start at 1. The single-column queries read index 1, and the ldn, froId
     * query reads froId from index 2.
     */
    private static final int FIRST_COLUMN_1 = 1;

    private static final int SECOND_COLUMN_2 = 2;

    /**
     * dbWrapper - used for getting data from the other fragment
     */
    private DbWrapper dbWrapper;

    /**
     * Get the value for attributeName in a specific table.
     * 
     * @param fragmentToSearch
     * @param ldn
     * @param attributeName
     * @return target attribute value
     * @throws CrbsAueException
     */
    public Object getAttribute(final String fragmentToSearch, final String ldn,
            final String attributeName) throws CrbsAueException {

        logger.traceEnter(THIS_CLASS, "getAttribute()");

        Object targetAttribute = null;

        // The MO type parsed from the LDN selects which fro_versions row names the data table to
        // query.
        final String moType = LdnUtil.getMoType(ldn);

        // The private query helpers read the connection through this field, so it has to be set
        // and opened before any query runs.
        initDbWrapper();
        openDbConnection();

        try {
            final String froVersionsTableName = getFroVersionsTableName(fragmentToSearch, moType);
            // With no registered table the result stays null. That is the same value returned when
            // the data table has no row for the LDN or the column itself holds null.
            if (froVersionsTableName != null) {
                targetAttribute =
                        getAttributeValue(attributeName, froVersionsTableName, ldn);
            }

        } catch (final SQLException e) {
            throw new CrbsAueException("Could not get table data for: " + moType, e);
        } finally {
            // Closing in finally releases the connection both on success and after an
            // SQLException. A failed close throws CrbsAueException of its own.
            closeDbConnection();
        }

        logger.traceReturn(THIS_CLASS, "getAttribute()");
        return targetAttribute;

    }
    
    /**
     * Checks if a specified MO is configured in another fragment.
     * 
     * @param fragmentToSearch
     * @param ldn
     * @return true if MO exists in other fragment, false otherwise.
     * @throws CrbsAueException
     */
    public boolean isMoExistingInOtherFragment(final String fragmentToSearch, final String ldn) 
	    throws CrbsAueException {

    	boolean isMoExistingInOtherFragment = false;
    	
        logger.traceEnter(THIS_CLASS, "isMoExistingInOtherFragment()");

        final String moType = LdnUtil.getMoType(ldn);

        initDbWrapper();
        openDbConnection();

        try {
        	final String froVersionsTableName = getFroVersionsTableName(fragmentToSearch, moType);
        	if (froVersionsTableName != null) {
        		// The MO exists when at least one row in its type's data table has exactly this
        		// LDN; an unregistered type gives false.
        		isMoExistingInOtherFragment = isDataTableExisting(froVersionsTableName, ldn);
            }
        } catch (final SQLException e) {
            throw new CrbsAueException("Could not get table data for: " + moType, e);
        } finally {
            closeDbConnection();
        }

        logger.traceReturn(THIS_CLASS, "isMoExistingInOtherFragment()");
        return isMoExistingInOtherFragment;
    }

    /**
     * Returns every LDN in the data table registered for froTypeName, each mapped to a
     * FroInstanceInfo holding the type's froType and that row's froId. The map is empty when the
     * type has no data table or its froType is null.
     */
    public Map getFroLdnToFroTypeAndFroIdMapping(final String fragmentToSearch, final String froTypeName)
                                   throws CrbsAueException {

        logger.traceEnter(THIS_CLASS, "getFroLdnToFroIdMapping()");

        Map froLdnToFroTypeAndIdMapping = new HashMap();

        initDbWrapper();
        openDbConnection();

        try {
            final String froVersionsTableName = getFroVersionsTableName(fragmentToSearch, froTypeName);
            if (froVersionsTableName != null) {
                // Reads a second column of the same fro_versions row with a separate query. A null
                // result makes the mapping helper skip its query entirely.
                final String froType = getFroType(fragmentToSearch, froTypeName);
                froLdnToFroTypeAndIdMapping = getFroLdnToFroTypeAndIdMapping(froType, froVersionsTableName);
            }

        } catch (final SQLException e) {
            throw new CrbsAueException("Could not get table data for: " + froTypeName, e);
        } finally {
            closeDbConnection();
        }

        logger.traceReturn(THIS_CLASS, "getFroLdnToFroIdMapping()");
        return froLdnToFroTypeAndIdMapping;

    }

    /**
     * Get FRO data table name statement.
     * 
     * @param fragmentToSearch
     * @param froTypeName
     * @return FRO data table name
     * @throws SQLException
     */
    private String getFroVersionsTableName(final String fragmentToSearch,
                                           final String froTypeName) throws SQLException {

        final StringBuffer query = new StringBuffer();
        // Example: fragment "abc" and type "Foo" give the query select frodatatablename from
        // abc_fro_versions where frotypename = 'Foo', and only the first matching row is read.
        query.append("select frodatatablename");
        query.append(" from ");
        query.append(fragmentToSearch);
        query.append("_fro_versions");
        query.append(" where frotypename = '");
        // The type name is escaped because it sits inside a quoted SQL literal.
        query.append(escapeSqlLiteral(froTypeName));
        query.append("'");

        ResultSet queryResult = null;

        String froVersionsTableName = null;

        try {
            queryResult = dbWrapper.executeQuery(query.toString());
            if (queryResult.next()) {
                froVersionsTableName = queryResult.getString(FIRST_COLUMN_1);
            }
        } finally {
            if (queryResult != null) {
                try {
                    // Closing the result set is best effort: a close failure is swallowed, so it
                    // cannot replace the value or exception of the query itself.
                    queryResult.close();
                } catch (final SQLException e) {
                    // Nothing to do for a SQLException here.
                }
            }
        }

        return froVersionsTableName;
    }

    /**
     * Get FRO type.
     * 
     * @param fragmentToSearch
     * @param froTypeName
     * @return FRO type
     * @throws SQLException
     */
    private String getFroType(final String fragmentToSearch,
            final String froTypeName) throws SQLException {

        final StringBuffer query = new StringBuffer();
        query.append("select froType");
        query.append(" from ");
        query.append(fragmentToSearch);
        query.append("_fro_versions");
        query.append(" where frotypename = '");
        query.append(escapeSqlLiteral(froTypeName));
        query.append("'");

        ResultSet queryResult = null;

        String froType = null;

        try {
            queryResult = dbWrapper.executeQuery(query.toString());
            if (queryResult.next()) {
                froType = queryResult.getString(FIRST_COLUMN_1);
            }
        } finally {
            if (queryResult != null) {
                try {
                    queryResult.close();
                } catch (final SQLException e) {
                    // Nothing to do for a SQLException here.
                }
            }
        }

        return froType;
    }

    /**
     * Checks whether a row with the given LDN exists in the data table.
     * 
     * @param froVersionsTableName
     * @param ldn
     * @return boolean
     * @throws SQLException
     */
    private boolean isDataTableExisting(final String froVersionsTableName,
            final String ldn) throws SQLException {

        int count = 0;
        ResultSet queryResult = null;

        try {
            final StringBuffer query = new StringBuffer();
            query.append("select ldn from ");
            query.append(froVersionsTableName);
            query.append(" where ldn = '");
            query.append(escapeSqlLiteral(ldn));
            query.append("'");

            queryResult = dbWrapper.executeQuery(query.toString());

            // True as soon as the first row arrives; matching rows are not counted.
            return queryResult.next();
        } finally {
            if (queryResult != null) {
                try {
                    queryResult.close();
                } catch (final SQLException e) {
                    // Nothing to do for a SQLException here.
                }
            }
        }

    }

    /**
     * Get an attribute value.
     * 
     * @param attributeName
     * @param froVersionsTableName
     * @param ldn
     * @return attribute value
     * @throws SQLException
     */
    private Object getAttributeValue(final String attributeName,
            final String froVersionsTableName,
            final String ldn) throws SQLException {

        final StringBuffer query = new StringBuffer();
        query.append("select ");
        // The attribute name becomes the selected column, so it must name a column of the data
        // table. getObject returns the value in whatever type the driver maps that column to.
        query.append(attributeName);
        query.append(" from ");
        query.append(froVersionsTableName);
        query.append(" where ldn = '");
        query.append(escapeSqlLiteral(ldn));
        query.append("'");

        ResultSet queryResult = null;

        Object attributeValue = null;

        try {
            queryResult = dbWrapper.executeQuery(query.toString());
            if (queryResult.next()) {
                attributeValue = queryResult.getObject(FIRST_COLUMN_1);
            }
        } finally {
            if (queryResult != null) {
                try {
                    queryResult.close();
                } catch (final SQLException e) {
                    // Nothing to do for a SQLException here.
                }
            }
        }

        return attributeValue;
    }

    /**
     * Gets mapping from FRO LDN to FRO instance
     * 
     * @param froType
     * @param froVersionsTableName
     * @return mapping from FRO LDN to FRO instance
     * @throws SQLException
     */
    private Map getFroLdnToFroTypeAndIdMapping(final String froType,
                                               final String froVersionsTableName) throws SQLException {

        final StringBuffer query = new StringBuffer();
        // Selects every row of the data table without a filter, so the map holds one entry per
        // LDN. If an LDN appeared twice, the later row would replace the earlier one in the
        // HashMap.
        query.append("select ldn, froId from ");
        query.append(froVersionsTableName);

        ResultSet queryResult = null;

        final Map froLdnToFroTypeAndIdMapping = new HashMap();

        // Without a froType there is nothing to pair with the ids, so the query is skipped and the
        // map stays empty.
        if (froType != null) {
            try {
                queryResult = dbWrapper.executeQuery(query.toString());
                while (queryResult.next()) {
                    final String ldn = queryResult.getString(FIRST_COLUMN_1);
                    String froId = queryResult.getString(SECOND_COLUMN_2);
                    froLdnToFroTypeAndIdMapping.put(ldn, new FroInstanceInfo(froType, froId));                
                }
            } finally {
                if (queryResult != null) {
                    try {
                        queryResult.close();
                    } catch (final SQLException e) {
                        // Nothing to do for a SQLException here.
                    }
                }
            }
        }

        return froLdnToFroTypeAndIdMapping;
    }

    /**
     * Doubles single quotes so that a value can be placed inside a quoted SQL literal.
     * 
     * @param value
     * @return escaped value, or null if value is null
     */
    private static String escapeSqlLiteral(final String value) {
        // Null is passed back unchanged; when appended to the StringBuffer it becomes the text
        // null inside the quotes.
        if (value == null) {
            return null;
        }
        final StringBuffer escaped = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            // Each single quote is written twice, so O'Brien becomes O''Brien, which SQL reads
            // back as the original literal.
            if (c == '\'') {
                escaped.append('\'');
            }
            escaped.append(c);
        }
        return escaped.toString();
    }

    /**
     * Open db connection.
     * 
     * @throws CrbsAueException
     */
    private void openDbConnection() throws CrbsAueException {
        try {
            dbWrapper.openConnection();
        } catch (final SQLException e) {
            // A failure to open aborts the public method before its try block, so no query runs
            // and no close is attempted.
            throw new CrbsAueException("Failing open db connection", e);
        }
    }

    /**
     * Close db connection.
     * 
     * @throws CrbsAueException
     */
    private void closeDbConnection() throws CrbsAueException {
        try {
            dbWrapper.closeConnection(1);
        } catch (final SQLException e) {
            // A close failure is logged as abnormal and rethrown. Only the SQLException's text
            // goes into the new exception's message; it is not attached as the cause.
            logger.traceAbnormal(THIS_CLASS, "Unable to close db connection: " + e);
            throw new CrbsAueException("Unable to close db connection: " + e);
        }
    }

    /**
     * Initialize db wrapper.
     * 
     * @throws CrbsAueException
     */
    private void initDbWrapper() throws CrbsAueException {
        // The returned wrapper replaces any wrapper left from an earlier call.
        dbWrapper = DbWrapperFactory.getInstance().getDbWrapper();
    }
    
    /**
     * Pairs a FRO type with one instance id and serves as the value type of
     * getFroLdnToFroTypeAndFroIdMapping. The setters are private, so the values are fixed once the
     * constructor returns.
     */
    public static class FroInstanceInfo {

        private String mFroType;     
        private String mFroId;     

        public FroInstanceInfo(final String froType, final String froId) {           
            setFroType(froType);
            setFroId(froId);
        }

        public String getFroType() {
            return mFroType;
        }

        private void setFroType(final String froType) {
            mFroType = froType;
        }

        public String getFroId() {
            return mFroId;
        }

        private void setFroId(final String froId) {
            mFroId = froId;
        }

    }

}
