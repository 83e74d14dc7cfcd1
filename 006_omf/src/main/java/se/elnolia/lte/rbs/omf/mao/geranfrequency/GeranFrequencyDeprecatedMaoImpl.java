package se.elnolia.lte.rbs.omf.mao.geranfrequency;

import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * The stub of a GeranFrequency at its LDN of the deprecated structure,
 * GeraNetwork=N,GeranFreqGroup=G,GeranFrequency=F. The GeranFrequency itself lives in the current
 * structure as GeraNetwork=N,GeranFrequency=G__F (the form the upgrade gives moved MOs); the stub
 * forwards every attribute read and write to it.
 */
public class GeranFrequencyDeprecatedMaoImpl extends ManagedObjectBase {

    private static final Class THIS_CLASS = GeranFrequencyDeprecatedMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    static final String RDN_VALUE_SEPARATOR = "__";

    private static final String GERAN_FREQ_GROUP = "GeranFreqGroup";

    private GeranFrequencyMaoImpl replacementMo;

    GeranFrequencyDeprecatedMaoImpl(final ManagedObject parent, final String moId, final Coordinator coordinator,
            final InitialMaoContext initialMaoContext, final GeranFrequencyMaoImpl replacementMo)
            throws MoAccessException {
        super(parent, moId, GeranFrequencyMaoImpl.MO_TYPE, coordinator, initialMaoContext);
        this.replacementMo = replacementMo;
    }

    /**
     * A GeranFrequency created under a GeranFreqGroup is created in the deprecated structure.
     */
    public static boolean inOldStructure(final ManagedObject parent) {
        return parent != null && GERAN_FREQ_GROUP.equals(parent.getType());
    }

    /**
     * @return the GeraNetwork for a parent of the deprecated structure, else the parent
     */
    public static ManagedObject getCorrectParent(final ManagedObject parent) {
        return inOldStructure(parent) ? parent.getParent() : parent;
    }

    /**
     * @return G__F for a GeranFrequency F created under GeranFreqGroup G, else the id as given
     */
    public static String getCorrectId(final ManagedObject parent, final String moId, final Coordinator coordinator) {
        return inOldStructure(parent) ? rdnValue(parent.getLocalDistinguishedName()) + RDN_VALUE_SEPARATOR + moId
                : moId;
    }

    /**
     * @param ldn
     *            N,GeranFrequency=G__F
     * @return N,GeranFreqGroup=G,GeranFrequency=F
     */
    public static String getLdnOfDeprecatedMo(final String ldn) {
        final int rdnStart = ldn.lastIndexOf(',') + 1;
        final String[] ids = rdnValue(ldn).split(RDN_VALUE_SEPARATOR);
        return ldn.substring(0, rdnStart) + GERAN_FREQ_GROUP + "=" + ids[0] + "," + GeranFrequencyMaoImpl.MO_TYPE
                + "=" + ids[1];
    }

    /**
     * @param ldn
     *            N,GeranFreqGroup=G,GeranFrequency=F
     * @return N,GeranFrequency=G__F
     */
    public static String getLdnOfReplacementMo(final String ldn) {
        final int frequencyStart = ldn.lastIndexOf(',');
        final int groupStart = ldn.lastIndexOf(',', frequencyStart - 1);
        return ldn.substring(0, groupStart + 1) + GeranFrequencyMaoImpl.MO_TYPE + "="
                + rdnValue(ldn.substring(0, frequencyStart)) + RDN_VALUE_SEPARATOR + rdnValue(ldn);
    }

    /**
     * The upgrade moves a GeranFrequency of the deprecated structure to an id G__F.
     */
    public static boolean isUpgradedFromOldStructure(final GeranFrequencyMaoImpl mo) {
        return rdnValue(mo.getLocalDistinguishedName()).indexOf(RDN_VALUE_SEPARATOR) > -1;
    }

    static String rdnValue(final String ldn) {
        return ldn.substring(ldn.lastIndexOf('=') + 1);
    }

    public void setReplacementMo(final GeranFrequencyMaoImpl replacementMo) {
        this.replacementMo = replacementMo;
    }

    public Object getAttribute(final String attributeName, final Coordinator coordinator) throws MoAccessException {
        return getReplacementMo().getAttribute(attributeName, coordinator);
    }

    public void setAttribute(final String attributeName, final Object attributeValue, final Coordinator coordinator)
            throws MoAccessException {
        getReplacementMo().setAttribute(attributeName, attributeValue, coordinator);
    }

    /**
     * Deleting the stub deletes the GeranFrequency it stands for.
     */
    public void delete(final Coordinator coordinator) throws MoAccessException {
        super.delete(coordinator);
        if (replacementMo != null && !replacementMo.isRemoved()) {
            replacementMo.delete(coordinator);
        }
    }

    private GeranFrequencyMaoImpl getReplacementMo() throws MoNotFoundException {
        if (replacementMo == null) {
            logger.traceAbnormal(THIS_CLASS, "No GeranFrequency for " + getLocalDistinguishedName());
            throw new MoNotFoundException(getLocalDistinguishedName() + " stands for no GeranFrequency");
        }
        return replacementMo;
    }
}
