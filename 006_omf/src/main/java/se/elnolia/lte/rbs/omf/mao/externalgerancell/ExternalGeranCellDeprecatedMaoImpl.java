package se.elnolia.lte.rbs.omf.mao.externalgerancell;

import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.lte.rbs.omf.mao.geranfrequency.GeranFrequencyDeprecatedMaoImpl;

/**
 * The stub of an ExternalGeranCell at its LDN of the deprecated structure,
 * GeraNetwork=N,GeranFreqGroup=G,GeranFrequency=F,ExternalGeranCell=C. The cell itself lives in
 * the current structure as GeraNetwork=N,ExternalGeranCell=G__F__C (the form the upgrade gives
 * moved MOs), with geranFrequencyRef to GeranFrequency=G__F; the stub forwards every attribute read
 * and write to it.
 */
public class ExternalGeranCellDeprecatedMaoImpl extends ManagedObjectBase {

    private static final Class THIS_CLASS = ExternalGeranCellDeprecatedMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String RDN_VALUE_SEPARATOR = "__";

    private static final String GERAN_FREQUENCY = "GeranFrequency";

    private static final String GERAN_FREQ_GROUP = "GeranFreqGroup";

    private final ExternalGeranCellMaoImpl replacementMo;

    ExternalGeranCellDeprecatedMaoImpl(final ManagedObject parent, final String moId, final Coordinator coordinator,
            final InitialMaoContext initialMaoContext, final ExternalGeranCellMaoImpl replacementMo)
            throws MoAccessException {
        super(parent, moId, ExternalGeranCellMaoImpl.MO_TYPE, coordinator, initialMaoContext);
        this.replacementMo = replacementMo;
    }

    /**
     * An ExternalGeranCell created under a GeranFrequency is created in the deprecated structure.
     */
    public static boolean inOldStructure(final ManagedObject parent) {
        return parent != null && GERAN_FREQUENCY.equals(parent.getType());
    }

    /**
     * @return the GeraNetwork for a parent of the deprecated structure, else the parent
     */
    public static ManagedObject getCorrectParent(final ManagedObject parent, final InitialMaoContext initialMaoContext) {
        ManagedObject correctParent = parent;
        if (inOldStructure(parent)) {
            final String frequencyLdn = parent.getLocalDistinguishedName();
            final String groupLdn = frequencyLdn.substring(0, frequencyLdn.lastIndexOf(','));
            correctParent = initialMaoContext.getMoAccessor().lookup(groupLdn.substring(0, groupLdn.lastIndexOf(',')));
        }
        return correctParent;
    }

    /**
     * @return G__F__C for an ExternalGeranCell C created under GeranFreqGroup=G,GeranFrequency=F,
     *         else the id as given
     */
    public static String getCorrectId(final ManagedObject parent, final String moId, final Coordinator coordinator) {
        String correctId = moId;
        if (inOldStructure(parent)) {
            final String frequencyLdn = parent.getLocalDistinguishedName();
            final String groupLdn = frequencyLdn.substring(0, frequencyLdn.lastIndexOf(','));
            correctId = rdnValue(groupLdn) + RDN_VALUE_SEPARATOR + rdnValue(frequencyLdn) + RDN_VALUE_SEPARATOR + moId;
        }
        return correctId;
    }

    /**
     * @param ldnOfDeprecatedFrequency
     *            N,GeranFreqGroup=G,GeranFrequency=F
     * @return the GeranFrequency N,GeranFrequency=G__F
     */
    public static ManagedObject getCorrectFrequencyRef(final String ldnOfDeprecatedFrequency,
            final InitialMaoContext initialMaoContext) {
        return initialMaoContext.getMoAccessor().lookup(
                GeranFrequencyDeprecatedMaoImpl.getLdnOfReplacementMo(ldnOfDeprecatedFrequency));
    }

    /**
     * @param ldn
     *            N,ExternalGeranCell=G__F__C
     * @return N,GeranFreqGroup=G,GeranFrequency=F,ExternalGeranCell=C
     */
    public static String getLdnOfDeprecatedMo(final String ldn) {
        final int rdnStart = ldn.lastIndexOf(',') + 1;
        final String[] ids = rdnValue(ldn).split(RDN_VALUE_SEPARATOR);
        return ldn.substring(0, rdnStart) + GERAN_FREQ_GROUP + "=" + ids[0] + "," + GERAN_FREQUENCY + "=" + ids[1]
                + "," + ExternalGeranCellMaoImpl.MO_TYPE + "=" + ids[2];
    }

    /**
     * @param ldn
     *            N,GeranFreqGroup=G,GeranFrequency=F,ExternalGeranCell=C
     * @return N,ExternalGeranCell=G__F__C
     */
    public static String getLdnOfReplacementMo(final String ldn) {
        final int cellStart = ldn.lastIndexOf(',');
        final int frequencyStart = ldn.lastIndexOf(',', cellStart - 1);
        final int groupStart = ldn.lastIndexOf(',', frequencyStart - 1);
        return ldn.substring(0, groupStart + 1) + ExternalGeranCellMaoImpl.MO_TYPE + "="
                + rdnValue(ldn.substring(0, frequencyStart)) + RDN_VALUE_SEPARATOR
                + rdnValue(ldn.substring(0, cellStart)) + RDN_VALUE_SEPARATOR + rdnValue(ldn);
    }

    /**
     * The upgrade moves an ExternalGeranCell of the deprecated structure to an id G__F__C.
     */
    public static boolean isUpgradedFromOldStructure(final ExternalGeranCellMaoImpl mo) {
        return rdnValue(mo.getLocalDistinguishedName()).indexOf(RDN_VALUE_SEPARATOR) > -1;
    }

    private static String rdnValue(final String ldn) {
        return ldn.substring(ldn.lastIndexOf('=') + 1);
    }

    public Object getAttribute(final String attributeName, final Coordinator coordinator) throws MoAccessException {
        return getReplacementMo().getAttribute(attributeName, coordinator);
    }

    public void setAttribute(final String attributeName, final Object attributeValue, final Coordinator coordinator)
            throws MoAccessException {
        getReplacementMo().setAttribute(attributeName, attributeValue, coordinator);
    }

    /**
     * Deleting the stub deletes the ExternalGeranCell it stands for.
     */
    public void delete(final Coordinator coordinator) throws MoAccessException {
        super.delete(coordinator);
        if (replacementMo != null && !replacementMo.isRemoved()) {
            replacementMo.delete(coordinator);
        }
    }

    private ExternalGeranCellMaoImpl getReplacementMo() throws MoNotFoundException {
        if (replacementMo == null) {
            logger.traceAbnormal(THIS_CLASS, "No ExternalGeranCell for " + getLocalDistinguishedName());
            throw new MoNotFoundException(getLocalDistinguishedName() + " stands for no ExternalGeranCell");
        }
        return replacementMo;
    }
}
