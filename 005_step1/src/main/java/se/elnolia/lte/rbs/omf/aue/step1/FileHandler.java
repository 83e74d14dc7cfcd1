/*
 * Deletes the regular files directly inside the folder that a FileWrapper points at, leaving
 * subdirectories and their contents in place.
 */
package se.elnolia.lte.rbs.omf.aue.step1;

import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;

public class FileHandler {
   private static final Class THIS_CLASS = FileHandler.class;

   private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

   public void removeFiles(final FileWrapper folder) {
      logger.traceEnter(THIS_CLASS, "removeFiles: All files in directory = " + folder.getFile().getPath());

      final FileWrapper[] filesInFolder = folder.list();
      // list() gives null when the path is not a listable directory, and then nothing is deleted;
      // the results of delete() are not checked.
      if (filesInFolder != null) {
         for (int idx = 0; idx < filesInFolder.length; idx++) {
            if (filesInFolder[idx].isFile()) {
               filesInFolder[idx].delete();
            }
         }
      }

      logger.traceReturn(THIS_CLASS, "removeFiles");

   }

}
