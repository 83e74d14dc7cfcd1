// Stand-in for the Licensing platform MO (licence key file) (se.elnolia.cello.licensing.LicensingMo).
package se.elnolia.cello.licensing;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface LicensingMo extends ManagedObject {
    void actionUpdateLicenseKeyFile(String user, String password, String host, String path, Coordinator coordinator) throws MoAccessException;
}
