package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Unlocks the HPTSI synchronization references (HptsiSyncRef MOs) the site basic configuration created.
 */
public class UnlockHptsiTp extends AbstractUnlockSyncRefsTp {

    public UnlockHptsiTp(final MoRepositoryWrapper moRepositoryWrapper, final String attributeName) {
        super(moRepositoryWrapper, attributeName, "HptsiSyncRef");
    }
}
