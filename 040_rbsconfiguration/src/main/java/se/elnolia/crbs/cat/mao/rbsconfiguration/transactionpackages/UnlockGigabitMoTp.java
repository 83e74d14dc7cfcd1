/*
 * Binds the AbstractUnlockMoTp unlock to the fixed GigaBitEthernet LDN, so execute sets that one
 * MO's administrativeState to unlocked and fails when the MO is not found.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Unlocks the GigaBitEthernet MO so that the link comes up.
 */
public class UnlockGigabitMoTp extends AbstractUnlockMoTp {

    private static final String GIGABIT_ETHERNET_LDN = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1";

    public UnlockGigabitMoTp(final GenericMaoContext genericMaoContext) {
        super(genericMaoContext, GIGABIT_ETHERNET_LDN);
    }
}
