/*
 * Refuses to set the configured state attribute of an X2 termination point to 1 unless at least
 * one of ipAddress, ipv6Address or domainName holds a real address. validate reads the state
 * first. Only when it equals Integer 1 does it read all three address attributes and pass each
 * through isSet. If none counts as set, the prepare fails with the termination point's LDN.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * An X2 termination point can only be unlocked (administrativeState 1) when it has an address of
 * the neighbour eNodeB to set up X2 with: ipAddress, ipv6Address or domainName.
 */
public class TermPointToENBValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = TermPointToENBValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Compared with equals, so only an Integer 1 read from the MO triggers the address check; any
     * other value or null passes.
     */
    private static final Integer UNLOCKED = Integer.valueOf(1);

    /**
     * Read in this order; the message text lists the same three names.
     */
    private static final String[] ADDRESS_ATTRIBUTES = { "ipAddress", "ipv6Address", "domainName" };

    /**
     * Trimmed texts that count as no address, alongside null.
     */
    private static final String[] UNSET_ADDRESSES = { "", "0.0.0.0", "::" };

    public TermPointToENBValidator(final String attributeName, final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject termPoint, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        if (UNLOCKED.equals(readAttribute(termPoint, attributeName, coordinator))) {
            boolean hasAddress = false;
            for (int i = 0; i < ADDRESS_ATTRIBUTES.length; i++) {
                // The OR accumulates over all three reads, so any one set address is enough; all
                // three are still read after a hit.
                hasAddress |= isSet(readAttribute(termPoint, ADDRESS_ATTRIBUTES[i], coordinator));
            }
            if (!hasAddress) {
                logAndThrowPrepareFailedException(termPoint.getLocalDistinguishedName()
                        + " can't be unlocked without ipAddress, ipv6Address or domainName.");
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    private boolean isSet(final Object address) {
        if (address == null) {
            return false;
        }
        for (int i = 0; i < UNSET_ADDRESSES.length; i++) {
            if (UNSET_ADDRESSES[i].equals(address.toString().trim())) {
                return false;
            }
        }
        return true;
    }
}
