package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting;

/**
 * A deprecated attribute and the attribute that replaced it; an MO cannot be created with both.
 */
public class ConflictingAttributes {

    private final String deprecatedAttribute;
    private final String newAttribute;

    public ConflictingAttributes(final String deprecatedAttribute, final String newAttribute) {
        this.deprecatedAttribute = deprecatedAttribute;
        this.newAttribute = newAttribute;
    }

    public String getDeprecatedAttribute() {
        return deprecatedAttribute;
    }

    public String getNewAttribute() {
        return newAttribute;
    }
}
