package se.elnolia.lte.rbs.omf.aue.step1.actions.it15;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

/**
 * AUE action to copy a member from one struct to another struct.
 */
public class CopyStructMemberToStructMemberAction extends AbstractConversionAction {

	/**
	 * Only the last occurrence of this tag in the TO value is used as the insertion point; see
	 * addMemberToStruct.
	 */
	private static final String END_OF_STRUCT = "</struct>";
	
	private static final Class THIS_CLASS = CopyStructMemberToStructMemberAction.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
	
	@Override
	public void convert(AueContext context) throws CrbsAueException, NoSuchTableException,
			TableAlreadyExistsException {
		logger.traceEnter(THIS_CLASS, "convert()");
		
		String moTypeName = getMoTypeName();
		
		try {
			TableHandler tableHandler = (TableHandler)context.getAttribute("CURRENT_TABLE_HANDLER");
			TableData tableData = tableHandler.getTableData(moTypeName);
			// An empty table is left untouched, so the parameters below are read only when there
			// is at least one row.
			if(tableData.isNotEmpty()) copyStructMemberToStructMember(tableData, moTypeName);
		} catch (TableDataException e) {
			throw new CrbsAueException("Could not to get table data for: " + moTypeName, e);
		}
		
		logger.traceReturn(THIS_CLASS, "convert");
	}
	
	/**
	 * Copies a struct member from a FROM attribute to a struct member in TO attribute.
	 * The TO struct member must not already exist in the TO struct.
	 * @param tableData Table to have the struct member copied.
	 * @throws CrbsAueException 
	 */
	private void copyStructMemberToStructMember(TableData tableData, String moTypeName) throws CrbsAueException {
		// Each name comes from the action's parameter map, and a missing one throws
		// CrbsAueException before any row is changed.
		final String FROM_ATTR = getFromAttributeName();
		final String FROM_STRUCT_MEMBER = getFromStructMemberName();
		final String TO_ATTR = getToAttributeName();
		final String TO_STRUCT_MEMBER = getToStructMemberName();
		
		Object[] fromAttributes = null; 
		try {
			fromAttributes = tableData.getAttributeValues(FROM_ATTR);
		} catch (TableDataException e) {
			throw new CrbsAueException("Could not get table column for: " + moTypeName + "::" + FROM_ATTR, e);
		}
		
		Object[] toAttributes = null; 
		try {
			toAttributes = tableData.getAttributeValues(TO_ATTR);
		} catch (TableDataException e) {
			throw new CrbsAueException("Could not get table column for: " + moTypeName + "::" + TO_ATTR, e);
		}
		
		try {
			// Both columns come from the same table, so row i of the TO column belongs to the same
			// instance as row i of the FROM column. If a later row throws, the rows already
			// processed stay modified.
			for(int i = 0; i< fromAttributes.length; i++) {
				String source = fromAttributes[i].toString();
				String toAttrValue = "";
				
				// Get source struct member name (array or attribute)
				int ofs = source.indexOf("<array name=\"" + FROM_STRUCT_MEMBER + "\"");
				// A member that is not an array element is read as a plain attr element. If
				// neither form is present, getAttributeStructMember throws.
				if(ofs < 0) toAttrValue = getAttributeStructMember(source, FROM_STRUCT_MEMBER, moTypeName, FROM_ATTR);
				else toAttrValue = getArrayStructMember(ofs, source, FROM_STRUCT_MEMBER, moTypeName, FROM_ATTR);
				
				// Ensure that TO struct member is correct
				toAttrValue = AueUtil.replaceInString(toAttrValue, FROM_STRUCT_MEMBER, TO_STRUCT_MEMBER);
								
				// The copied text has already been renamed to the TO member name. The check below
				// compares against that name, not the FROM name.
				String destination = toAttributes[i].toString();
				
				// Ensure that member does not already exist
				if(destination.indexOf("attr name=\"" + TO_STRUCT_MEMBER + "\"") > 0)
					throw new CrbsAueException("Struct member " + TO_STRUCT_MEMBER + " already exists in struct " + TO_ATTR);
				
				// The member is inserted just before the closing struct tag, so it becomes the
				// last member of the TO struct.
				toAttrValue = addMemberToStruct(toAttrValue, destination);
				// A TableDataException here is reported under the FROM attribute name, even though
				// the TO column is the one being written.
				tableData.setAttributeValue(i, TO_ATTR, toAttrValue);
				
				StringBuffer logMessage = new StringBuffer();
				logMessage.append("The struct member \"").append(FROM_STRUCT_MEMBER).append("\" was successfully copied from ");
				logMessage.append(moTypeName).append("::").append(FROM_ATTR).append(", instance ").append(i);
				logMessage.append(" to ").append(moTypeName).append("::").append(TO_ATTR);
				logMessage.append(" struct member ").append("\"").append(TO_STRUCT_MEMBER).append("\"");
				logger.traceGeneral(THIS_CLASS, logMessage.toString());
			}
		} catch (TableDataException e) {
			throw new CrbsAueException("Could not set table data for: " + moTypeName + "::" + FROM_ATTR, e);
		}
	}

	/**
	 * Get array struct member from source based on supplied parameters.
	 * @param ofs Offset to where array struct member begins.
	 * @param source XML text.
	 * @param structMemberName Name of struct member from which array is to be copied.
	 * @return String containing the XML of the array which shall be added to new location.
	 * @throws CrbsAueException
	 */
	private String getArrayStructMember(int ofs, final String source, final String structMemberName, 
			final String moTypeName, final String fromAttr) throws CrbsAueException {
		// The search starts at the array's opening tag, so the first closing array tag after it
		// ends the copied text.
		int end = source.indexOf("</array>", ofs);
		if(end < 0) {
			StringBuffer errorMessage = new StringBuffer();
			errorMessage.append("Could not get ending array tag for struct member ");
			errorMessage.append(structMemberName);
			errorMessage.append(" in ").append(source);
			errorMessage.append(" for ").append(moTypeName).append("::").append(fromAttr);
			throw new CrbsAueException(errorMessage.toString());
		}

		// The returned text includes the closing tag. For example, ofs=10 and end=40 give
		// characters 10 through 47.
		return source.substring(ofs, end + "</array>".length());
	}

	/**
	 * Get Attribute value.
	 * @param source String containing the XML were the value is to be retrieved.
	 * @param structMemberName Name of the struct member for which the value shall be retrieved.
	 * @return String containing the struct member.
	 * @throws CrbsAueException .
	 */
	private String getAttributeStructMember(final String source, final String structMemberName,
			final String moTypeName, final String fromAttr) throws CrbsAueException {
		// The name must be followed directly by a quote. This stops a member whose name only
		// starts with structMemberName from matching.
		int ofs = source.indexOf("<attr name=\"" + structMemberName + "\"");
		if(ofs < 0) {
			StringBuffer errorMessage = new StringBuffer();
			errorMessage.append("Could not get struct member ").append(structMemberName);
			errorMessage.append(" for ").append(moTypeName).append("::").append(fromAttr);
			throw new CrbsAueException(errorMessage.toString());
		}
		
		// This is the first value attribute at or after the member's opening tag, searched from
		// ofs rather than from the start of the struct.
		int b = source.indexOf("value=\"", ofs);
		if(b < 0) {
			StringBuffer errorMessage = new StringBuffer();
			errorMessage.append("Could not get struct member ").append(structMemberName);
			errorMessage.append(" value in struct ").append(source);
			errorMessage.append(" for ").append(moTypeName).append("::").append(fromAttr);
			throw new CrbsAueException(errorMessage.toString());
		}
		
		// The end is the first quote-slash-close after the value starts. A value containing that
		// sequence would be cut there.
		int e = source.indexOf("\"/>", b + "value=\"".length());
		if(e < 0) {
			StringBuffer errorMessage = new StringBuffer();
			errorMessage.append("Could not get struct member value due to missing end quote in ");
			errorMessage.append(structMemberName).append(" for ");
			errorMessage.append(moTypeName).append("::").append(fromAttr);
			throw new CrbsAueException(errorMessage.toString());
		}
		
		// The result runs from the opening of the attr element through its self-closing end. For
		// example, the member's own value is carried with it.
		String tmp = source.substring(ofs, e + "\"/>".length()); 
		logger.traceGeneral(THIS_CLASS, "STRUCT MEMBER: " + tmp);
		return tmp;
	}

	/**
	 * Insert new struct member into XML struct within the attribute in the TO type.
	 * @param data The XML of the new struct member.
	 * @param destination The XML struct of the attribute in the TO type.
	 * @return String containing the updated XML of the TO type's attribute.
	 * @throws CrbsAueException .
	 */
	private String addMemberToStruct(String data, String destination) throws CrbsAueException {
		// The data is inserted before the last closing struct tag and the rest is kept. For
		// example, "<struct>A</struct>" with data "B" becomes "<struct>AB</struct>".
		int end = destination.lastIndexOf(END_OF_STRUCT);
		if(end < 0) throw new CrbsAueException("Could not add struct member to struct, due to missing end of struct tag [" + END_OF_STRUCT + "]");
		
		StringBuffer sb = new StringBuffer();
		sb.append(destination.substring(0, end)).append(data).append(destination.substring(end));
		destination = sb.toString();
		return destination;
	}

	/**
	 * Get FRO type name from param map.
	 * @return String containing the FRO type name.
	 * @throws CrbsAueException
	 */
	private String getMoTypeName() throws CrbsAueException {
		// All getters below fail with a message naming this class when their key is absent from
		// the parameter map.
		return getAndCheckParamMapString("Mo", paramMap, "The FRO type is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
	}
	
	/**
	 * Get attribute name of FROM attribute.
	 * @return String containing the name of FROM attribute.
	 * @throws CrbsAueException
	 */
	private String getFromAttributeName() throws CrbsAueException {
		return getAndCheckParamMapString("fromAttr", paramMap, "The attribute fromAttr is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
	}		            
	
	/**
	 * Get struct member name of FROM attribute.
	 * @return String containing struct member name of FROM attribute.
	 * @throws CrbsAueException 
	 */
	private String getFromStructMemberName() throws CrbsAueException {
		return getAndCheckParamMapString("structMember", paramMap, "The attribute structMember is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
	}
	
	/**
	 * Get attribute name of TO attribute.
	 * @return String containing name of TO attribute.
	 * @throws CrbsAueException
	 */
	private String getToAttributeName() throws CrbsAueException {
		return getAndCheckParamMapString("toAttr", paramMap, "The attribute toAttr is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
	}
	
	/**
	 * Get struct member name of TO attribute.
	 * @return String containing name of TO struct member.
	 * @throws CrbsAueException
	 */
	private String getToStructMemberName() throws CrbsAueException {
		return getAndCheckParamMapString("toStructMember", paramMap, "The attribute toStructMember is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
	}
}
