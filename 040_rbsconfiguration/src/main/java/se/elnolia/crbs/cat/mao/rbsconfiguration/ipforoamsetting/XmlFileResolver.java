/*
 * Turns entity references from SAX parsing into concrete system IDs by building candidate paths
 * from an href and optional directory lists, then trying them first through the system class
 * loader and then as URLs or existing local files. resolveEntity and getExternalSubset both go
 * through getSystemId, which returns the external form of the first match, or an empty string when
 * nothing matches.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.EntityResolver2;

import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

class XmlFileResolver implements EntityResolver2 {
	
	private static final Class THIS_CLASS = XmlFileResolver.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
	private static final String FILE_SEPARATOR = "/";
	
	/**
	 * Directory prefixes tried before the bare href; null means none, as with the default
	 * constructor.
	 */
	private List extraPathsBefore = null;
	/**
	 * Directory prefixes tried after the bare href; null means none.
	 */
	private List extraPathsAfter = null;
	private String dtdFilePath = null; 
	
	XmlFileResolver() {
		//default constructor
	}
	
	XmlFileResolver(List extraPathsBefore, List extraPathsAfter){
		this.extraPathsBefore = extraPathsBefore;
		this.extraPathsAfter = extraPathsAfter;
	}
	
	private URL findLocalFile(List pathsToCheck) {
		logger.traceEnter(THIS_CLASS, "findLocalFile()");
		URL ret = null;
		Iterator iterator = pathsToCheck.iterator();
		// The loop stops at the first candidate that yields a URL, so the list order decides which
		// file wins.
		while(ret == null && iterator.hasNext()){
			String fileToCheck = (String)iterator.next();
			logger.traceDebug(getClass(), new StringBuffer().append("Check if file ").
					append(fileToCheck).append(" exists").toString());
			try{
				// A candidate with a URL scheme is accepted without checking that the target
				// exists.
				ret = new URL(fileToCheck);
			}
			catch(MalformedURLException ignore){
				File file = new File(fileToCheck);
				if(file.exists()){
					try{
						// Only paths that exist on disk are converted; the '%' escaping keeps a
						// literal '%' in the name from being read as an escape later.
						ret = new File(encodePercent(fileToCheck)).toURL();
					}
					catch(MalformedURLException e){
						logger.traceError(getClass(), new StringBuffer().append(" Error in converting file ").
								append(file).append(" to URL").toString(), e);
					}
				}
			}
		}
		logger.traceReturn(THIS_CLASS, "findLocalFile()");
		return ret;
	}
	
    // Escapes every '%' as "%25" so the file path keeps its '%' characters in the URL.
    private String encodePercent(String fileToCheck) {
    	String ret = fileToCheck;
    	int lastIndex = -1;
    	// The search resumes after the inserted "25", and lastIndex maps the substring offset back
    	// into ret; for example "a%b%c" becomes "a%25b%25c".
    	for(int index = ret.indexOf('%'); index != -1; index = ret.substring(index + 1).indexOf('%')) {
    		index += lastIndex + 1;
    		ret = new StringBuffer().append(ret.substring(0, index + 1)).append("25").append(ret.substring(index + 1)).toString();
    		lastIndex = index;
    	}
    	return ret;
    }
    
    private List createPathList(String href) {
    	// The order is before-prefixes + href, then href alone, then after-prefixes + href, so the
    	// list is never empty.
    	List pathsToCheck = new ArrayList();
    	if(extraPathsBefore != null){
    		addPaths(pathsToCheck, extraPathsBefore, href);
    	}

    	pathsToCheck.add(href);

    	if(extraPathsAfter != null){
    		addPaths(pathsToCheck, extraPathsAfter, href);
    	}
    	return pathsToCheck;
    }
    
    private void addPaths(List paths, List extraPaths, String href) {
    	Iterator iterator = extraPaths.iterator();
    	while(iterator.hasNext()){
    		// Blank entries are skipped, and a missing "/" is added, so "dtd" with "x.dtd" gives
    		// "dtd/x.dtd".
    		String path = ((String)iterator.next()).trim();
    		if(path.length() > 0){
    			if(!path.endsWith(FILE_SEPARATOR)){
    				path = new StringBuffer().append(path).append(FILE_SEPARATOR).toString();
    			}
    			paths.add(new StringBuffer().append(path).append(href).toString());
    		}
    	}
    }
    
    private String getSystemId(String href){
    	logger.traceEnter(getClass(), new StringBuffer().append("getSystemId(").append(href).append(")").toString());
    	String systemId = "";
    	URL url = null;
    	// A null or blank href skips both lookups and yields "".
    	if(href != null && !href.trim().equals("")){
    		List pathsToCheck = createPathList(href);
			// Class loader resources take precedence over URLs and local files for the same
			// candidate list.
			url = findFileViaClassLoader(pathsToCheck);
    		if(url == null){
       			url = findLocalFile(pathsToCheck);
    		}
    		if(url == null){
    			logger.traceError(getClass(), new StringBuffer().append(" Error in getting file:").append(href).toString());
    		}
    		else{
    			systemId = url.toExternalForm();
    		}
    	}
    	logger.traceReturn(getClass(), new StringBuffer().append("getSystemId(").append(href).append(") = ").
    			append(systemId).toString());
    	return systemId;
    }

	/**
	 * Looks up the given paths, in order, with the system class loader.
	 * @param pathsToCheck paths to look up; must not be empty
	 * @return URL of the first resource found, or null if none is found
	 */
	private URL findFileViaClassLoader(List pathsToCheck) {
		URL resource = null;
		Iterator iterator = pathsToCheck.iterator();
		// A do-while is used because the list from createPathList always holds at least the href,
		// so the first next() cannot fail.
		do{
			String fileToCheck = (String)iterator.next();
			logger.traceDebug(getClass(), new StringBuffer().append("Check if file ").
					append(fileToCheck).append(" can be found using class loader").toString());
			ClassLoader classLoader = ClassLoader.getSystemClassLoader();
			resource = classLoader.getResource(fileToCheck);
		}
		while(resource == null && iterator.hasNext());
		if(resource != null){
			logger.traceDebug(THIS_CLASS, "Found file using class loader");
		}
		return resource;
	}

	public InputSource resolveEntity(String publicId, String systemId) {
		logger.traceEnter(getClass(), new StringBuffer().append("resolveEntity(").append(publicId).
				append(", ").append(systemId).append(")").toString());
		String receivedSystemId = getSystemId(systemId);
		// An InputSource is returned even when no file was found, in which case its system ID is
		// "".
		InputSource source = new InputSource(receivedSystemId);
		logger.traceReturn(getClass(), new StringBuffer().append("resolveEntity(").append(publicId).
				append(", ").append(systemId).append(") = ").append(source.getSystemId()).toString());
		return source;
	}
	   
	public InputSource getExternalSubset(String rootElement, String baseUri) throws SAXException, IOException {
		InputSource source = null;
		// While dtdFilePath is null no external subset is supplied; otherwise it is looked up like
		// an entity href.
		if(dtdFilePath != null){
			String docTypeString = dtdFilePath;
			source = new InputSource(getSystemId(docTypeString));
		}
		return source;
	}

	public InputSource resolveEntity(String externalEntity, String publicId, String baseUri, String systemId) throws SAXException,
			IOException {
		// Returning null lets the parser resolve this entity in its own default way.
		return null;
	}
}
