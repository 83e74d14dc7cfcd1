// Stand-in for the platform factory of se.elnolia.crbs.omf.mao.indications.IndicationHandler.
package se.elnolia.crbs.omf.mao.indications;

import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

public class IndicationHandlerFactory {

    public IndicationHandler createIndicationHandler(final GenericMao mao, final GenericMaoContext genericMaoContext) {
        return new IndicationHandler(mao, genericMaoContext);
    }
}
