/*
 * Empties a directory given by the mandatory "dir" parameter and optionally deletes the directory
 * itself. All work goes through the shared FileWrapper instance: setFile must be called first,
 * because the later list() and delete() calls act on the path it sets. A null listing is logged as
 * "no files" and skipped. The outcome of deleting the directory is logged, either as a debug trace
 * or as an abnormal trace.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it16;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.lte.rbs.omf.aue.step1.FileWrapper;

/**
 * If the input directory exists, then all files from that directory will be removed. Optionally,
 * the directory will be removed. If the input directory does not exist, then no action will be
 * taken.
 */
public class RemoveAllFilesFromDirAction extends AbstractConversionAction {

    private static final Class THIS_CLASS = RemoveAllFilesFromDirAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public void convert(final AueContext context) throws CrbsAueException {

        logger.traceEnter(THIS_CLASS, "convert()");

        // Check mandatory parameters
        String dir = getAndCheckParamMapString("dir", paramMap, "The dir is not specified in "
                + AueUtil.doubleQuote(this.getClass().getName()));

        // The parameter is mandatory, yet only "true", in any case, deletes the directory; every
        // other value keeps it.
        boolean isDeleteDir = getAndCheckParamMapString("deleteDir", paramMap,
                "The deleteDir is not specified in " + AueUtil.doubleQuote(this.getClass().getName()))
                .equalsIgnoreCase("true");

        logger.traceDebug(THIS_CLASS, "All files in " + dir + " will be deleted.");

        // Points the shared wrapper at the directory; the directory delete below relies on this
        // same setting.
        FileWrapper.getFileWrapperInstance().setFile(dir);
        FileWrapper[] filesToDelete = FileWrapper.getFileWrapperInstance().list();

        // A null listing, for instance when the directory does not exist, skips the file loop; the
        // directory-delete step still runs if requested.
        if (null == filesToDelete) {
            logger.traceDebug(THIS_CLASS, "No files in " + dir + " to delete.");
        } else {
            for (int i = 0; i < filesToDelete.length; i++) {
                // Each listed entry is deleted through its own wrapper, one by one.
                filesToDelete[i].delete();
            }
        }

        if (isDeleteDir) {
            logger.traceDebug(THIS_CLASS, "The directory " + dir + " will be deleted as well.");
            // The boolean result only selects which trace message is written; failure does not
            // throw.
            if (FileWrapper.getFileWrapperInstance().delete()) {
                logger.traceDebug(THIS_CLASS, "The directory " + dir + " deleted successfully");
            } else {
                logger.traceAbnormal(THIS_CLASS, "The directory " + dir + " was not deleted successfully");
            }
        } else {
            logger.traceDebug(THIS_CLASS, "The directory " + dir + " will be kept.");
        }

        logger.traceReturn(THIS_CLASS, "convert()");
    }

}
