// Stand-in for the platform MO model data se.elnolia.crbs.omf.mao.commonmo.metadata.AttributeMetaData: one attribute of an MO type.
package se.elnolia.crbs.omf.mao.commonmo.metadata;

import se.elnolia.crbs.omf.mao.commonmo.metadata.finder.MoMetaDataFinder;

public class AttributeMetaData {

    private final String name;
    private final boolean readOnly;
    private final boolean pmAttribute;
    private final AttributeData data;

    public AttributeMetaData(final String name, final boolean readOnly, final boolean pmAttribute, final Object defaultValue) {
        this.name = name;
        this.readOnly = readOnly;
        this.pmAttribute = pmAttribute;
        this.data = new AttributeData(defaultValue);
    }

    public String getName() {
        return name;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isPmAttribute() {
        return pmAttribute;
    }

    public AttributeData getData() {
        return data;
    }

    /** The attribute's data type: its default value. */
    public static class AttributeData {
        private final Object defaultValue;

        AttributeData(final Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object getDefaultValue(final MoMetaDataFinder finder) {
            return defaultValue;
        }
    }
}
