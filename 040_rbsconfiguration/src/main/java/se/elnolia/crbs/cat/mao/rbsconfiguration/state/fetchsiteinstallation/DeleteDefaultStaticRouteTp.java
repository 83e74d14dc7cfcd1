/*
 * Removes a static IP route by its next hop and retries until the removal succeeds or a retry
 * limit is reached. execute walks the routing table and deletes the first entry whose
 * nextHopIpAddr equals the given next hop, then sets successful. The exception handlers do not
 * throw: they store the exception and log a report line. loop returns true while the route has not
 * been removed, sleeping between attempts, and throws once the count reaches NBR_OF_RETRIES.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation;

import se.elnolia.cello.ipoam.IpRoutingTableMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.LoopableTransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public class DeleteDefaultStaticRouteTp implements LoopableTransactionPackage {
	private static final Class THIS_CLASS = DeleteDefaultStaticRouteTp.class;

	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	private static final int DELAY_BETWEEN_RETRIES = 1000;
	private static final int NBR_OF_RETRIES = 20;

	private final MoRepositoryWrapper moRepository;
	private final String nextHop;

	/**
	 * Static, so a value set through the setter applies to every instance until it is reset.
	 */
	private static int delayBetweenRetries = DELAY_BETWEEN_RETRIES;
	/**
	 * Set only by execute after a deletion; loop reads it to decide whether to retry.
	 */
	private boolean successful;
	/**
	 * Last exception passed to a handler; it stays null if execute simply found no matching route.
	 */
	private Exception exception;

	public DeleteDefaultStaticRouteTp(final GenericMaoContext genericMaoContext, final String nextHopIn) {
		super();

		this.moRepository = genericMaoContext.getMoRepositoryWrapper();
		this.nextHop = nextHopIn;
	}

	/**
	 * Sets the delay between retries.
	 */
	public static void setDelayBetweenRetriesForBT(final int delayBetweenRetriesIn) {
		delayBetweenRetries = delayBetweenRetriesIn;
	}

	/**
	 * Restores the default delay between retries.
	 */
	public static void resetDelayBetweenRetriesForBT() {
		delayBetweenRetries = DELAY_BETWEEN_RETRIES;
	}

	@Override
	public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
		logger.traceEnter(THIS_CLASS, "execute()");

		final IpRoutingTableMo ipRoutingTableMo = (IpRoutingTableMo) this.moRepository.lookup("ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1");
		final int nrRoutingTableEntries = ipRoutingTableMo.actionNumberOfRoutes(coordinator);
		// Entries are read one at a time by index; the count is read once, before the loop starts.
		for (int i = 0; i < nrRoutingTableEntries; i++) {
			final Struct routingTableEntry = ipRoutingTableMo.actionGetRoutingTableEntry(i, coordinator);

			// Uses equals on the stored value, so the entry must hold a value equal to the nextHop
			// string.
			if (routingTableEntry.getValue("nextHopIpAddr").equals(this.nextHop)) {
				traceRoute(routingTableEntry);
				ipRoutingTableMo.actionDeleteStaticRoute(routingTableEntry, coordinator);
				this.successful = true;
				logger.traceDebug(THIS_CLASS, new StringBuffer().append("Removed static route to ").append(this.nextHop).toString());
				// Stops after the first deletion, so each attempt removes at most one route; if
				// none matches, successful stays false and loop retries.
				break;
			}
		}

		logger.traceReturn(THIS_CLASS, "execute()");
	}

	/**
	 * Builds a line such as a=1, b=2 by pairing the route's names and values by index.
	 */
	private void traceRoute(final Struct route) throws NotHandledAttributeTypeException, MoNotFoundException {
		final StringBuffer sb = new StringBuffer();
		final String[] names = route.getNames();
		final Object[] values = route.getValues();
		for (int n = 0; n < names.length; n++) {
			sb.append((n > 0) ? ", " : "").append(names[n]).append("=").append(values[n]);
		}
		logger.traceDebug(THIS_CLASS, sb.toString());
	}

	@Override
	public void handleExecutionException(final Exception exceptionIn) throws RbsConfigurationFailedException {
		// The exception is stored for loop, which rethrows it after the last attempt; nothing is
		// thrown here, so a failed attempt can be retried.
		this.exception = exceptionIn;
		RbsConfigurationReportLoggerFactory.getLogger().logInformation("IpRoutingTable",
				"Unable to remove route. nextHopIpAddr: " + this.nextHop);
	}

	@Override
	public void handleTransactionException(final Exception exceptionIn) throws RbsConfigurationFailedException {
		handleExecutionException(exceptionIn);
	}

	@Override
	public boolean loop(final int noOfLoops) throws RbsConfigurationFailedException {
		logger.traceEnter(THIS_CLASS, new StringBuffer().append("loop() ").append(noOfLoops).toString());
		if (!this.successful) {
			// With NBR_OF_RETRIES at 20, the call with noOfLoops 20 throws instead of sleeping. A
			// stored RbsConfigurationFailedException is rethrown as is; any other exception, or
			// null, becomes the cause of a new one.
			if (noOfLoops >= NBR_OF_RETRIES) {
				final String msg = new StringBuffer().append("Failed to remove static route to ").append(this.nextHop).append(", reason: ")
						.append(this.exception).append(" after ").append(noOfLoops).append(" attempts").toString();
				logger.traceDebug(THIS_CLASS, msg);

				if (this.exception instanceof RbsConfigurationFailedException) {
					throw (RbsConfigurationFailedException) this.exception;
				} else {
					throw new RbsConfigurationFailedException("Static route", "Failed to remove static route", this.exception);
				}
			}

			try {
				// The sleep uses the static field, so the setter can shorten it; an interrupt is
				// only logged and the retry goes ahead.
				Thread.sleep(delayBetweenRetries);
			} catch (final InterruptedException willNotHappen) {
				logger.traceDebug(THIS_CLASS, "execute() Interrupted will sleeping before next attempt");
			}

			// Elapsed time is computed from the default constant, whatever delay is set: noOfLoops
			// 4 gives (5*1000)/1000 = 5 seconds.
			logger.traceDebug(THIS_CLASS, new StringBuffer().append("loop() ").append(((noOfLoops + 1) * DELAY_BETWEEN_RETRIES) / 1000).append(" seconds")
					.toString());
		}
		logger.traceReturn(THIS_CLASS, new StringBuffer().append("loop() noOfLoops: ").append(noOfLoops).append(", successfull: ").append(this.successful)
				.toString());
		// Returns true while the route has not been removed, false once it has.
		return !this.successful;
	}
}
