package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Unlocks the packet frequency synchronization references (PacketFrequencySyncRef MOs) the site basic configuration created.
 */
public class UnlockPacketFrequencyTp extends AbstractUnlockSyncRefsTp {

    public UnlockPacketFrequencyTp(final MoRepositoryWrapper moRepositoryWrapper, final String attributeName) {
        super(moRepositoryWrapper, attributeName, "PacketFrequencySyncRef");
    }
}
