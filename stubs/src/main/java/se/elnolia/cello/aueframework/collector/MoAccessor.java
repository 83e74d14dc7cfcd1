// Stand-in for the node's upgrade framework (cello.aueframework): read access to the live MO tree
// during step-1 collection.
package se.elnolia.cello.aueframework.collector;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;

public interface MoAccessor {

   /** The live MOs of the type, null when there is none. */
   MoIterator lookupType(String moType);

   ManagedObject lookup(String ldn);
}
