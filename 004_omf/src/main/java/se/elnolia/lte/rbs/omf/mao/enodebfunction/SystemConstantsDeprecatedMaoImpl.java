/*
 * Exposes the system constants under the ENodeBFunction MO as a forwarding object. Attribute reads
 * and writes and the resetSystConst and writeSystConst actions are passed unchanged to the
 * SystemConstantsMaoImpl found at REAL_SYSTEMCONSTANTS_LDN. Each constructor starts a MoWaiter
 * thread that polls the MO accessor until both the ENodeBFunction MO and that real MO exist. The
 * thread then stores the real MO and adds this object as a child of ENodeBFunction. Until that
 * happens, every forwarding call fails through checkIsSystConstMoIsSet with MoAccessException.
 */
package se.elnolia.lte.rbs.omf.mao.enodebfunction;

import se.elnolia.cello.moframework.IllegalArgumentTypeException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.systemconstants.SystemConstantsMaoImpl;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class SystemConstantsDeprecatedMaoImpl extends ManagedObjectBase {

    public static final String ENODEBFUNCTION_LDN = "ManagedElement=1,ENodeBFunction=1";
    public static final String NODEMANAGEMENTFUNCTION_LDN = "ManagedElement=1,NodeManagementFunction=1";
    public static final String SYSTEMCONSTANTS_MOTYPE = "SystemConstants";
    /**
     * Resolves to ManagedElement=1,NodeManagementFunction=1,SystemConstants=1, which is both the
     * lookup target for the waiter and the location named in the deprecation message.
     */
    public static final String REAL_SYSTEMCONSTANTS_LDN = NODEMANAGEMENTFUNCTION_LDN + "," + SYSTEMCONSTANTS_MOTYPE + "=1";

    /**
     * Null until the MoWaiter thread finds the real MO; volatile because that thread writes it
     * while the forwarding methods read it on caller threads.
     */
    private volatile SystemConstantsMaoImpl realMo;

    private static final Class THIS_CLASS = SystemConstantsDeprecatedMaoImpl.class;
    private final AbstractLogger logger = LoggingService.getLogger(this.getClass().getName());

    public SystemConstantsDeprecatedMaoImpl(ManagedObject parent, String moName, String type, Coordinator coordinator,
            InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException {
        super(parent, moName, type, coordinator, initialMaoContext);
        // check if the other MO, ENodeBFunction & RbsConfiguration, is
        // configured so that we can add this MO as it's child.
        MoWaiter moWaiter = new MoWaiter(initialMaoContext);
        // The constructor returns without waiting, so the object exists but is unusable until the
        // thread has set realMo and attached it to the tree.
        new Thread(moWaiter, "moWaiterSystemConstants").start();
    }

    public SystemConstantsDeprecatedMaoImpl(String line, InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException {
        super(line, initialMaoContext);
        // check if the other MO, ENodeBFunction & RbsConfiguration, is
        // configured so that we can add this MO as it's child.
        MoWaiter moWaiter = new MoWaiter(initialMaoContext);
        new Thread(moWaiter, "moWaiterSystemConstants").start();
    }

    /**
     * A non-static inner class, so run() can use the outer logger and pass the enclosing object to
     * addChild.
     */
    class MoWaiter implements Runnable {
        private final InitialMaoContext initialMaoContext;

        public MoWaiter(InitialMaoContext inputInitialMaoContext) {
            initialMaoContext = inputInitialMaoContext;
        }

        public void run() {
            // Polls once a second with no limit. The loop ends when both MOs are found, or when
            // the thread is interrupted.
            while (true) {
                // Both lookups are repeated on every pass, so an MO that appears between passes is
                // picked up on the next one.
                ManagedObject enodeBMo = initialMaoContext.getMoAccessor().lookup(ENODEBFUNCTION_LDN);
                SystemConstantsMaoImpl systConstMo = (SystemConstantsMaoImpl) initialMaoContext.getMoAccessor().lookup(REAL_SYSTEMCONSTANTS_LDN);
                boolean enodebIsAvailable = enodeBMo != null;
                boolean systConstIsAvailable = systConstMo != null;
                logger.traceDebug(THIS_CLASS, "ENodeBFunction Mo is found: " + enodebIsAvailable);
                logger.traceDebug(THIS_CLASS, "SystemConstants Mo is found: " + systConstIsAvailable);
                // realMo is set before addChild, so once this object is reachable in the tree its
                // forwarding calls already have a target. If either MO is missing, nothing is
                // changed and the loop goes on to sleep.
                if (enodebIsAvailable && systConstIsAvailable) {
                    // *** i.e. Real SystemConstants is available!!! ***
                    logger.traceDebug(THIS_CLASS, "Will start AVC subscriptions");
                    // cache pointer to real mao impl!
                    setRealMo(systConstMo);
                    // add it to the MO tree.
                    enodeBMo.addChild(SystemConstantsDeprecatedMaoImpl.this);
                    break;
                }
                try {
                    logger.traceDebug(THIS_CLASS, "Could not find SystemConstants MO, will wait for 1 sec and retry");
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before exiting. realMo then stays null and the
                    // object is never added, so all forwarding calls keep failing.
                    Thread.currentThread().interrupt();
                    return;
                }

            }
        }
    }

    /**
     * Each forwarding method runs the same check first, so a call made before the waiter finishes
     * throws instead of dereferencing a null realMo.
     */
    public Object getAttribute(String attrName, Coordinator coordinator) throws MoAccessException, NoSuchAttributeException {
        checkIsSystConstMoIsSet("getAttribute");
        return realMo.getAttribute(attrName, coordinator);
    }

    public Object[] getAttributes(String[] attrNames, Coordinator coordinator) throws MoAccessException {
        checkIsSystConstMoIsSet("getAttributes");
        return realMo.getAttributes(attrNames, coordinator);
    }

    public void setAttribute(String attrName, Object newVal, Coordinator coordinator) throws MoAccessException {
        checkIsSystConstMoIsSet("setAttribute");
        realMo.setAttribute(attrName, newVal, coordinator);
    }

    public void setAttributes(String[] attrName, Object[] newVal, Coordinator coordinator) throws MoAccessException {
        checkIsSystConstMoIsSet("setAttributes");
        realMo.setAttributes(attrName, newVal, coordinator);
    }

    /**
     * Method to handle resetSystConst action.
     * 
     * @throws MoAccessException
     */
    public void actionResetSystConst(String agentName, Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionResetSystConst()");
        checkIsSystConstMoIsSet("actionResetSystConst");
        realMo.actionResetSystConst(agentName, coordinator);
        logger.traceReturn(THIS_CLASS, "actionResetSystConst()");
    }

    /**
     * Method to handle writeSystConst action.
     * 
     */
    public void actionWriteSystConst(String name, String value, Coordinator coordinator) throws MoAccessException,
            IllegalArgumentTypeException {
        // Logs under the runtime class, unlike actionResetSystConst, which logs under THIS_CLASS;
        // the two differ only for subclasses.
        logger.traceEnter(this.getClass(), "actionWriteSystConst()");
        checkIsSystConstMoIsSet("actionWriteSystConst");
        realMo.actionWriteSystConst(name, value, coordinator);
        logger.traceReturn(this.getClass(), "actionWriteSystConst()");
    }

    /**
     * Throws an anonymous subclass of MoAccessException when realMo is unset. Otherwise it logs
     * the deprecation notice at info level, once for every forwarded call.
     */
    private void checkIsSystConstMoIsSet(String callingMethod) throws MoAccessException {
        if (realMo == null) {
            String errorMsg = "SystemConfiguration MO is not set, can not do action: " + callingMethod;
            logger.traceError(THIS_CLASS, errorMsg);
            throw new MoAccessException(errorMsg) {
            };
        } else {
            logger.info(THIS_CLASS, "This class is deprecated, use [" + REAL_SYSTEMCONSTANTS_LDN + "] instead!");
        }
    }

    /**
     * The only writer of realMo in this class, called by MoWaiter; it is protected, so subclasses
     * can also supply the target.
     */
    protected void setRealMo(SystemConstantsMaoImpl inputHandler) {
        realMo = inputHandler;
    }
}
