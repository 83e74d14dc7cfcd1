package se.elnolia.lte.rbs.omf.mao.interfrequencysessioncontinuity;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

/**
 * Represents the MO InterFrequencySessionContinuity
 *
 */
public class InterFrequencySessionContinuityMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * The MO type and attribute name match each other exactly.
     */
    private static final String MO_TYPE = "InterFrequencySessionContinuity";
    private static final String ATTRIBUTE_NAME = "InterFrequencySessionContinuity";
    /**
     * The license id shortens "Frequency" to "Freq". It cannot be derived from the MO type, so it
     * must stay a separate string with this exact spelling.
     */
    private static final String GLMS_LICENSE_ID = "InterFreqSessionContinuity";


    /**
     * Constructor
     * @param template The MO in CMW template region
     * @param parent The parent of this MO
     * @param name The name of this MO
     * @param mc The GenericMaoContext
     * @param index Index of this Mo
     * @param coordinator CMW coordinator
     * @throws MoAccessException Thrown by the super method
     */
    public InterFrequencySessionContinuityMaoImpl(final ManagedObject template, final AttrList parent, final String name,
                                        final GenericMaoContext mc, final Integer index, final Coordinator coordinator,
                                        final InitialMaoContext initialContext) throws MoAccessException {
        // Builds the MO from its template and parent. The MO type is passed along with the license
        // id and attribute name.
        super(template, parent, name, MO_TYPE, mc, index, coordinator, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Constructor
     * @param moDataWrapper Holding the full MO Tree Structure
     * @param name The name of this MO
     * @param mc The GenericMaoContext
     * @param initialContext the InitialMaoContext
     * @throws MoNameAlreadyTakenException Thrown by the super method
     * @throws MoAccessException Thrown by the super method
     */
    public InterFrequencySessionContinuityMaoImpl(final MoDataWrapper moDataWrapper, final String name, final GenericMaoContext mc,
                                        final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        // Builds the MO from a wrapper that holds the whole MO tree. This path passes no MO type,
        // only the license id and the attribute name.
        super(moDataWrapper, name, mc, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
