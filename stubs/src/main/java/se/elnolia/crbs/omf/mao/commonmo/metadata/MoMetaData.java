// Stand-in for the platform MO model data se.elnolia.crbs.omf.mao.commonmo.metadata.MoMetaData: what the node's MO model says of one MO type.
package se.elnolia.crbs.omf.mao.commonmo.metadata;

import java.util.Collections;
import java.util.Map;

public class MoMetaData {

    private final String moType;
    private final boolean systemCreated;
    private final Map attributes;

    public MoMetaData(final String moType, final boolean systemCreated, final Map attributes) {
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

    /** Attribute name to its AttributeMetaData. */
    public Map getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }

    public String toString() {
        return moType;
    }
}
