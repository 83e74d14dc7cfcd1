package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * An MO reference kept by its LDN, for an MO that does not exist at the time: one of the new IP
 * for OAM configuration not created yet, or one a rollback step creates again. It stands where
 * attribute lists take an MO; the IP OAM configuration service replaces it by the MO (looked up by
 * LDN) just before the list is used. It has no attributes or children of its own.
 */
public class StringReplacingManagedObject implements ManagedObject {

    private final String ldn;

    public StringReplacingManagedObject(final String ldn) {
        this.ldn = ldn;
    }

    public String getLdn() {
        return ldn;
    }

    public Object getAttribute(final String attributeName, final Coordinator coordinator) throws MoAccessException {
        throw new MoNotFoundException(ldn);
    }

    public Object[] getAttributes(final String[] attributeNames, final Coordinator coordinator) throws MoAccessException {
        throw new MoNotFoundException(ldn);
    }

    public void setAttribute(final String attributeName, final Object attributeValue, final Coordinator coordinator)
            throws MoAccessException {
        throw new MoNotFoundException(ldn);
    }

    public void setAttributes(final String[] attributeNames, final Object[] attributeValues, final Coordinator coordinator)
            throws MoAccessException {
        throw new MoNotFoundException(ldn);
    }

    public void delete(final Coordinator coordinator) throws MoAccessException {
        throw new MoNotFoundException(ldn);
    }

    public MoIterator getChildren() {
        return null;
    }

    public ManagedObject getParent() {
        return ldn.indexOf(',') < 0 ? null : new StringReplacingManagedObject(ldn.substring(0, ldn.lastIndexOf(',')));
    }

    public String getType() {
        final String rdn = getRelativeDistinguishedName();
        return rdn.substring(0, rdn.indexOf('='));
    }

    public String getId() {
        final String rdn = getRelativeDistinguishedName();
        return rdn.substring(rdn.indexOf('=') + 1);
    }

    public String getLocalDistinguishedName() {
        return ldn;
    }

    public String getFullDistinguishedName() {
        return ldn;
    }

    public String getRelativeDistinguishedName() {
        return ldn.substring(ldn.lastIndexOf(',') + 1);
    }

    public String toString() {
        return ldn;
    }
}
