package se.elnolia.lte.rbs.omf.aue.common;

import se.elnolia.crbs.omf.aue.common.AbstractRbsAueMetaData;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;

/**
 * Metadata for this upgrade engine: its name, its MOM file names and directory, and the package
 * that holds its properties files.
 */
public class NoamMetaData extends AbstractRbsAueMetaData {

    private static final String AUE_NAME = "NoamAue";
    private static final String AUE_PREFIX = "";

    /**
     * Relative directory with a trailing slash, so a file name can be appended to it directly.
     */
    private static final String MOM_DIR_PATH = "noamMetaData/";
    private static final String RBS_MOM_FILE_NAME = "RbsNodeComplete.xml";
    private static final String LTE_MOM_FILE_NAME = "LteRbsNodeComplete.xml";

    private static final String PROPERTIES_FILE_PACKAGE = "se.elnolia.lte.rbs.omf.aue.resources";

    /** Static instance of this class to be used for logging. */
    private static final Class THIS_CLASS = NoamMetaData.class;

    /** Static instance of the logger to be used in this class. */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /* (non-Javadoc)
     * @see se.elnolia.crbs.omf.aue.common.AbstractRbsAueMetaData#getAueName()
     */
    public String getAueName() {
        return AUE_NAME;
    }

    /* (non-Javadoc)
     * @see se.elnolia.crbs.omf.aue.common.AbstractRbsAueMetaData#getAuePrefix()
     */
    public String getAuePrefix() {
        return AUE_PREFIX;
    }

    /* (non-Javadoc)
     * @see se.elnolia.crbs.omf.aue.common.AbstractRbsAueMetaData#getMomFileName()
     */
    public String getMomFileName() {
        // Callers that want a single file get only the LTE MOM. The RBS MOM is reached only
        // through getMomFileNames().
        return LTE_MOM_FILE_NAME;
    }

    /**
     * @see AbstractRbsAueMetaData#getMomFileNames()
     */
    public String[] getMomFileNames() {
        // LTE MOM first, followed by RBS MOM.
        return new String[] { LTE_MOM_FILE_NAME, RBS_MOM_FILE_NAME };
    }

    /* (non-Javadoc)
     * @see se.elnolia.crbs.omf.aue.common.AbstractRbsAueMetaData#getMomDir()
     */
    public String getMomDir() {
        return MOM_DIR_PATH;
    }

    /* (non-Javadoc)
     * @see se.elnolia.crbs.omf.aue.common.AbstractRbsAueMetaData#getPropertiesFilePackage()
     */
    protected String getPropertiesFilePackage() {
        return PROPERTIES_FILE_PACKAGE;
    }

    /**
     * @see AbstractRbsAueMetaData#getDefaultStartVersion()
     */
    @Override
    public String getDefaultStartVersion() throws CrbsAueException {
        // Used when no previous MOM version is recorded. It always logs the message and returns
        // the same fixed start version.
        logger.info(THIS_CLASS, "First time to use LRAT MOM. Upgrade needs previous MIM version: D.1.103");
        return "D.1.103";
    }
}
