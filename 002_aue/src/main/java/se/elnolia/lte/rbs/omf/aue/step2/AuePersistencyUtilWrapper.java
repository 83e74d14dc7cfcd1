/*
 * Holds one shared AuePersistencyUtil in a static field; the setter replaces it for every caller
 * of the static getter.
 */
package se.elnolia.lte.rbs.omf.aue.step2;

public class AuePersistencyUtilWrapper {

	private static AuePersistencyUtil auePersistencyUtil = new AuePersistencyUtil();	

	public static AuePersistencyUtil getAuePersistencyUtil() {
		return auePersistencyUtil;
	}

	public void setAuePersistencyUtil(AuePersistencyUtil auePersistencyUtil) {
		AuePersistencyUtilWrapper.auePersistencyUtil = auePersistencyUtil;
	}	
}
