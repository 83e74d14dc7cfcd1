package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import org.omg.CORBA.ORB;

/**
 * Watches the node's CORBA ORB while the O&M interface name changes: the ORB goes down and comes
 * up again on the new interface. The thread ends when it has seen the ORB come up after being
 * down, or when the supervision time (30 s) is over.
 */
public class OrbSupervisingThread extends Thread {

    private static final long SUPERVISION_TIME = 30000L;
    private static final long POLL_INTERVAL = 500L;

    private boolean orbHasBeenDown = false;
    private boolean orbHasComeUpAgain = false;

    public OrbSupervisingThread() {
        super("CRBS_lmCatOamLmU_RbsConfiguration_OrbSupervising");
        setDaemon(true);
    }

    public void run() {
        if (!isOrbUp()) {
            // No ORB runs in this JVM (no CORBA implementation on the class path): nothing to watch.
            return;
        }
        final long end = System.currentTimeMillis() + SUPERVISION_TIME;
        while (System.currentTimeMillis() < end && !orbHasBeenDownAndComeUpAgain()) {
            final boolean up = isOrbUp();
            synchronized (this) {
                if (!up) {
                    orbHasBeenDown = true;
                } else if (orbHasBeenDown) {
                    orbHasComeUpAgain = true;
                }
            }
            try {
                Thread.sleep(POLL_INTERVAL);
            } catch (final InterruptedException e) {
                return;
            }
        }
    }

    /** @return true when the node's ORB answers (the CORBA runtime of the node is reachable) */
    protected boolean isOrbUp() {
        try {
            return ORB.init() != null;
        } catch (final RuntimeException e) {
            return false;
        }
    }

    public synchronized boolean orbHasBeenDownAndComeUpAgain() {
        return orbHasBeenDown && orbHasComeUpAgain;
    }
}
