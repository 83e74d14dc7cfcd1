package se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade;

import se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.notification.UpState;

/**
 * The status of an UpgradePackage MO: state, progress header and progress count of total.
 */
public class UpStatus {

    public final UpState state;
    public final int header;
    public final int count;
    public final int total;

    public UpStatus(final UpState state, final int header, final int count, final int total) {
        this.state = state;
        this.header = header;
        this.count = count;
        this.total = total;
    }

    public String toString() {
        return state + ", header " + header + ", " + count + "/" + total;
    }
}
