package se.elnolia.lte.rbs.omf.aue.common;

/**
 * This class contains XML string constants used for NOAM modifications.
 */
public class NoamModificationXmlConstants {
    /** The string for the XML element structMember. */
    public static final String XML_STRING_STRUCT_MEMBER = "structMember";
    /** The string for the attribute "resolution" in the XML element "structMember". */
    public static final String XML_STRING_RESOLUTION = "resolution";
    /**
     * Element and attribute names read from the modification input XML. A changed value must still
     * match the input files, because lookups use the exact string.
     */
    public static final String XML_STRING_TO_STRUCT_MEMBER = "toStructMember";
    public static final String XML_STRING_DIR = "dir";
    public static final String XML_STRING_REF_MO_TYPE = "refMoType";
    public static final String XML_STRING_OLD_STRUCT_MEMBER_NAME = "oldStructMemberName";
    public static final String XML_STRING_NEW_STRUCT_MEMBER_NAME = "newStructMemberName";
    public static final String XML_STRING_IS_ARRAY = "isArray";
    public static final String XML_DELETE_DIR = "deleteDir";
    public static final String XML_STRING_MULTIPLICATION_FACTOR = "multiplicationFactor";
    public static final String XML_STRING_PARENT_MO_FRAGMENT = "parentMoFragment";
    public static final String XML_STRING_REFERRED_MO_TYPE = "referredMoType";
    public static final String XML_STRING_REFERRED_MO_FRAGMENT = "referredMoFragment";

}
