// Stand-in for the node's resource layer (the FRO side that MAOs talk to through the MAO-FRO framework),
// a device we can't have: it accepts the parameters sent at create, set and action and keeps them
// per MO (LDN). An action answers with an empty result unless an answer was set for it
// (setAnswer); an answer holding "result" other than 0 is a refusal (FroRequestFailedException with
// variables "result=<code>", "error=<text>"). Writes made in a transaction are undone with it.
// Each request is printed to the trace stream when one is set.
package se.elnolia.cello.maofro.framework;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.transaction.Coordinator;

public final class ResourceLayer {

    private static final ResourceLayer INSTANCE = new ResourceLayer();

    private final Map parameters = new LinkedHashMap();
    private final Map answers = new LinkedHashMap();
    private final Map froIds = new LinkedHashMap();
    private PrintStream trace;

    private ResourceLayer() {
    }

    public static ResourceLayer getInstance() {
        return INSTANCE;
    }

    public synchronized void setTrace(final PrintStream trace) {
        this.trace = trace;
    }

    public synchronized void create(final String ldn, final String moType, final Map createParameters, final Coordinator coordinator) {
        print("create " + ldn + " " + text(createParameters));
        final Map old = (Map) parameters.put(ldn, new LinkedHashMap(createParameters));
        undo(coordinator, ldn, old);
    }

    public synchronized void set(final String ldn, final String name, final Object value, final Coordinator coordinator) {
        print("set " + ldn + " " + name + "=" + text(value));
        final Map old = (Map) parameters.get(ldn);
        final Map now = old == null ? new LinkedHashMap() : new LinkedHashMap(old);
        now.put(name, value);
        parameters.put(ldn, now);
        undo(coordinator, ldn, old);
    }

    public synchronized Map delete(final String ldn, final Coordinator coordinator) {
        print("delete " + ldn);
        final Map old = (Map) parameters.remove(ldn);
        undo(coordinator, ldn, old);
        return old;
    }

    /** Performs the action: keeps its parameters and answers. */
    public synchronized Map action(final String ldn, final String actionName, final Map actionParameters) throws FroRequestFailedException {
        print("action " + ldn + " " + actionName + " " + text(actionParameters));
        parameters.computeIfAbsent(ldn, key -> new LinkedHashMap());
        ((Map) parameters.get(ldn)).put(actionName, new LinkedHashMap(actionParameters));
        final Map answer = (Map) answers.get(ldn + "#" + actionName);
        if (answer == null) {
            return new LinkedHashMap();
        }
        final Object result = answer.get("result");
        if (result != null && !"0".equals(String.valueOf(result))) {
            throw new FroRequestFailedException("result=" + result, "error=" + answer.getOrDefault("error", actionName + " refused"));
        }
        return new LinkedHashMap(answer);
    }

    /** Sets how the device answers the action on the MO from now on (null: empty result again). */
    public synchronized void setAnswer(final String ldn, final String actionName, final Map answer) {
        if (answer == null) {
            answers.remove(ldn + "#" + actionName);
        } else {
            answers.put(ldn + "#" + actionName, new LinkedHashMap(answer));
        }
    }

    /** The parameters the device keeps for the MO (a copy; null when it has none). */
    public synchronized Map getParameters(final String ldn) {
        final Map kept = (Map) parameters.get(ldn);
        return kept == null ? null : new LinkedHashMap(kept);
    }

    /** The id of the MO's object (FRO) in the device, given on first use and kept. */
    public synchronized int getFroId(final String ldn) {
        if (!froIds.containsKey(ldn)) {
            froIds.put(ldn, Integer.valueOf(froIds.size() + 1));
        }
        return ((Integer) froIds.get(ldn)).intValue();
    }

    /** Forgets everything (a device restart). */
    public synchronized void clear() {
        parameters.clear();
        answers.clear();
    }

    private void undo(final Coordinator coordinator, final String ldn, final Map old) {
        if (coordinator != null) {
            coordinator.addUndo(() -> {
                synchronized (this) {
                    if (old == null) {
                        parameters.remove(ldn);
                    } else {
                        parameters.put(ldn, old);
                    }
                }
            });
        }
    }

    private void print(final String line) {
        if (trace != null) {
            trace.println("fro: " + line);
        }
    }

    private static String text(final Object value) {
        return value instanceof Object[] ? Arrays.deepToString((Object[]) value) : String.valueOf(value);
    }
}
