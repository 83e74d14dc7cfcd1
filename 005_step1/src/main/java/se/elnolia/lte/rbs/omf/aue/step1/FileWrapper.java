/*
 * Wraps a java.io.File so that directory listing, file tests and deletion go through an object
 * that can be replaced, and keeps one static shared instance that callers can fetch or swap.
 */
package se.elnolia.lte.rbs.omf.aue.step1;

import java.io.File;

/** This class is a wrapper for the ACTUAL File class.
	It also supports a file wrapper instance. */

public class FileWrapper
{
	/**
	 * Defaults to the relative path tmp, resolved against the working directory, until setFile is
	 * called.
	 */
	private File f = new File("tmp");
	private static FileWrapper fileWrapperInstance = new FileWrapper();

	public static FileWrapper getFileWrapperInstance()
	{
		return fileWrapperInstance;
	}

	/**
	 * Although an instance method, it replaces the static shared instance for every caller of
	 * getFileWrapperInstance.
	 */
	public void setFileWrapper(FileWrapper newfileWrapperInstance)
	{
		fileWrapperInstance = newfileWrapperInstance;
	}

	/**
	 * Returns null when f is not a listable directory; otherwise it returns one new wrapper per
	 * entry, each built from f's absolute path, the separator and the entry name.
	 */
	public FileWrapper[] list()
	{
		String[] filesInFolder = f.list();

                FileWrapper[] newfilesInFolder = null;

		if (filesInFolder != null)
		{
			newfilesInFolder = new FileWrapper[filesInFolder.length];

			for (int idx = 0; idx < filesInFolder.length; idx++)
			{
				newfilesInFolder[idx] = new FileWrapper();
				newfilesInFolder[idx].setFile(f.getAbsolutePath() + File.separatorChar + filesInFolder[idx]);
			}
		}
		return newfilesInFolder;

	}

	public boolean isFile()
	{
		return f.isFile();
	}

	public boolean delete()
	{
		return f.delete();
	}

	public void setFile(String path)
	{
		f = new File(path);
	}

	public File getFile()
	{
		return f;
	}

}
