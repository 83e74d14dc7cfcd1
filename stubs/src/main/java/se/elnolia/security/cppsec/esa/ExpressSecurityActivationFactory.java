// Stand-in for the platform's express security activation factory (se.elnolia.security.cppsec.esa).
// The node stand-in has no node security service: its activation only records that it was
// finalized (and reports that to the progress reporter it was given, when that is a Runnable).
package se.elnolia.security.cppsec.esa;

public final class ExpressSecurityActivationFactory {

    private ExpressSecurityActivationFactory() {
    }

    public static ExpressSecurityActivation createExpressSecurityActivation(final Object progressReporter) {
        return new ExpressSecurityActivation() {
            private boolean finalized = false;

            public void finalizeActivation() {
                finalized = true;
                if (progressReporter instanceof Runnable) {
                    ((Runnable) progressReporter).run();
                }
            }

            public String toString() {
                return "ExpressSecurityActivation(finalized=" + finalized + ")";
            }
        };
    }
}
