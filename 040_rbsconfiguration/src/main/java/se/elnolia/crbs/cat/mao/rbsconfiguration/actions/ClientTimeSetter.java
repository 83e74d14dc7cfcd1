package se.elnolia.crbs.cat.mao.rbsconfiguration.actions;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.common.DateTimeHelper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Sets the node's clock (ManagedElementData nodeUTCTime) to the time of the client that started
 * the integration, so that certificates and logs get the right time before NTP is configured.
 */
public class ClientTimeSetter {

    private static final String MANAGED_ELEMENT_DATA_LDN = "ManagedElement=1,ManagedElementData=1";

    private final MoRepositoryWrapper moRepositoryWrapper;
    private final RbsConfigurationHelper helper;

    public ClientTimeSetter(final MoRepositoryWrapper moRepositoryWrapper, final RbsConfigurationHelper helper) {
        this.moRepositoryWrapper = moRepositoryWrapper;
        this.helper = helper;
    }

    /**
     * @param utcMillis
     *            the client's UTC time in milliseconds since 1970
     */
    public void setTime(final long utcMillis) throws MoAccessException {
        final ManagedObject managedElementData = moRepositoryWrapper.lookup(MANAGED_ELEMENT_DATA_LDN);
        if (managedElementData == null) {
            throw new RbsConfigurationFailedException("Set node time failed", MANAGED_ELEMENT_DATA_LDN + " not found");
        }
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        final String time = DateTimeHelper.dateToString(utcMillis, format);
        managedElementData.setAttribute("nodeUTCTime", time, null);
        RbsConfigurationReportLoggerFactory.getLogger().logAttribute("ManagedElementData", "nodeUTCTime", time);
    }
}
