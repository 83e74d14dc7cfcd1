// Stand-in for the node access library's (NEAL) maker of action parameters.
package se.elnolia.cello.neal.cm;

public class NameValueFactory {

    public NameValue create(final String name, final String value) {
        return new NameValue(name, value);
    }
}
