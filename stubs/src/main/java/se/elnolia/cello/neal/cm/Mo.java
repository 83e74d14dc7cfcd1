// Stand-in for the node access library's (NEAL) proxy of one managed object on the node. A node
// that cannot be reached makes each call throw a CORBA system exception (e.g. COMM_FAILURE).
package se.elnolia.cello.neal.cm;

public interface Mo {

    String getFdn();

    /** @param transaction null reads outside a transaction */
    NameValue getAttribute(String name, Transaction transaction);

    /** @param transaction null reads outside a transaction */
    NameValue[] getAttributes(String[] names, Transaction transaction);

    /**
     * @throws CmException when the node refuses the action
     */
    Object action(String actionName, NameValue[] parameters, Transaction transaction);
}
