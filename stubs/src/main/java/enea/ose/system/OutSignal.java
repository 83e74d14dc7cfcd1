// Stand-in for the OSE Java outgoing-signal class (enea.ose.system.OutSignal). javaToOse() gives
// the signal number the signal is sent with (no byte encoding is needed inside one JVM).
package enea.ose.system;

public class OutSignal extends Signal {

    public OutSignal() {
        super();
    }

    public OutSignal(final int sigNo) {
        super(sigNo);
    }

    public int javaToOse() {
        return getSigNo();
    }
}
