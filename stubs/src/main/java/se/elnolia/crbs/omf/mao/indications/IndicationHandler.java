// Stand-in for the platform se.elnolia.crbs.omf.mao.indications.IndicationHandler: sends one MAO's
// attribute value change notifications (AVCs) on to the node.
package se.elnolia.crbs.omf.mao.indications;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

public class IndicationHandler {

    private final GenericMao mao;
    private final GenericMaoContext genericMaoContext;

    public IndicationHandler(final GenericMao mao, final GenericMaoContext genericMaoContext) {
        this.mao = mao;
        this.genericMaoContext = genericMaoContext;
    }

    public void handleAvcNotification(final String attributeName, final Object attributeValue, final Coordinator coordinator) {
        mao.getMaoContext().getAVCNotificationSender().pushAVC(mao, new String[] {attributeName}, new Object[] {attributeValue});
        genericMaoContext.getAvcRegistratorFactory().getAvcRegistrator().reportAvc(mao.getLocalDistinguishedName(), attributeName, attributeValue, coordinator);
    }
}
