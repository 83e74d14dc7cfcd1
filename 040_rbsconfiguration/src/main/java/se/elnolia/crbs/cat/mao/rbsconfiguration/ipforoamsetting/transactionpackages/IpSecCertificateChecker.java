/*
 * Reads the certificate information of an IpSec MO inside a coordinator's transaction and stores
 * whether a certificate is present. Callers read that result afterwards through
 * isCertificateInstalled. The result has meaning only after execute has run; before that it is
 * false. A missing MO, an execution failure and a transaction failure all end in
 * RbsConfigurationFailedException with the same slogan.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages;

import se.elnolia.cello.ipsec.IpSecMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This class checks if a certificate is installed. The result can be found by using {@link #isCertificateInstalled()}
 */
public class IpSecCertificateChecker implements TransactionPackage {

    /**
     * Slogan shared by every exception this class throws.
     */
    private final String slogan = "Check IP Sec certificate failed.";

    /**
     * The IpSec MO
     */
    private final IpSecMo ipSecMo;

    /**
     * Result of the check
     */
    private boolean certificateInstalled;

    private static final AbstractLogger logger = LoggingService.getLogger(IpSecCertificateChecker.class.getName());

    /**
     * Submits the MO here to be able to run this check in a transaction.
     * 
     * @param ipSecMo
     *            the IpSec MO
     */
    public IpSecCertificateChecker(final IpSecMo ipSecMo) {
        this.ipSecMo = ipSecMo;
    }

    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(IpSecCertificateChecker.class, "execute()");

        // A null MO, meaning none was found on the node, is reported here rather than failing with
        // a NullPointerException on the next call.
        if (ipSecMo == null) {
            throw new RbsConfigurationFailedException(slogan, "No IpSec MO was found on the node!");
        }

        final Struct ipSecCertInfo = ipSecMo.getCertificate(coordinator);

        // The serialNumber field of the returned struct alone decides the result.
        final String serialNumber = (String) ipSecCertInfo.getValue("serialNumber");

        // An empty serial number means no certificate is installed; any other value sets the flag.
        if (!"".equals(serialNumber)) {
            certificateInstalled = true;
        } else {
            certificateInstalled = false;
        }

        logger.traceReturn(IpSecCertificateChecker.class, "execute()");
    }

    public boolean isCertificateInstalled() {
        return certificateInstalled;
    }

    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(slogan,
                "Execution exception thrown while checking IpSec certificates.", exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(slogan,
                "Transaction exception thrown while checking IpSec certificates.", exception);
    }

}
