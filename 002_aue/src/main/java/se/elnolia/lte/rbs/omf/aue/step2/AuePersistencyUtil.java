/*
 * Reads stored values from the AUE persistency table, whose name Step2HandlerWrapper supplies for
 * the given converter context. retrieveFromAuePersistency opens a DbWrapper connection and selects
 * the value column of rows whose name starts with the given prefix. It returns those strings in
 * result-set order, or an empty list when nothing matches. Query failures are wrapped in
 * CrbsAueException. The result set and connection are closed in finally, and failures while
 * closing are only logged.
 */
package se.elnolia.lte.rbs.omf.aue.step2;

import com.polyhedra.sql.ResultSet;
import com.polyhedra.sql.SQLException;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.db.DbWrapper;
import se.elnolia.crbs.omf.aue.common.db.DbWrapperFactory;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;

public class AuePersistencyUtil {

	private static final Class THIS_CLASS = AuePersistencyUtil.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	
	public List retrieveFromAuePersistency(ConverterContext context,
			String partialName) throws CrbsAueException {
		logger.traceEnter(THIS_CLASS, "retrieveFromAuePersistency()");
		DbWrapper dbWrapper = getDbWrapper();
		List list = new ArrayList();
		ResultSet rs = null;
		final String auePersistencyTableName = Step2HandlerWrapper.getInstance().getAuePersistencyTableName(context);
		try {
    			dbWrapper.openConnection();
    			StringBuffer sb = new StringBuffer();
    			sb.append("SELECT value FROM ");
    			sb.append(auePersistencyTableName);
    			sb.append(" WHERE name LIKE ");
    			// With partialName "Cell", the clause becomes LIKE on Cell% as quoted by
    			// AueUtil.quote. Any % or _ inside partialName also act as SQL wildcards.
    			sb.append(AueUtil.quote(partialName+"%"));
    			rs = dbWrapper.executeQuery(sb.toString());
    			while(rs.next()) {
    				String moData = rs.getString(1);
    				list.add(moData);
    			}
		} catch (Exception e) {
			throw new CrbsAueException("DbWrapper problem", e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					logger.traceAbnormal(THIS_CLASS,
							"Unable to close resultset: " + e);
				}
			}
			try{
			// This runs even after a failed query, so the connection is released before the
			// CrbsAueException propagates.
			dbWrapper.closeConnection(2);
			} catch (SQLException e) {
				logger.traceAbnormal(THIS_CLASS,
						"Unable to close connection: " + e);
			}
		}
		logger.traceReturn(THIS_CLASS, "retrieveFromAuePersistency()");
		return list;
	}

    /**
     * Converts any factory failure into CrbsAueException. Because it is called before the try
     * block, a failure here skips the cleanup in finally.
     */
    private DbWrapper getDbWrapper() throws CrbsAueException {
        DbWrapper dbWrapper;
        try {
            dbWrapper = DbWrapperFactory.getInstance().getDbWrapper();
        } catch (Exception e) {
            throw new CrbsAueException(THIS_CLASS.getName() + ": Failed to create DB wrapper.", e);
        }
        return dbWrapper;
    }
}
