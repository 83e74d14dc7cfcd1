/*
 * Groups string constants whose values are camel-case XML names, so code that reads or writes
 * these names can share one spelling instead of repeating literals. The class holds only these
 * constants and no behaviour.
 */
package se.elnolia.lte.rbs.omf.aue.common;

public class NoamModificationXmlConstants {
	public static final String XML_STRING_STRUCT_MEMBER = "structMember";
	public static final String XML_STRING_RESOLUTION = "resolution";
	public static final String XML_STRING_TO_STRUCT_MEMBER = "toStructMember";
	public static final String XML_STRING_DIR = "dir";
	public static final String XML_STRING_REF_MO_TYPE = "refMoType";
	/**
	 * The old and new struct member name keys are distinct from structMember and newStructMember,
	 * so the two spellings are not interchangeable.
	 */
	public static final String XML_STRING_OLD_STRUCT_MEMBER_NAME = "oldStructMemberName";
	public static final String XML_STRING_NEW_STRUCT_MEMBER_NAME = "newStructMemberName";
	public static final String XML_STRING_IS_ARRAY = "isArray";
	/**
	 * This constant drops the STRING part from its name, but its value is still a plain XML name
	 * like the others.
	 */
	public static final String XML_DELETE_DIR = "deleteDir";


	
	public static final String XML_STRING_MULTIPLICATION_FACTOR = "multiplicationFactor";
	public static final String XML_STRING_PARENT_MO_FRAGMENT = "parentMoFragment";
	public static final String XML_STRING_REFERRED_MO_TYPE = "referredMoType";
	public static final String XML_STRING_REFERRED_MO_FRAGMENT = "referredMoFragment";
	public static final String XML_STRING_ATTR_TO_CHECK = "attributeToCheck";
	public static final String XML_STRING_VALUE_TO_CHECK = "valueToCheck";
	public static final String XML_STRING_ATTR_TO_CHANGE = "attributeToChange";
	public static final String XML_STRING_NEW_VALUE = "newValue";

	public static final String XML_STRING_NEW_STRUCT_MEMBER = "newStructMember";
	public static final String XML_STRING_REFERRED_ATTR = "referredAttr";	
	public static final String XML_STRING_VALUE_RANGE_TO_CHECK = "valueRangeToCheck";
	

}
