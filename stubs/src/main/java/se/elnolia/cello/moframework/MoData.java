// Stand-in for the platform MO framework's MO data access modes (se.elnolia.cello.moframework.MoData).
package se.elnolia.cello.moframework;

public interface MoData {

    int READ_ACCESS = 1;

    int WRITE_ACCESS = 2;
}
