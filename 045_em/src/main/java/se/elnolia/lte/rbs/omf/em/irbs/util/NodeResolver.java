/*
 * Declares one operation that turns an address string into a Node and may throw IOException.
 */
package se.elnolia.lte.rbs.omf.em.irbs.util;

import java.io.IOException;

import se.elnolia.cello.neal.Node;

public interface NodeResolver {

    public Node resolveNode(String ip) throws IOException;
}
