/*
 * Supplies the LTE pieces to the generic step-2 upgrade framework. A shared metadata object is
 * passed to the superclass at construction, and a factory method hands the framework a
 * NoamLastConversionStepImpl to run the final conversion.
 */
package se.elnolia.lte.rbs.omf.aue.step2;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.crbs.omf.aue.common.RbsAueMetaData;
import se.elnolia.crbs.omf.aue.common.jar.XmlHolder;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step2.AbstractLastConversionStep;
import se.elnolia.crbs.omf.aue.step2.AbstractRbsAueStep2;
import se.elnolia.lte.rbs.omf.aue.common.NoamMetaData;

/**
 * The LTE version of <code>NoamAue2</code>.
 */
public class NoamAue2 extends AbstractRbsAueStep2 {

    private static final Class THIS_CLASS = NoamAue2.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    /**
     * Created once when the class loads and shared by every instance; public so other classes can
     * read the same metadata.
     */
    public static final RbsAueMetaData rbsAueMetaData = new NoamMetaData();

    /**
     * Starts the second aue <code>step2.NoamAue</code>.
     * 
     * @throws AueException
     *             if anything goes wrong during start of this aue
     */
    public NoamAue2() throws AueException {
        super(rbsAueMetaData);
        logger.traceEnter(THIS_CLASS, "NoamAue2()");

        logger.traceDebug(THIS_CLASS, "started aue " + rbsAueMetaData.getAueName());

        logger.traceReturn(THIS_CLASS, "NoamAue2()");
    }

    @Override
    public AbstractLastConversionStep getLastConversionStep(final XmlHolder collectorMetadata) {
        // Each call builds a new step bound to the given collector metadata; no step is cached.
        return new NoamLastConversionStepImpl(collectorMetadata);
    }

}
