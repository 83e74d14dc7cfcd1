// Stand-in for the platform's vendor credentials store (se.elnolia.cello.cns.VendorCredentialsMgr):
// whether the node holds vendor credentials (the factory-installed node certificate). The node
// stand-in has none unless the setting -Dvendor.credentials.present=true says it has.
package se.elnolia.cello.cns;

public final class VendorCredentialsMgr {

    /** The vendor credentials of the node. */
    public static class VendorCredentials {
        public boolean isVCPresent() throws VendorCredentialsException {
            return Boolean.getBoolean("vendor.credentials.present");
        }
    }

    private static final VendorCredentials VC = new VendorCredentials();

    private VendorCredentialsMgr() {
    }

    public static VendorCredentials getVCInterface() {
        return VC;
    }
}
