// Stand-in for the platform wrapper se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper: the stored data an MO is recovered from.
package se.elnolia.crbs.omf.mao.wrappers;

import java.util.LinkedHashMap;
import java.util.Map;

public class MoDataWrapper {

    private final String ldn;
    private final Map attributes;
    private final Map additionalAttributes;

    public MoDataWrapper(final String ldn, final Map attributes, final Map additionalAttributes) {
        this.ldn = ldn;
        this.attributes = new LinkedHashMap(attributes);
        this.additionalAttributes = new LinkedHashMap(additionalAttributes);
    }

    public String getLocalDistinguishedName() {
        return ldn;
    }

    public Map getAttributes() {
        return attributes;
    }

    public Map getAdditionalAttributes() {
        return additionalAttributes;
    }
}
