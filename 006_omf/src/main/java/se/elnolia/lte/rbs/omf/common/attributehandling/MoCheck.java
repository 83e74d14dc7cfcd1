package se.elnolia.lte.rbs.omf.common.attributehandling;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;

/**
 * Tells whether the attributes of an MO met in a search (a sibling, a child, a back reference)
 * can be read: it must exist and not be removed in an ongoing transaction.
 */
public final class MoCheck {

    private MoCheck() {
    }

    public static boolean isMoReadable(final ManagedObject mo) {
        if (mo == null) {
            return false;
        }
        return !(mo instanceof GenericMao) || !((GenericMao) mo).isRemoved();
    }

    public static boolean isMoNotReadable(final ManagedObject mo) {
        return !isMoReadable(mo);
    }
}
