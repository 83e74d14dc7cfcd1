package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback;

/**
 * One undo step of the IP rollback stack, on the MO ldn.
 */
public abstract class AbstractIpRollbackStackItem {

    private final String ldn;

    public AbstractIpRollbackStackItem(final String ldn) {
        this.ldn = ldn;
    }

    /**
     * Undoes the change; false when it could not be undone (the stack goes on with the next step).
     */
    public abstract boolean doRollback();

    public String getLdn() {
        return ldn;
    }

    /**
     * "name=value, ..." of the given attributes.
     */
    protected String getAttributesAsString(final String[] attributeNames, final Object[] attributeValues) {
        final StringBuffer attributes = new StringBuffer();
        for (int i = 0; attributeNames != null && i < attributeNames.length; i++) {
            if (i > 0) {
                attributes.append(", ");
            }
            attributes.append(attributeNames[i]).append('=');
            final Object value = attributeValues != null && i < attributeValues.length ? attributeValues[i] : null;
            if (value instanceof Object[]) {
                attributes.append(java.util.Arrays.asList((Object[]) value));
            } else {
                attributes.append(value);
            }
        }
        return attributes.toString();
    }
}
