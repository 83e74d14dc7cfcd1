// Stand-in for the platform's express security activation (se.elnolia.security.cppsec.esa.ExpressSecurityActivation):
// the node security activation the integration finalizes.
package se.elnolia.security.cppsec.esa;

public interface ExpressSecurityActivation {

    void finalizeActivation();
}
