/*
 * Creates a managed object, given by its LDN and an attribute list, under its parent MO inside a
 * coordinator's transaction. The parent LDN is cut from the child LDN, and the parent MO is
 * fetched through the IpOam configuration service. The MoFactory for the child's MO type is then
 * looked up through the factory wrapper and asked to create the MO. Both exception handlers throw
 * RbsConfigurationFailedException naming the LDN.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationService;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationServiceImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.LdnHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;

/**
 * Creates the MO using the MoFactory.
 */
public class MoCreator implements TransactionPackage {

    /**
     * Full LDN of the MO to create. Its last component names the new MO, and everything before it
     * names the parent.
     */
    private final String ldn;

    /**
     * Attributes passed unchanged to the factory.
     */
    private final AttrList attrList;

    private final MoFactoryMgrWrapper moFactoryMgrWrapper;

    private final IpOamConfigurationService ipOamConfigurationService = IpOamConfigurationServiceImpl.getInstance();

    private static final AbstractLogger logger = LoggingService.getLogger(MoCreator.class.getName());

    /**
     * Sets the LDN and the AttrList
     * 
     * @param moFactoryMgrWrapper
     *            factory
     * @param ldn
     *            LDN of the MO
     * @param attrList
     *            containing the attributes needed for the creation of the MO
     */
    public MoCreator(final MoFactoryMgrWrapper moFactoryMgrWrapper, final String ldn, final AttrList attrList) {
        this.ldn = ldn;
        this.attrList = attrList;
        this.moFactoryMgrWrapper = moFactoryMgrWrapper;
    }

    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(MoCreator.class, "execute()");

        // The parent must already exist, because it is looked up by LDN before anything is
        // created.
        final String parentLdn = getParentLdn(ldn);
        final ManagedObject parentMo = ipOamConfigurationService.getMo(parentLdn);

        // The factory is chosen by the type derived from the child's LDN, so the LDN decides which
        // kind of MO is built.
        final MoFactory moFactory = moFactoryMgrWrapper.lookup(ipOamConfigurationService.getMoTypeFromLdn(ldn));
        // The RDN attribute value taken from the LDN names the new object under the parent.
        moFactory.createMo(parentMo, attrList, LdnHelper.getRdnAttributeValue(ldn), null, coordinator);

        logger.traceReturn(MoCreator.class, "execute()");
    }

    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("MO create failed!", new StringBuffer()
                .append("Could not create the MO ").append(ldn).toString(), exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("MO create failed!", new StringBuffer()
                .append("Could not create the MO ").append(ldn).toString(), exception);
    }

    /**
     * Gets the parent LDN.
     * 
     * @param childLdn
     *            the child LDN
     * @return the parent LDN
     */
    private String getParentLdn(final String childLdn) {
        // Cuts at the last comma, so "ManagedElement=1,IpOam=1,Ip=1" gives
        // "ManagedElement=1,IpOam=1". An LDN with no comma makes lastIndexOf return -1, and
        // substring then throws StringIndexOutOfBoundsException.
        return childLdn.substring(0, childLdn.lastIndexOf(","));
    }
}
