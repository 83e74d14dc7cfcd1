/*
 * Pings a configured IP address through the ping action of the IpOam MO, inside the transaction of
 * the coordinator given to execute. It returns only once a ping reply contains "alive". Between
 * failed pings it sleeps and retries. When the retries run out, it records a configuration fault
 * on the shared helper and throws RbsConfigurationFailedException. Both exception handlers wrap
 * the cause in RbsConfigurationFailedException with the same slogan.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages;

import se.elnolia.cello.ipoam.mom.IpOam;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationService;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationServiceImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class IpOamPinger implements TransactionPackage {

    /**
     * Address used by every ping; it is set once in the constructor.
     */
    private final String ipAddress;

    /**
     * Service singleton, taken when the instance is built. It supplies the IpOam MO and the helper
     * used to report faults.
     */
    private final IpOamConfigurationService ipOamConfigurationService = IpOamConfigurationServiceImpl.getInstance();

    /**
     * Slogan shared by every RbsConfigurationFailedException this class throws.
     */
    private final String errorSlogan = "Could not ping.";

    private static final AbstractLogger logger = LoggingService.getLogger(IpOamPinger.class.getName());

    /**
     * Sets the IP address to ping.
     * 
     * @param ipAddress
     *            to ping
     */
    public IpOamPinger(final String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(IpOamPinger.class, "execute()");

        String errMessage = "";
        // Fetched before pinging starts so the fault reason can be set on it when the retries run
        // out.
        final RbsConfigurationHelper helper = ipOamConfigurationService.getRbsConfigurationHelper();

        // GET IPOAM MO
        final IpOam ipOamMo = (IpOam) (ipOamConfigurationService.getMo("ManagedElement=1,IpOam=1"));

        // Counts failed pings that have already been followed by a sleep; it decides when pinging
        // stops.
        int i = 0;
        final int timeout = 5;
        final int sleepTimeSeconds = 2;

        // PING UNTIL THE ADDRESS ANSWERS OR THE RETRIES RUN OUT
        while (ipOamMo.actionPing(ipAddress, coordinator).indexOf("alive") == -1) {

            // The counter is checked before it is incremented, so pinging stops only at the sixth
            // failed ping. Over five sleeps i goes from 0 to 5, and the failure seen with i at 5
            // throws. That makes six pings and five pauses.
            if (i >= 5) {

                errMessage = new StringBuffer().append("Ping to IP address ").append(ipAddress)
                        .append(" failed.").toString();

                // The fault reason is stored on the helper before the throw, so anything that
                // later reads the helper finds why configuration stopped.
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT,
                        errorSlogan, errMessage);
                throw new RbsConfigurationFailedException(errorSlogan, errMessage);
            }

            i++;

            logger.traceDebug(IpOamPinger.class,
                    new StringBuffer().append("Failed to ping IP adress ").append(ipAddress)
                            .append(". Trying again in ").append(sleepTimeSeconds).append(" seconds.")
                            .toString());

            try {

                // Multiplier that turns the seconds value into milliseconds for Thread.sleep: 2 *
                // 1000 gives a 2000 ms pause.
                int sleepFactor = 1000;
                final String isUnitTest = System.getProperty("UNIT_TEST");
                // When the UNIT_TEST system property equals TRUE in any letter case, the factor
                // drops to 1. Each pause is then 2 ms, so tests do not wait.
                if (isUnitTest != null && isUnitTest.equalsIgnoreCase("TRUE")) {
                    sleepFactor = 1;
                }

                Thread.sleep(sleepTimeSeconds * sleepFactor);
            } catch (final InterruptedException e) {
                // An interrupted sleep is logged, the interrupt flag is restored and pinging stops.
                logger.traceAbnormal(IpOamPinger.class, "Sleep action interrupted while pinging OSS.");
                // Restoring the flag lets code further up the stack still see that the thread was
                // interrupted.
                Thread.currentThread().interrupt();
                throw new RbsConfigurationFailedException(errorSlogan,
                        new StringBuffer().append("Ping to IP address ").append(ipAddress)
                                .append(" interrupted.").toString(), e);
            }

        }

        logger.traceReturn(IpOamPinger.class, "execute()");
    }

    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(errorSlogan,
                "Unable to execute ping action on the IpOam MO", exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(errorSlogan,
                new StringBuffer().append("Transaction exception while trying to ping ")
                        .append(ipAddress).toString(), exception);
    }

}
