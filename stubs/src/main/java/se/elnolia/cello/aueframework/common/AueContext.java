// Stand-in for the node's upgrade framework (cello.aueframework): the context handed to conversion
// actions, holding named attributes (e.g. "CURRENT_TABLE_HANDLER").
package se.elnolia.cello.aueframework.common;

public interface AueContext {

   Object getAttribute(String name);
}
