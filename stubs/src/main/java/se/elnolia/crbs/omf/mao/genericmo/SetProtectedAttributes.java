// Stand-in for the platform interface se.elnolia.crbs.omf.mao.genericmo.SetProtectedAttributes: writes to attributes clients may not set.
package se.elnolia.crbs.omf.mao.genericmo;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface SetProtectedAttributes {

    void setReadOnlyAttribute(String attributeName, Object attributeValue, Coordinator coordinator) throws MoAccessException;

    void setRestrictedAttribute(String attributeName, Object attributeValue, Coordinator coordinator) throws MoAccessException;
}
