// Stand-in for the platform MO model data se.elnolia.crbs.omf.mao.commonmo.metadata.MoMetaData: what the node's MO model says of one MO type.
package se.elnolia.crbs.omf.mao.commonmo.metadata;

import java.util.Collection;

public class MoMetaData {

    private final String moType;
    private final boolean systemCreated;
    private final Collection attributes;

    public MoMetaData(final String moType, final boolean systemCreated, final Collection attributes) {
        this.moType = moType;
        this.systemCreated = systemCreated;
        this.attributes = attributes;
    }

    public String getMoType() {
        return moType;
    }

    public boolean isSystemCreated() {
        return systemCreated;
    }

    public AttributeMetaData[] getAttributes() {
        return (AttributeMetaData[]) attributes.toArray(new AttributeMetaData[attributes.size()]);
    }

    public String toString() {
        return moType;
    }
}
