// Stand-in for the node platform's CM service towards a client (what the node access library, NEAL,
// reaches): the client's MO proxies read the attributes of the node stand-in's MOs and call their
// actions through the node's own MO lookup and action path (whatever MAO the node made for the
// type), each transaction a node transaction. The client's actions are printed. While the node is
// unreachable (node command "connection off") every call throws CORBA's COMM_FAILURE, as a lost
// connection does.
package se.elnolia.standin.node;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.neal.NodeAccess;
import se.elnolia.cello.neal.cm.CmException;
import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.NameValueFactory;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryImpl;

public class NodeCmService implements CmService {

    private final NodeStandIn node;
    private final NameValueFactory nameValueFactory = new NameValueFactory();
    private volatile boolean reachable = false;

    public NodeCmService(final NodeStandIn node) {
        this.node = node;
    }

    /** Serves the node to clients (NodeAccess) or withdraws it; while withdrawn every call fails. */
    public void setReachable(final boolean reachable) {
        this.reachable = reachable;
        if (reachable) {
            NodeAccess.serve(this);
        } else {
            NodeAccess.withdraw();
        }
    }

    public Mo getMo(final String fdn) {
        checkReachable();
        return new NodeMo(fdn);
    }

    public Transaction createTransaction() {
        return createTransaction(0);
    }

    public Transaction createTransaction(final long timeoutMillis) {
        checkReachable();
        return new NodeTransaction(TransactionServicesFactoryImpl.getInstance().getCppTransactionFactory().create((int) (timeoutMillis / 1000)));
    }

    public NameValueFactory getNameValueFactory() {
        return nameValueFactory;
    }

    private void checkReachable() {
        if (!reachable) {
            throw new COMM_FAILURE("node not reachable", 0, CompletionStatus.COMPLETED_NO);
        }
    }

    private static Coordinator coordinator(final Transaction transaction) {
        return transaction == null ? null : ((NodeTransaction) transaction).control.getCoordinator();
    }

    private static CmException refusal(final Exception e) {
        final Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
        final CmException refusal = new CmException(cause.getClass().getSimpleName() + ": " + cause.getMessage());
        refusal.initCause(cause);
        return refusal;
    }

    private class NodeMo implements Mo {

        private final String fdn;

        NodeMo(final String fdn) {
            this.fdn = fdn;
        }

        public String getFdn() {
            return fdn;
        }

        public NameValue getAttribute(final String name, final Transaction transaction) {
            return getAttributes(new String[] {name}, transaction)[0];
        }

        public NameValue[] getAttributes(final String[] names, final Transaction transaction) {
            synchronized (node) {
                checkReachable();
                try {
                    final Object[] values = find().getAttributes(names, coordinator(transaction));
                    final NameValue[] attributes = new NameValue[names.length];
                    for (int i = 0; i < names.length; i++) {
                        attributes[i] = new NameValue(names[i], values[i]);
                    }
                    return attributes;
                } catch (CmException e) {
                    throw e;
                } catch (Exception e) {
                    throw refusal(e);
                }
            }
        }

        public Object action(final String actionName, final NameValue[] parameters, final Transaction transaction) {
            synchronized (node) {
                checkReachable();
                final Object[] values = new Object[parameters.length];
                final StringBuffer line = new StringBuffer("cm: action " + fdn + " " + actionName);
                for (int i = 0; i < parameters.length; i++) {
                    values[i] = parameters[i].getValue();
                    line.append(' ').append(parameters[i].getName()).append('=').append(NodeStandIn.format(values[i]));
                }
                node.getOut().println(line);
                try {
                    return node.invokeAction(find(), actionName, values, coordinator(transaction));
                } catch (CmException e) {
                    throw e;
                } catch (Exception e) {
                    node.getOut().println("refused: " + refusal(e).getMessage());
                    throw refusal(e);
                }
            }
        }

        private ManagedObject find() {
            final ManagedObject mo = MoRepository.instance().lookup(fdn);
            if (mo == null) {
                throw new CmException("No MO " + fdn);
            }
            return mo;
        }
    }

    private class NodeTransaction implements Transaction {

        private final Control control;

        NodeTransaction(final Control control) {
            this.control = control;
        }

        public void commit() {
            synchronized (node) {
                checkReachable();
                try {
                    control.getTerminator().commit();
                } catch (Exception e) {
                    throw refusal(e);
                }
            }
        }

        public void rollback() {
            synchronized (node) {
                try {
                    if (control.getCoordinator().isActive()) {
                        control.getTerminator().rollback();
                    }
                } catch (Exception e) {
                    throw refusal(e);
                }
            }
        }
    }
}
