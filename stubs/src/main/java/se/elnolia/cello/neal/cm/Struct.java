// Stand-in for the node access library's (NEAL) struct attribute value: its members as name/value
// pairs.
package se.elnolia.cello.neal.cm;

public interface Struct {

    int getSize();

    NameValue[] getNameValueArray();
}
