/*
 * Lets callers end the program with a status code and reach its AWT frame.
 */
package se.elnolia.lte.rbs.omf.em.irbs;

import java.awt.Frame;

public interface Exitable {
	void exit(int status);
	Frame getFrame();
}
