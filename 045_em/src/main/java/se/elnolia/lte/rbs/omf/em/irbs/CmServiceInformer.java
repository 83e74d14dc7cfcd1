/*
 * Gives access to a CmService; getting it may fail with CmException.
 */
package se.elnolia.lte.rbs.omf.em.irbs;

import se.elnolia.cello.neal.cm.CmException;
import se.elnolia.cello.neal.cm.CmService;

public interface CmServiceInformer {
	CmService getCmService() throws CmException;
}
