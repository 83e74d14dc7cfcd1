/*
 * Holds one process-wide OtherFragmentUtility in a static field, read through the static getter,
 * and lets a different instance be swapped in.
 */
package se.elnolia.lte.rbs.omf.aue.step1;

public class OtherFragmentUtilityWrapper {

    /**
     * private utility instance.
     */
    private static OtherFragmentUtility otherFragmentUtilityInstance = new OtherFragmentUtility();

    public OtherFragmentUtilityWrapper() {
    }

    /**
     * To set up the OtherFragmentUtility instance.
     * 
     * @param otherFragmentUtilityInstance
     */
    public void setOtherFragmentUtilityInstance(
                                                 final OtherFragmentUtility otherFragmentUtilityInstance) {
        // Though this is an instance method, it replaces the static field, so every later
        // getOtherFragmentUtilityInstance call sees the new object.
        OtherFragmentUtilityWrapper.otherFragmentUtilityInstance =
                otherFragmentUtilityInstance;
    }

    /**
     * @return OtherFragmentUtility
     */
    public static OtherFragmentUtility getOtherFragmentUtilityInstance() {
        return otherFragmentUtilityInstance;
    }

}
