package se.elnolia.lte.rbs.omf.pmproxy;

/**
 * Connect request of the PM controller; the sender becomes PmProxy's client.
 */
public class ConnToServerReq extends AbstractPmInSignal {

    public static final int SIGNO = 23232512;

    public ConnToServerReq() {
        super(SIGNO);
    }
}
