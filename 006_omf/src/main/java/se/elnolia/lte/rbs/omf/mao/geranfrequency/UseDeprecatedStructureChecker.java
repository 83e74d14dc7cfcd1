package se.elnolia.lte.rbs.omf.mao.geranfrequency;

import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Tells whether the node still serves the deprecated GERAN structure (GeranFrequency under
 * GeranFreqGroup, ExternalGeranCell under GeranFrequency) beside the current one, as after an
 * upgrade from a release with the old structure. Once anything uses the current structure
 * (creates a GeranFrequency or ExternalGeranCell in it, or sets one of its references), the
 * deprecated structure is given up for good. A node that was not upgraded from the old structure
 * never uses it.
 */
public final class UseDeprecatedStructureChecker {

    private static final Class THIS_CLASS = UseDeprecatedStructureChecker.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final UseDeprecatedStructureChecker INSTANCE = new UseDeprecatedStructureChecker();

    private volatile boolean useDeprecation;

    private UseDeprecatedStructureChecker() {
    }

    public static UseDeprecatedStructureChecker getInstance() {
        return INSTANCE;
    }

    public boolean useDeprecation() {
        return useDeprecation;
    }

    public void stopUsingDeprecation() {
        logger.info(THIS_CLASS, "The deprecated GERAN structure is no longer used.");
        useDeprecation = false;
    }
}
