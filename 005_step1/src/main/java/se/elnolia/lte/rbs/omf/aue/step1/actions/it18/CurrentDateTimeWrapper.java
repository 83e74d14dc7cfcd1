/*
 * Formats the current local time as yyyy-MM-dd HH:mm:ss. Callers reach it through getInstance, and
 * setWrapper replaces that shared instance, letting a subclass supply its own time.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it18;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CurrentDateTimeWrapper {
    
    private static CurrentDateTimeWrapper instance = new CurrentDateTimeWrapper();

	public static CurrentDateTimeWrapper getInstance() {
		return instance;
	}
	
	public static void setWrapper(CurrentDateTimeWrapper wrapper) {
		instance = wrapper;
	}
    
    public String getFormattedDateTime() {
       return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
