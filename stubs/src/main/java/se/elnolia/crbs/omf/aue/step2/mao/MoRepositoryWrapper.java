// Stand-in for the platform's upgrade engine (crbs.omf.aue step 2): the live MO tree's type lookup.
package se.elnolia.crbs.omf.aue.step2.mao;

import se.elnolia.cello.moframework.MoIterator;

public interface MoRepositoryWrapper {

   /** The live MOs of the type, null when there is none. */
   MoIterator lookupType(String moType);
}
