// Stand-in for the OSE Java received-signal class (enea.ose.system.InSignal).
package enea.ose.system;

public class InSignal extends Signal {

    public InSignal() {
        super();
    }

    public InSignal(final int sigNo) {
        super(sigNo);
    }
}
