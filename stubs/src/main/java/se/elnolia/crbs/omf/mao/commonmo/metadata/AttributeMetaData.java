// Stand-in for the platform MO model data se.elnolia.crbs.omf.mao.commonmo.metadata.AttributeMetaData: one attribute of an MO type.
package se.elnolia.crbs.omf.mao.commonmo.metadata;

import se.elnolia.crbs.omf.mao.commonmo.metadata.finder.MoMetaDataFinder;

public class AttributeMetaData {

    private final String name;
    private final boolean readOnly;
    private final boolean pmAttribute;
    private final AttributeData data;

    public AttributeMetaData(final String name, final boolean readOnly, final boolean pmAttribute, final Object defaultValue) {
        this(name, readOnly, pmAttribute, defaultValue, defaultValue != null, null);
    }

    /** hasDefault: the model states a default (null is one); type: the attribute's type (e.g. Integer[].class), null when not stated. */
    public AttributeMetaData(final String name, final boolean readOnly, final boolean pmAttribute, final Object defaultValue,
            final boolean hasDefault, final Class type) {
        this.name = name;
        this.readOnly = readOnly;
        this.pmAttribute = pmAttribute;
        this.data = new AttributeData(defaultValue, hasDefault, type);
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

    /** The attribute's data type: its default value and type. */
    public static class AttributeData {
        private final Object defaultValue;
        private final boolean hasDefault;
        private final Class type;

        AttributeData(final Object defaultValue, final boolean hasDefault, final Class type) {
            this.defaultValue = defaultValue;
            this.hasDefault = hasDefault;
            this.type = type;
        }

        public Object getDefaultValue(final MoMetaDataFinder finder) {
            return defaultValue;
        }

        public boolean hasDefaultValue() {
            return hasDefault;
        }

        public Class getType() {
            return type;
        }
    }
}
