// Stand-in for the platform exception se.elnolia.cello.moframework.AttrNotReadableException.
package se.elnolia.cello.moframework;

public class AttrNotReadableException extends MoAccessException {

    public AttrNotReadableException(final ManagedObject mo, final String attributeName) {
        super(mo == null ? "null" : mo.getLocalDistinguishedName(), attributeName);
    }
}
