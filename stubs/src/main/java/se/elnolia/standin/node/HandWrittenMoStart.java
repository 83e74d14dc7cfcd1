// Stand-in for the platform's start of a load module's hand-written MOs (ManagedObjectBase subclasses that
// no MO factory makes): at node start each is created by class name with its recover constructor
// (its LDN, InitialMaoContext[, GenericMaoContext]), from a daemon thread so that the threads it starts
// end with the node. 004's legacy RbsConfiguration and SystemConstants MOs then wait, each in a thread of
// its own, for ENodeBFunction and their real MO, and add themselves under ENodeBFunction.
// Node command "wait LDN [seconds]": waits (10 s when left out) until an MO is in the MO tree.
package se.elnolia.standin.node;

import java.lang.reflect.Constructor;

import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

public final class HandWrittenMoStart {

    /** Class name and LDN of each hand-written MO started with the node. */
    private static final String[][] HAND_WRITTEN_MOS = {
        {"se.elnolia.lte.rbs.omf.mao.enodebfunction.RbsConfigurationDeprecatedMaoImpl", "ManagedElement=1,ENodeBFunction=1,RbsConfiguration=1"},
        {"se.elnolia.lte.rbs.omf.mao.enodebfunction.SystemConstantsDeprecatedMaoImpl", "ManagedElement=1,ENodeBFunction=1,SystemConstants=1"},
    };

    private static boolean started;

    private HandWrittenMoStart() {
    }

    /** Starts the hand-written MOs once and adds the node command "wait LDN [seconds]". */
    public static synchronized void plugIn() {
        if (!started) {
            started = true;
            final Thread start = new Thread(() -> {
                for (int i = 0; i < HAND_WRITTEN_MOS.length; i++) {
                    create(HAND_WRITTEN_MOS[i][0], HAND_WRITTEN_MOS[i][1], GenericMaoContext.getInstance());
                }
            }, "HandWrittenMoStart");
            start.setDaemon(true);
            start.start();
            try {
                start.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        NodeStandIn.addCommand("wait", (node, words, coordinator) -> {
            final String ldn = (String) words.get(0);
            final long end = System.currentTimeMillis() + 1000L * (words.size() > 1 ? Integer.parseInt((String) words.get(1)) : 10);
            while (MoRepository.instance().lookup(ldn) == null && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            if (MoRepository.instance().lookup(ldn) == null) {
                throw new MoNotFoundException(ldn);
            }
            node.getOut().println("found " + ldn);
        });
    }

    /** Creates the hand-written MO of the class (not in the build: none). */
    static Object create(final String className, final String ldn, final GenericMaoContext context) {
        final Class moClass;
        try {
            moClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            try {
                final Constructor recover = moClass.getConstructor(String.class, InitialMaoContext.class, GenericMaoContext.class);
                return recover.newInstance(ldn, context.getInitialMaoContext(), context);
            } catch (NoSuchMethodException e) {
                return moClass.getConstructor(String.class, InitialMaoContext.class).newInstance(ldn, context.getInitialMaoContext());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start " + className, e);
        }
    }
}
