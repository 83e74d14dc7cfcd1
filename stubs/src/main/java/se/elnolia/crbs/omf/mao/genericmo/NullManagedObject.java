// Stand-in for the platform's null reference value se.elnolia.crbs.omf.mao.genericmo.NullManagedObject:
// the value of a reference attribute that points at no MO.
package se.elnolia.crbs.omf.mao.genericmo;

public final class NullManagedObject {

    public static final NullManagedObject INSTANCE = new NullManagedObject();

    public String toString() {
        return "null";
    }
}
