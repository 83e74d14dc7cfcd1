// Stand-in for the platform MO framework's iterator over MOs (se.elnolia.cello.moframework.MoIterator).
package se.elnolia.cello.moframework;

import java.util.Enumeration;

public interface MoIterator extends Enumeration {

    ManagedObject nextMo();

    int size();
}
