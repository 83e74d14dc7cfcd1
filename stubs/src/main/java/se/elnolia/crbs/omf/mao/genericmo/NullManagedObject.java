// Stand-in for the platform's null reference value se.elnolia.crbs.omf.mao.genericmo.NullManagedObject:
// the value of a reference attribute that points at no MO. It has no attributes, parent or children.
package se.elnolia.crbs.omf.mao.genericmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.transaction.Coordinator;

public final class NullManagedObject implements ManagedObject {

    public static final NullManagedObject INSTANCE = new NullManagedObject();

    public Object getAttribute(final String attributeName, final Coordinator coordinator) throws MoAccessException {
        throw new MoNotFoundException("null", attributeName);
    }

    public Object[] getAttributes(final String[] attributeNames, final Coordinator coordinator) throws MoAccessException {
        throw new MoNotFoundException("null");
    }

    public void setAttribute(final String attributeName, final Object attributeValue, final Coordinator coordinator) throws MoAccessException {
        throw new MoNotFoundException("null", attributeName);
    }

    public void setAttributes(final String[] attributeNames, final Object[] attributeValues, final Coordinator coordinator) throws MoAccessException {
        throw new MoNotFoundException("null");
    }

    public void delete(final Coordinator coordinator) throws MoAccessException {
        throw new MoNotFoundException("null");
    }

    public MoIterator getChildren() {
        return new MoRepository.ListMoIterator(new java.util.ArrayList());
    }

    public ManagedObject getParent() {
        return null;
    }

    public String getType() {
        return "";
    }

    public String getId() {
        return "";
    }

    public String getLocalDistinguishedName() {
        return "";
    }

    public String getFullDistinguishedName() {
        return "";
    }

    public String getRelativeDistinguishedName() {
        return "";
    }

    public String toString() {
        return "null";
    }
}
