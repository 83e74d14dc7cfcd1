/*
 * A loopable transaction package that fetches the EGIS response over HTTPS from a fixed URL, for a
 * caller that runs it repeatedly. execute stores the response body and marks success, wrapping a
 * transfer failure in RbsConfigurationFailedException. Both exception handlers record the
 * exception for later use. loop then tells the runner whether to try again: after a failure it
 * sleeps and returns true until the loop count reaches 20, and then throws the last recorded
 * exception. The retry delay is static, so it is shared by all instances.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration.fetchegisresponse;

import java.net.MalformedURLException;
import java.net.URL;

import se.elnolia.cello.cns.TransferClientException;
import se.elnolia.cello.cns.TransferClientMgr;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.LoopableTransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This TransactionPackage takes care of fetching EGIS response using HTTPS
 */
public class FetchEgisResponseTp implements LoopableTransactionPackage {

	private static final Class THIS_CLASS = FetchEgisResponseTp.class;

	/* Logger */
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	private final URL egisUrl;

	private static final String SLOGAN = "Get EGIS data";
	private static final String EXCEPTION_MESSAGE = "Failed to fetch EGIS response";
	private final static int DELAY_BETWEEN_RETRIES = 1000;
	private final static int NBR_OF_RETRIES = 20;
	/**
	 * Static and mutable, shared by every instance; changed only by the two setters below and
	 * starting at 1000 ms.
	 */
	private static int delayBetweenRetries=DELAY_BETWEEN_RETRIES;

	/**
	 * Stays null until an execute call has returned a body.
	 */
	private String egisResponseXml = null;

	/**
	 * Set only after fetchFile returns, so a thrown transfer failure leaves it false and triggers
	 * a retry in loop.
	 */
	private boolean successfull;

	/**
	 * The most recent failure, rethrown or wrapped by loop once the retries run out.
	 */
	private Exception exception;

	/**
	 * Constructor
	 * @throws RbsConfigurationFailedException if the EGIS URL cannot be built
	 */
	public FetchEgisResponseTp() throws RbsConfigurationFailedException {
		try {
			// Built once per instance; a malformed URL surfaces as RbsConfigurationFailedException
			// from the constructor.
			this.egisUrl = new URL("https", "provisioning-server.example", 443, "/airequest");
		} catch (MalformedURLException e) {
			throw new RbsConfigurationFailedException(
					SLOGAN, "Failed to build EGIS URL", e);
		}
	}
	
	@Override
	public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
		logger.traceEnter(THIS_CLASS, "execute()");

		try {
			RbsConfigurationReportLoggerFactory.getLogger().logInformation("Sending HTTPS request to EGIS", egisUrl.toString());
			egisResponseXml = TransferClientMgr.getHttpsTransferClient().fetchFile(egisUrl);
		} catch (TransferClientException e) {
			throw new RbsConfigurationFailedException(SLOGAN, EXCEPTION_MESSAGE, e);
		}
		successfull = true;
		logger.traceReturn(THIS_CLASS, "execute()");
	}

	/**
	 * @return The fetched response
	 */
	public String getEgisResponse() {
		return egisResponseXml;
	}

	/**
	 * Overrides the default time to wait between retries.
	 * @param delayInMillis delay in milliseconds
	 */
	public static void setDelayBetweenRetriesForBT(final int delayInMillis){
		delayBetweenRetries=delayInMillis;
	}
	
	public static void resetDelayBetweenRetriesForBT(){
		delayBetweenRetries=DELAY_BETWEEN_RETRIES;
	}
	
	@Override
	public void handleExecutionException(final Exception exceptionIn) throws RbsConfigurationFailedException {

		//Save exception to handle it in the loop()
		exception = exceptionIn;
		
		logger.traceDebug(THIS_CLASS, new StringBuffer().append(EXCEPTION_MESSAGE).append(", reason: ").append(exceptionIn).toString());
	}

	@Override
	public void handleTransactionException(final Exception exceptionIn) throws RbsConfigurationFailedException {
		// Transaction failures are treated the same as execution failures: recorded and retried.
		handleExecutionException(exceptionIn);
	}

	@Override
	public boolean loop(final int noOfLoops) throws RbsConfigurationFailedException {
		logger.traceEnter(THIS_CLASS, new StringBuffer().append("loop() ").append(noOfLoops).toString());

		if (!successfull) {

			// Gives up once noOfLoops is 20 or more. If the runner counts from 0, that allows 20
			// waits of 1000 ms by default before the failure is thrown.
			if (noOfLoops >= NBR_OF_RETRIES) {
				logger.traceDebug(THIS_CLASS, new StringBuffer().append(EXCEPTION_MESSAGE).append(", reason: ").append(exception).append(" after ").append(noOfLoops).append(" attempts").toString());

				// An RbsConfigurationFailedException is rethrown as it is; any other exception is
				// wrapped with this package's slogan.
				if (exception instanceof RbsConfigurationFailedException) {
					throw (RbsConfigurationFailedException) exception;
				} else {
					throw new RbsConfigurationFailedException(SLOGAN, EXCEPTION_MESSAGE, exception);
				}
			}

			try {
				Thread.sleep(delayBetweenRetries);
			} catch (InterruptedException willNotHappen) {
				logger.traceDebug(THIS_CLASS, "execute() Interrupted will sleeping before next attempt");
				// Restores the interrupt flag before the sleep failure is turned into a
				// configuration failure.
				Thread.currentThread().interrupt();
				throw new RbsConfigurationFailedException(SLOGAN, EXCEPTION_MESSAGE, willNotHappen);
			}

			// The elapsed time is estimated from the default delay; for example, noOfLoops 4 gives
			// (4 + 1) * 1000 / 1000 = 5 seconds.
			logger.traceDebug(THIS_CLASS, new StringBuffer().append("loop() ").append((noOfLoops + 1) * DELAY_BETWEEN_RETRIES / 1000).append(" seconds").toString());

		}

		logger.traceReturn(THIS_CLASS, new StringBuffer().append("loop() noOfLoops: ").append(noOfLoops).append(", successfull: ").append(successfull).toString());
		// Returning true asks the runner for another attempt, and false ends the loop after a
		// successful fetch.
		return !successfull;
	}
}
