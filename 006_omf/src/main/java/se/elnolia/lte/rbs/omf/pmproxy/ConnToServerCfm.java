/*
 * Signal sent back to the PM controller, carrying only its signal number.
 */
package se.elnolia.lte.rbs.omf.pmproxy;

import enea.ose.system.Signal;

/**
 * Confirms the PM controller's ConnToServerReq.
 */
public class ConnToServerCfm extends Signal {

    public static final int SIGNO = 23232513;

    public ConnToServerCfm() {
        super(SIGNO);
    }
}
