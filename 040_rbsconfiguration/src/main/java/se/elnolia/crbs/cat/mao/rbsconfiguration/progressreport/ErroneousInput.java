package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport;

import se.elnolia.crbs.cat.mao.rbsconfiguration.ric.RicInfo;
import se.elnolia.crbs.cat.mao.rbsconfiguration.smrs.SmrsInfo;

/**
 * Input that the node found wrong and asks the site installer to correct: SMRS data or the
 * integration code. Two ErroneousInput are equal when they are of the same kind, so removing
 * one removes the reported input of that kind.
 */
public class ErroneousInput {

    public static final String SMRS_INFO = "SmrsInfo";
    public static final String RIC_INFO = "RicInfo";

    private final SmrsInfo smrsInfo;
    private final RicInfo ricInfo;

    public ErroneousInput(final SmrsInfo smrsInfo) {
        this.smrsInfo = smrsInfo;
        this.ricInfo = null;
    }

    public ErroneousInput(final RicInfo ricInfo) {
        this.smrsInfo = null;
        this.ricInfo = ricInfo;
    }

    public String getName() {
        return smrsInfo != null ? SMRS_INFO : RIC_INFO;
    }

    public SmrsInfo getSmrsInfo() {
        return smrsInfo;
    }

    public RicInfo getRicInfo() {
        return ricInfo;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ErroneousInput && getName().equals(((ErroneousInput) other).getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }
}
