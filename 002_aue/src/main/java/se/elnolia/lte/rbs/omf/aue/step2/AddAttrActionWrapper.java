/*
 * Creates add-attribute actions through a replaceable static singleton. setInstance swaps the
 * object that getInstance returns, so callers such as AddAttrActionHelper use whichever instance
 * was last installed. Each getNew method constructs a fresh action on every call. The struct
 * variant returns a private inner action that holds a list of member attributes built beforehand.
 * It assembles them into a StructAttribute only when the framework calls createAttribute.
 */
package se.elnolia.lte.rbs.omf.aue.step2;

import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.aueframework.converter.actions.AddAttributeAction;
import se.elnolia.cello.aueframework.converter.actions.AddIntegerAttrAction;
import se.elnolia.cello.aueframework.converter.actions.AddStringAttrAction;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.StructAttribute;

public class AddAttrActionWrapper {
    /**
     * Created when the class loads, so getInstance returns a usable object unless setInstance was
     * given null.
     */
    private static AddAttrActionWrapper instance = new AddAttrActionWrapper();

    /**
     * @param instance
     *            the instance to set
     */
    public static void setInstance(AddAttrActionWrapper instance) {
        AddAttrActionWrapper.instance = instance;
    }

    /**
     * @return AddAttrActionWrapper the instance
     */
    public static AddAttrActionWrapper getInstance() {
        return instance;
    }

    public AddIntegerAttrAction getNewAddIntegerAction(final String attrName, final boolean isAvcNotifier,
            final int value) {
        return new AddIntegerAttrAction(attrName, isAvcNotifier, value);
    }

    public AddStringAttrAction getNewAddStringAction(final String attrName, final boolean isAvcNotifier,
            final String value) {
        return new AddStringAttrAction(attrName, isAvcNotifier, value);
    }

    public AddStructAttributeInternalAction getNewAddStructAction(final String attrName, final boolean isAvcNotifier,
            final List elementList) {
        return new AddStructAttributeInternalAction(attrName, isAvcNotifier, elementList);
    }

    /**
     * Outside this class the returned object can only be handled through its AddAttributeAction
     * supertype, which is how AddAttrActionHelper stores it.
     */
    private class AddStructAttributeInternalAction extends AddAttributeAction {

        private final String structAttrName;
        private final boolean isAvcNotifier;
        private final List elementList;

        /**
         * @param attrName
         *            Name of the struct attribute to be added
         * @param isAvcNotifier
         *            AVC notifier value
         * 
         * @param elementList
         *            The struct member attributes to be added to the struct
         */
        public AddStructAttributeInternalAction(final String attrName, final boolean isAvcNotifier, final List elementList) {
            this.structAttrName = attrName;
            this.isAvcNotifier = isAvcNotifier;
            // The list is kept by reference, so members added to it before createAttribute runs
            // also appear in the struct.
            this.elementList = elementList;
        }

        @Override
        public Attribute createAttribute() {
            final StructAttribute structAttr = new StructAttribute(structAttrName, isAvcNotifier);
            final Iterator elementListIter = elementList.iterator();

            Attribute attribute;

            while (elementListIter.hasNext()) {
                attribute = (Attribute) elementListIter.next();
                structAttr.addElement(attribute);
            }

            return structAttr;
        }
    }
}
