package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.Definitions;
import se.elnolia.crbs.omf.mao.commonmo.metadata.AttributeMetaData;
import se.elnolia.crbs.omf.mao.commonmo.metadata.MoMetaData;
import se.elnolia.crbs.omf.mao.commonmo.metadata.factory.MoFactory;
import se.elnolia.crbs.omf.mao.xml.Parser;
import se.elnolia.crbs.omf.mao.xml.XMLElement;

/**
 * The Class MomParser.
 */
public class MomParser {

    /** The this class. */
    private static final Class THIS_CLASS = loadClass("se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.MomParser");

    /** The logger. */
    private static final AbstractLogger logger = LoggingService.getLogger(MomParser.THIS_CLASS.getName());

    /** The mo map. */
    private final Map moMap = new HashMap();

    /** The file name. */
    private String fileName = "";

    /** The file path. */
    private String filePath = "";

    /**
     * Creates a parser for the MOM found on the node.
     * 
     * @param momVersion
     *        The MOM version to use for parsing. Use the RbsConfigurationDefinitions#MOM_PARSER_USE_CELLO_MOM
     *        constant to use CelloMOMRbs.xml as MOM. Use the
     *        RbsConfigurationDefinitions#MOM_PARSER_USE_RBS_NODE_COMPLETE_MOM constant to use the RbsNodeComplete.xml
     *        (The MOM loaded onto the node) as MOM.
     * @throws RbsConfigurationFailedException
     *         Thrown if the configuration fails.
     */
    public MomParser(final Integer momVersion) throws RbsConfigurationFailedException {
        MomParser.logger.traceEnter(MomParser.THIS_CLASS, "MomParser()");
        // Returns null only when the load module directory has no file of the expected name. An
        // unknown version or a missing load module throws instead. filePath stays "", so the
        // entity resolver gets an empty search path.
        fileName = findXmlMom(momVersion);

        if (fileName == null) {
            final String reason = "Could not find XML MOM file.";
            MomParser.logger.traceError(MomParser.THIS_CLASS, reason);
            throw new RbsConfigurationFailedException("MOM parsing failure", reason);
        }

        try {
            fillInMoMap();
            MomParser.logger.traceReturn(MomParser.THIS_CLASS, "MomParser()");
        } catch (final IOException e) {
            // The IOException text is kept in the reason so that the cause also shows when only
            // the message is logged.
            final String reason = new StringBuffer().append("Failure when parsing the MOM. ").append(e.getMessage()).toString();
            MomParser.logger.traceError(MomParser.THIS_CLASS, reason);
            throw new RbsConfigurationFailedException("MOM parsing failure", reason, e);
        }
    }

    /**
     * Creates a parser for a given XML MOM file.
     * 
     * @param inFileName
     *        The path to the XML MOM.
     * @param inFilePath
     *        The path to the directory where the MOM schema resides.
     * @throws RbsConfigurationFailedException
     *         Thrown if the configuration fails.
     */
    public MomParser(final String inFileName, final String inFilePath) throws RbsConfigurationFailedException {
        MomParser.logger.traceEnter(MomParser.THIS_CLASS, "MomParser()");
        // Unlike the other constructor, this one does not check for null. The name and path go
        // straight to the executor.
        fileName = inFileName;
        filePath = inFilePath;

        try {
            fillInMoMap();
            MomParser.logger.traceReturn(MomParser.THIS_CLASS, "MomParser()");
        } catch (final IOException e) {
            final String reason = new StringBuffer().append("Failure when parsing the MOM. ").append(e.getMessage()).toString();
            MomParser.logger.traceError(MomParser.THIS_CLASS, reason);
            throw new RbsConfigurationFailedException("MOM parsing failure", reason, e);
        }
    }

    /**
     * Parses the MOM-file and stores information about all MOs and their attributes. This information is stored in
     * the moMap map. The key to this map is the MO type and the value the MoMetaData of that MO type.
     * 
     * @throws IOException
     *         on parsing problems
     */
    private void fillInMoMap() throws IOException {
        MomParser.logger.traceEnter(MomParser.THIS_CLASS, "fillInMoMap()");
        final Parser momParser = new MomParserExecutor(fileName, filePath);
        final List nodeMomElements = momParser.getXMLelements();
        // Assumes the MIM element is the last top-level element the executor returns. If the file
        // has no top-level elements, get(-1) throws IndexOutOfBoundsException, which is not an
        // IOException and so leaves the constructor unwrapped.
        final XMLElement mimElement = (XMLElement) nodeMomElements.get(nodeMomElements.size() - 1);

        final List mimChildren = mimElement.getChildren();

        final Iterator mimChildIter = mimChildren.iterator();

        while (mimChildIter.hasNext()) {
            final XMLElement currentMimChild = (XMLElement) mimChildIter.next();
            final String mimChildType = currentMimChild.getType();

            // Only "class" children describe MO types. Every other child of the MIM element is
            // skipped and never reaches moMap.
            if ("class".equals(mimChildType)) {
                MoFactory.storeMo(currentMimChild, moMap);
            }
        }

        MomParser.logger.traceReturn(MomParser.THIS_CLASS, "fillInMoMap()");
    }

    /**
     * Gets the not read only attributes.
     * 
     * @param moType
     *        the mo type
     * @return the not read only attributes
     */
    public Map getNonReadOnlyAttributes(final String moType) {
        MomParser.logger.traceEnter(MomParser.THIS_CLASS, "getNonReadOnlyAttributes()");

        final Map attrMap = new HashMap();

        // An unknown MO type gives null, not an empty map. Callers must tell this apart from a
        // known type whose attributes are all excluded, which gives an empty map.
        if (!moMap.containsKey(moType)) {
            MomParser.logger.traceError(MomParser.THIS_CLASS, new StringBuffer().append(moType).append(" not found in MoMap").toString());
            return null;
        }

        final MoMetaData moMetaData = (MoMetaData) moMap.get(moType);
        final Map allAttributesMap = moMetaData.getAttributes();

        final Iterator attrIter = allAttributesMap.values().iterator();

        while (attrIter.hasNext()) {
            final AttributeMetaData currentAttribute = (AttributeMetaData) attrIter.next();

            // Excludes the naming attribute "<moType>Id" (for "ConfigurationVersion" that is
            // "ConfigurationVersionId"), PM attributes and read-only attributes. The result is a
            // new map keyed by attribute name, but its values are the same AttributeMetaData
            // objects that moMap holds.
            if (!currentAttribute.getName().equals(new StringBuffer().append(moType).append("Id").toString())
                    && !Definitions.isPmAttribute(currentAttribute.getName()) && !currentAttribute.isReadOnly()) {
                attrMap.put(currentAttribute.getName(), currentAttribute);
            }
        }

        MomParser.logger.traceReturn(MomParser.THIS_CLASS, "getNonReadOnlyAttributes()");
        return attrMap;
    }

    /**
     * Finds the XML MOM.
     * 
     * @param momVersion
     *        The MOM version to use.
     * @return The path to the XML MOM. The function returns null if the MOM file could not be found in the load
     *         module directory.
     * @throws RbsConfigurationFailedException
     *         Thrown when the configuration fails.
     */
    private String findXmlMom(final Integer momVersion) throws RbsConfigurationFailedException {
        MomParser.logger.traceEnter(MomParser.THIS_CLASS, "findXmlMom()");

        final String errorSlogan = "Could not find the MOM on the node.";
        final IpOamConfigurationService ipOamConfigurationService = IpOamConfigurationServiceImpl.getInstance();

        // Each supported version maps to one CXC number and one XML file name. A null momVersion
        // throws NullPointerException at the first equals call below.
        String momCxcNumber;
        String xmlFileName;

        // Check which MOM to search for:
        if (momVersion.equals(RbsConfigurationDefinitions.MOM_PARSER_USE_CELLO_MOM)) {
            MomParser.logger.traceDebug(MomParser.THIS_CLASS, "Chosen to use Cello MOM for MOM parsing");
            momCxcNumber = "CXC1737839";
            xmlFileName = "CelloMOMRbs.xml";
        } else if (momVersion.equals(RbsConfigurationDefinitions.MOM_PARSER_USE_RBS_NODE_COMPLETE_MOM)) {
            MomParser.logger.traceDebug(MomParser.THIS_CLASS, "Chosen to use complete Node MOM for MOM parsing");
            momCxcNumber = "CXC1725482/2";
            xmlFileName = "RbsNodeComplete.xml";
        } else {
            final String errorMessage = new StringBuffer().append("Unknown MOM type: ").append(momVersion).toString();
            MomParser.logger.traceError(MomParser.THIS_CLASS, new StringBuffer().append(errorSlogan).append(" ").append(errorMessage).toString());
            throw new RbsConfigurationFailedException(errorSlogan, errorMessage);
        }

        // The ConfigurationVersion MO is always read at this fixed distinguished name.
        final String localDistinguishedName = "ManagedElement=1,SwManagement=1,ConfigurationVersion=1";
        ManagedObject configVersionMo;

        try {
            configVersionMo = ipOamConfigurationService.getMo(localDistinguishedName);
        } catch (final MoNotFoundException e) {
            final String errorMessage = "Could not get ConfigurationVersion MO.";
            MomParser.logger.traceError(getClass(), errorSlogan + " " + errorMessage, e);
            throw new RbsConfigurationFailedException(errorSlogan, errorMessage, e);
        }

        // Get the currentUpgradePackage attribute:
        final String currentUpgradePackageAttrName = "currentUpgradePackage";
        ManagedObject currentUpgradePackage;

        try {
            // The attribute value is a reference to the upgrade package MO, which is then used to
            // read its load module list.
            currentUpgradePackage = (ManagedObject) ipOamConfigurationService.getAttribute(configVersionMo.getLocalDistinguishedName(),
                    currentUpgradePackageAttrName);
        } catch (final MoAccessException e) {
            final String errorMessage = new StringBuffer().append("Could not get attribute ").append(currentUpgradePackageAttrName).append(" for ")
                    .append(configVersionMo.getLocalDistinguishedName()).toString();
            MomParser.logger.traceError(getClass(), new StringBuffer().append(errorSlogan).append(" ").append(errorMessage).toString(), e);
            throw new RbsConfigurationFailedException(errorSlogan, errorMessage, e);
        }

        // Get the loadModuleList attribute to be able to loop over the load modules:
        final String loadModuleListAttrName = "loadModuleList";
        ManagedObject[] loadModules;

        try {
            loadModules = (ManagedObject[]) ipOamConfigurationService.getAttribute(currentUpgradePackage.getLocalDistinguishedName(),
                    loadModuleListAttrName);
        } catch (final MoAccessException e) {
            final String errorMessage = new StringBuffer().append("Could not get attribute ").append(loadModuleListAttrName).append(" for ")
                    .append(currentUpgradePackage.getLocalDistinguishedName()).toString();
            MomParser.logger.traceError(getClass(), new StringBuffer().append(errorSlogan).append(" ").append(errorMessage).toString(), e);
            throw new RbsConfigurationFailedException(errorSlogan, errorMessage, e);
        }

        // Search after the MOM load module, and get its loadModuleFilePath attribute:
        String loadModulePath = "";
        final String loadModuleFilePathAttrName = "loadModuleFilePath";

        for (int i = 0; i < loadModules.length; i++) {
            // The CXC number is matched as a substring of the load module's distinguished name.
            // The first match wins because of the break, and later modules are not examined.
            if (loadModules[i].getLocalDistinguishedName().indexOf(momCxcNumber) != -1) {
                try {
                    loadModulePath = (String) ipOamConfigurationService.getAttribute(loadModules[i].getLocalDistinguishedName(), loadModuleFilePathAttrName);
                    break;

                } catch (final MoAccessException e) {
                    final String errorMessage = new StringBuffer().append("Could not get attribute ").append(loadModuleFilePathAttrName).append(" for ")
                            .append(loadModules[i].getLocalDistinguishedName()).toString();
                    MomParser.logger.traceError(getClass(), new StringBuffer().append(errorSlogan).append(" ").append(errorMessage).toString(), e);
                    throw new RbsConfigurationFailedException(errorSlogan, errorMessage, e);
                }
            }
        }

        // Still empty when the load module list is empty or no module matched. It is also empty
        // when the matched module's path attribute was itself an empty string.
        if (loadModulePath.equals("")) {
            // Did not find the MOM at all, return with failure message.
            final String errorMessage = new StringBuffer().append("The MOM with CXC number ").append(momCxcNumber).append(" could not be found").toString();
            MomParser.logger.traceError(getClass(), new StringBuffer().append(errorSlogan).append(" ").append(errorMessage).toString());
            throw new RbsConfigurationFailedException(errorSlogan, errorMessage);
        }

        // Make sure the module path ends with "/", e.g. "/path/to/module/" and not "/path/to/module"
        loadModulePath += loadModulePath.endsWith("/") ? "" : "/";

        MomParser.logger.traceReturn(MomParser.THIS_CLASS, "findXmlMom()");
        // Returns null when the file is not found, and the constructor turns that into its "Could
        // not find XML MOM file." failure.
        return findFileRecursively(loadModulePath, xmlFileName);
    }

    /**
     * Finds a file with the name "fileNameToSearchFor" in the directory "searchPath". The search is done recursively,
     * i.e. the function will also search sub directories to "searchPath".
     * 
     * @param searchPath
     *        The directory to search in.
     * @param fileNameToSearchFor
     *        The file name to search for.
     * @return The path and name to the file if found. The method returns <code>null</code> if it could not find the
     *         file.
     */
    private String findFileRecursively(final String searchPath, final String fileNameToSearchFor) {
        final File root = new File(searchPath);
        final File[] allFiles = root.listFiles();

        // listFiles gives null when the path is not a directory or cannot be read, so a missing
        // load module directory counts as "not found".
        if (allFiles == null) {
            return null;
        }

        for (int i = 0; i < allFiles.length; i++) {
            final File file = allFiles[i];

            // The search is depth-first in listFiles order, which is not sorted. If several copies
            // exist, whichever is reached first is returned.
            if (file.isFile() && file.getName().equals(fileNameToSearchFor)) {
                return file.getAbsolutePath();
            } else if (file.isDirectory()) {
                // Search recursively:
                final String foundFileName = findFileRecursively(file.getAbsolutePath(), fileNameToSearchFor);

                if (foundFileName != null) {
                    return foundFileName;
                }
            }
        }

        // Could not find it, return null.
        return null;
    }

    /**
     * Loads a class with a specified name.
     * 
     * @param className
     *        The name of the Class to load.
     * @return The loaded Class.
     */
    static Class loadClass(final String className) {
        Class incomingClassType = null;

        try {
            incomingClassType = Class.forName(className);
        } catch (final ClassNotFoundException e) {
            // Turns a failed lookup into an Error, so the static initialiser of THIS_CLASS fails
            // with NoClassDefFoundError and the original exception as cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }

        return incomingClassType;
    }

}
