package se.elnolia.crbs.cat.mao.rbsconfiguration.ric;

/**
 * An RBS integration code (RIC); reported as erroneous input when the code given was wrong.
 */
public class RicInfo {

    private final String ric;

    public RicInfo(final String ric) {
        this.ric = ric == null ? "" : ric;
    }

    public String getRic() {
        return ric;
    }
}
