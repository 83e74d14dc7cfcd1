package se.elnolia.lte.rbs.omf.mao.opprofiles;

/**
 * One attribute value of an operator profile, set on every MO of moType.
 */
public class OpProfileParameter {

    public final String moType;

    public final String attributeName;

    public final int attributeValue;

    public OpProfileParameter(final String moType, final String attributeName, final int attributeValue) {
        this.moType = moType;
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
    }
}
