package se.elnolia.lte.rbs.omf.aue.step1;

/**
 * Static holder for a shared StructUtility. The instance setter writes the static field, so a
 * replacement affects every caller.
 */
public class StructUtilityWrapper {

    /**
     * private StructUtility instance.
     */
    private static StructUtility structUtilityInstance = new StructUtility();

    public StructUtilityWrapper() {
    }

    /**
     * To set up the StructUtility instance.
     * 
     * @param structUtilityInstance
     */
    public void setStructUtility(final StructUtility structUtilityInstance) {
        StructUtilityWrapper.structUtilityInstance = structUtilityInstance;
    }

    /**
     * @return StructUtility
     */
    public static StructUtility getStructUtilityInstance() {
        return structUtilityInstance;
    }
}
