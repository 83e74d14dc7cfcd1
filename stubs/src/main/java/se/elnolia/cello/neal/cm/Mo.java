// Stand-in for the node access library's (NEAL) proxy of one managed object on the node. No node
// stands behind it yet: every attribute reads as unset and no action is served.
package se.elnolia.cello.neal.cm;

public class Mo {

    private final String fdn;

    public Mo(final String inputFdn) {
        fdn = inputFdn;
    }

    public String getFdn() {
        return fdn;
    }

    public NameValue getAttribute(final String name, final Transaction transaction) {
        return new NameValue(name, null);
    }

    public NameValue[] getAttributes(final String[] names, final Transaction transaction) {
        final NameValue[] attributes = new NameValue[names.length];
        for (int i = 0; i < names.length; i++) {
            attributes[i] = getAttribute(names[i], transaction);
        }
        return attributes;
    }

    /**
     * @throws CmException always: no managed object implementation serves the action
     */
    public Object action(final String actionName, final NameValue[] parameters, final Transaction transaction) {
        throw new CmException("No managed object implementation serves action " + actionName + " on " + fdn);
    }
}
