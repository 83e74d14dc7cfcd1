// Stand-in for the platform MO repository (se.elnolia.cello.moframework.MoRepository): the node's
// in-memory MO tree, keyed by LDN ("ManagedElement=1,Equipment=1"), in creation order.
package se.elnolia.cello.moframework;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MoRepository {

    private static final MoRepository INSTANCE = new MoRepository();

    private final Map tree = new LinkedHashMap();

    private MoRepository() {
    }

    public static MoRepository instance() {
        return INSTANCE;
    }

    public synchronized ManagedObject lookup(final String ldn) {
        return (ManagedObject) tree.get(ldn);
    }

    /** The MOs of the type, or null when there is none. */
    public synchronized MoIterator lookupType(final String moType) {
        final List found = new ArrayList();
        for (Iterator i = tree.values().iterator(); i.hasNext();) {
            final ManagedObject mo = (ManagedObject) i.next();
            if (mo.getType().equals(moType)) {
                found.add(mo);
            }
        }
        return found.isEmpty() ? null : new ListMoIterator(found);
    }

    /** The MOs whose parent is the given MO (top MOs for null), in creation order. */
    public synchronized MoIterator children(final ManagedObject parent) {
        final List found = new ArrayList();
        for (Iterator i = tree.values().iterator(); i.hasNext();) {
            final ManagedObject mo = (ManagedObject) i.next();
            if (mo.getParent() == parent) {
                found.add(mo);
            }
        }
        return new ListMoIterator(found);
    }

    public synchronized List all() {
        return new ArrayList(tree.values());
    }

    /** Adds the MO under its LDN; refused when the LDN is taken or the parent is not in the tree. */
    public synchronized void add(final ManagedObject mo) throws MoNameAlreadyTakenException, MoNotFoundException {
        final String ldn = mo.getLocalDistinguishedName();
        if (tree.containsKey(ldn)) {
            throw new MoNameAlreadyTakenException(ldn);
        }
        if (mo.getParent() != null && tree.get(mo.getParent().getLocalDistinguishedName()) != mo.getParent()) {
            throw new MoNotFoundException(mo.getParent().getLocalDistinguishedName());
        }
        tree.put(ldn, mo);
    }

    /** Adds a hand-written MO under the parent (ManagedObject.addChild); refused when its LDN is taken. */
    public synchronized void addChild(final ManagedObject parent, final ManagedObject child) {
        if (child instanceof ManagedObjectBase && child.getParent() != parent) {
            remove(child);
            ((ManagedObjectBase) child).setParent(parent);
        }
        if (tree.get(child.getLocalDistinguishedName()) != child) {
            try {
                add(child);
            } catch (MoAccessException e) {
                throw new IllegalStateException(e.toString(), e);
            }
        }
    }

    public synchronized void remove(final ManagedObject mo) {
        tree.remove(mo.getLocalDistinguishedName(), mo);
    }

    /** Empties the tree (a node restart without persistence). */
    public synchronized void clear() {
        tree.clear();
    }

    /** An iterator over a fixed list of MOs. */
    public static class ListMoIterator implements MoIterator {
        private final List mos;
        private int next;

        public ListMoIterator(final List mos) {
            this.mos = mos;
        }

        public boolean hasMoreElements() {
            return next < mos.size();
        }

        public Object nextElement() {
            return nextMo();
        }

        public ManagedObject nextMo() {
            if (next >= mos.size()) {
                throw new java.util.NoSuchElementException();
            }
            return (ManagedObject) mos.get(next++);
        }

        public int size() {
            return mos.size();
        }
    }
}
