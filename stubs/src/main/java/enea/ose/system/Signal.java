// Stand-in for the OSE Java signal base class (enea.ose.system): a message sent between OSE
// processes. Here signals are objects handed between processes of this JVM; the sender is
// stamped by SignalHelper/OseProcess when the signal is sent.
package enea.ose.system;

public class Signal {

    private final int sigNo;
    private OseProcess sender;

    public Signal() {
        this(0);
    }

    public Signal(final int sigNo) {
        this.sigNo = sigNo;
    }

    public int getSigNo() {
        return sigNo;
    }

    public OseProcess getSender() {
        return sender;
    }

    void setSender(final OseProcess sender) {
        this.sender = sender;
    }
}
