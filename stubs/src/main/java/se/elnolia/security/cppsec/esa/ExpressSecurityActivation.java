// Stand-in for the platform's express security activation (se.elnolia.security.cppsec.esa.ExpressSecurityActivation):
// the node security activation the integration finalizes.
package se.elnolia.security.cppsec.esa;

public interface ExpressSecurityActivation {

    void finalizeActivation();

    /**
     * Installs the Initial Security Configuration File, which the RBS integration code protects.
     *
     * @return false when the code does not open the file (a wrong integration code)
     */
    boolean installInitialSecurityConfiguration(String iscfFilePath, String integrationCode);
}
