// Stand-in for the platform MO framework's base of hand-written MOs (se.elnolia.cello.moframework.ManagedObjectBase):
// name, type, parent and place in the MO tree; attributes are the subclass's.
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

public abstract class ManagedObjectBase implements ManagedObject {

    private ManagedObject parent;
    private final String name;
    private final String type;
    private final InitialMaoContext maoContext;

    /** A MO parent,type=name, added to the MO tree. */
    protected ManagedObjectBase(final ManagedObject parent, final String name, final String type, final Coordinator coordinator,
            final InitialMaoContext maoContext) throws MoNameAlreadyTakenException {
        this.parent = parent;
        this.name = name;
        this.type = type;
        this.maoContext = maoContext;
        try {
            MoRepository.instance().add(this);
        } catch (MoNotFoundException e) {
            throw new IllegalArgumentException("parent not in the MO tree: " + e.getVariablesAsString(), e);
        }
        if (coordinator != null) {
            coordinator.addUndo(() -> MoRepository.instance().remove(this));
        }
    }

    /** A recovered MO: name is its LDN, found again in the MO tree by the caller. */
    protected ManagedObjectBase(final String name, final InitialMaoContext maoContext) {
        final int comma = name.lastIndexOf(',');
        this.parent = comma < 0 ? null : MoRepository.instance().lookup(name.substring(0, comma));
        final String rdn = name.substring(comma + 1);
        this.type = rdn.substring(0, rdn.indexOf('='));
        this.name = rdn.substring(rdn.indexOf('=') + 1);
        this.maoContext = maoContext;
    }

    public InitialMaoContext getMaoContext() {
        return maoContext;
    }

    public Object[] getAttributes(final String[] attributeNames, final Coordinator coordinator) throws MoAccessException {
        final Object[] values = new Object[attributeNames.length];
        for (int i = 0; i < attributeNames.length; i++) {
            values[i] = getAttribute(attributeNames[i], coordinator);
        }
        return values;
    }

    public void setAttributes(final String[] attributeNames, final Object[] attributeValues, final Coordinator coordinator) throws MoAccessException {
        for (int i = 0; i < attributeNames.length; i++) {
            setAttribute(attributeNames[i], attributeValues[i], coordinator);
        }
    }

    public void delete(final Coordinator coordinator) throws MoAccessException {
        if (getChildren().hasMoreElements()) {
            throw new MoHasChildrenException(getLocalDistinguishedName());
        }
        MoRepository.instance().remove(this);
        if (coordinator != null) {
            coordinator.addUndo(() -> {
                try {
                    MoRepository.instance().add(this);
                } catch (MoAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    public MoIterator getChildren() {
        return MoRepository.instance().children(this);
    }

    public ManagedObject getParent() {
        return parent;
    }

    /** The MO it is added under (MoRepository.addChild). */
    void setParent(final ManagedObject parent) {
        this.parent = parent;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return getLocalDistinguishedName();
    }

    public String getLocalDistinguishedName() {
        return parent == null ? getRelativeDistinguishedName() : parent.getLocalDistinguishedName() + "," + getRelativeDistinguishedName();
    }

    public String getFullDistinguishedName() {
        return getLocalDistinguishedName();
    }

    public String getRelativeDistinguishedName() {
        return type + "=" + name;
    }
}
