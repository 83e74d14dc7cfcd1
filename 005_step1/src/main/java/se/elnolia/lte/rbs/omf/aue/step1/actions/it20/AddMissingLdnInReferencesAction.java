/*
 * Adds an explicit ldn element to MO reference values in the FRO tables that carry only froType
 * and froId. convert walks every table named in the fro_versions data. It visits each column whose
 * MOM type is moref, plus the sectorCarrierRef array column of EUtranCellFDD and EUtranCellTDD.
 * Each reference lacking an ldn is resolved by mapping froType to a table name and froId to that
 * table's ldn, and the ldn element is inserted right after the opening tag. Per-table froId-to-ldn
 * maps are cached in a shared field that is cleared after each attribute, and the count of
 * corrected references is logged at the end.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it20;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.data.FroVersionsData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

public class AddMissingLdnInReferencesAction extends AbstractStep1ConversionAction
{
  private static final String ARRAY_END_TAG = "</array>";
  private static final String MOREF_END_TAG = "</moref>";
  private static final Class THIS_CLASS = AddMissingLdnInReferencesAction.class;
  
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
  private static final String MO_REF_MOM_TYPE = "moref";
  /**
   * Keys are froType numbers as decimal strings, so they match the text values parsed out of
   * reference XML without conversion.
   */
  private final Map froTypeToFroTypeNameMap = new HashMap();

  /**
   * Cache from table name to a map of froid cell value to ldn; besides real tables it holds
   * pseudo-entries built by the update methods. Lookups use Integer keys, so a hit needs the froid
   * column to hold Integer values.
   */
  private final Map froTypeNameToFroIdToLdnMap = new HashMap();
  
  /**
   * Incremented once per inserted ldn element and never reset in this class, so it accumulates if
   * convert runs more than once on the same instance.
   */
  private int noOfCorrectedReferences = 0;

  
  
  public void convert(AueContext context)
    throws CrbsAueException
  {
    logger.traceEnter(THIS_CLASS, "convert()");
    TableHandler tableHandler = (TableHandler)context.getAttribute("CURRENT_TABLE_HANDLER");
    FroVersionsData[] froVersionsData = tableHandler.getFroVersionsTable().getDatas();
    initFroTypeToFroTypeNameMap(froVersionsData);
    String dbName = "";

    for (int i = 0; i < froVersionsData.length; i++)
    {
      String tableName = froVersionsData[i].froTypeName;
      TableData tableData = getTableData(tableHandler, tableName);
      // Tables without rows are skipped, so their references are never examined.
      if (!tableData.isNotEmpty())
        continue;
      handleOneMoType(tableHandler, tableName, tableData);
    }

    logger.traceReturn(THIS_CLASS, new StringBuffer().append("convert has corrected ").append(this.noOfCorrectedReferences).append(" references in the FRO database.").toString());
  }

  private void initFroTypeToFroTypeNameMap(FroVersionsData[] froVersionsData)
  {
    for (int i = 0; i < froVersionsData.length; i++)
      this.froTypeToFroTypeNameMap.put(Integer.toString(froVersionsData[i].froType), froVersionsData[i].froTypeName);
  }

  /**
   * The fdn parameter receives a table name from convert, and the EUtranCell and parentRef checks
   * compare it as one.
   */
  private void handleOneMoType(TableHandler tableHandler, String fdn, TableData tableData)
    throws CrbsAueException
  {
    String[] attrs = tableData.getAttributeNames();
    String dbName = "";
    for (int j = 0; j < attrs.length; j++)
    {
      String attrMomType = null;
      try {
        attrMomType = tableData.getMomType(attrs[j]);
      } catch (TableDataException e) {
        throw new CrbsAueException(new StringBuffer().append("Could not get mom type name for: ").append(attrs[j]).toString(), e);
      }
      if ("moref".equals(attrMomType))
      {
        handleOneAttribute(tableHandler, tableData, fdn, getAttributeColumn(tableData, fdn, attrs[j]), attrs[j]);
      }
      else
      {
        // sectorCarrierRef is not typed moref but holds an array of moref elements, and it is
        // rewritten only in these two table types.
        if (("sectorCarrierRef".equals(attrs[j]) == true) && (("EUtranCellFDD".equals(fdn) == true) || ("EUtranCellTDD".equals(fdn) == true)))
        {
          handleOneArrayOfRefsAttribute(tableHandler, tableData, fdn, getAttributeColumn(tableData, fdn, attrs[j]), attrs[j]);
        }
      }
      // The cache is cleared after every attribute, whatever its type, so each column rebuilds the
      // maps it needs and no map is reused between columns.
      this.froTypeNameToFroIdToLdnMap.clear();
    }
  }

  private void handleOneArrayOfRefsAttribute(TableHandler tableHandler, TableData tableData, String fdn, Object[] colValues, String attr)
    throws CrbsAueException
  {
    try
    {
      for (int i = 0; i < colValues.length; i++)
      {
        // Example: '<array name="sectorCarrierRef"><moref>A</moref><moref>B</moref></array>'
        // yields the two moref strings. Each one without an ldn gets one, and the array is rebuilt
        // with the same wrapper. Every row is written back, even when nothing in it changed.
        String arrayStr = removeArrayPrefixAndSuffix(fdn, attr, (String)colValues[i]);
        List moRefList = getMoRefList(arrayStr);
        String newArray = new String("");
        Iterator it = moRefList.iterator();
        while (it.hasNext())
        {
          String refStr = (String)it.next();
          if (refStr.indexOf("<attr name=\"ldn\"") < 0)
          {
            String ldn = handleOnXmlMoRef(tableHandler, fdn, attr, refStr);
            String newRefStr = createRefXmlWithLdn(refStr, ldn);
            newArray = new String(new StringBuffer().append(newArray).append(newRefStr).toString());
            this.noOfCorrectedReferences += 1; } else {
            newArray = new String(new StringBuffer().append(newArray).append(refStr).toString());
          }
        }
        // Text after the last moref end tag inside the array does not reach the rebuilt value,
        // because getMoRefList returns only pieces ending in that tag.
        tableData.setAttributeValue(i, attr, new StringBuffer().append("<array name=\"").append(attr).append("\">").append(newArray).append("</array>").toString());
      }
    }
    catch (TableDataException e)
    {
      throw new CrbsAueException(new StringBuffer().append("Could not setAttributes for ").append(fdn).append("::").append(attr).toString(), e);
    }
  }

  private List getMoRefList(String arrayStr)
  {
    List refList = new ArrayList();
    int startPos = 0;
    String work = arrayStr;
    // startPos stays 0, so each piece runs from the start of the remaining text through the next
    // end tag. Any text between two references is kept as the prefix of the later one.
    while (work.indexOf("<moref>") > -1)
    {
      String refStr = "";
      int endPos = work.indexOf("</moref>");
      refStr = work.substring(startPos, endPos + "</moref>".length());
      refList.add(refStr);
      work = work.substring(endPos + "</moref>".length());
    }
    return refList;
  }

  private String removeArrayPrefixAndSuffix(String fdn, String attr, String colValue)
    throws CrbsAueException
  {
    String s1 = new StringBuffer().append("<array name=\"").append(attr).append("\">").toString();
    // Only the first start tag and the first end tag after it count, and anything outside them is
    // dropped. A value missing either tag aborts the whole action.
    int pos1 = colValue.indexOf(s1);
    if (pos1 == -1)
    {
      throw new CrbsAueException(new StringBuffer().append("Could not find array start tag in ").append(fdn).append("::").append(attr).append(" : ").append(colValue).toString());
    }
    int pos2 = pos1 + s1.length();
    String tmpStr = colValue.substring(pos2);
    int pos3 = tmpStr.indexOf("</array>");
    if (pos3 == -1)
    {
      throw new CrbsAueException(new StringBuffer().append("Could not find array end tag in ").append(fdn).append("::").append(attr).append(" : ").append(colValue).toString());
    }
    return tmpStr.substring(0, pos3);
  }

  private void handleOneAttribute(TableHandler tableHandler, TableData tableData, String fdn, Object[] colValues, String attr)
    throws CrbsAueException
  {
    try
    {
      for (int i = 0; i < colValues.length; i++)
      {
        String attrNameStrWithoutLdn = (String)colValues[i];
        // Values that already contain an ldn attr are left untouched, so running the action again
        // over converted data changes nothing and adds nothing to the count.
        if (attrNameStrWithoutLdn.indexOf("<attr name=\"ldn\"") < 0)
        {
          String ldn = handleOnXmlMoRef(tableHandler, fdn, attr, attrNameStrWithoutLdn);
          String newAttributeStr = createRefXmlWithLdn(attrNameStrWithoutLdn, ldn);
          tableData.setAttributeValue(i, attr, newAttributeStr);
          this.noOfCorrectedReferences += 1;
        }
      }
    }
    catch (TableDataException e)
    {
      throw new CrbsAueException(new StringBuffer().append("Could not setAttributes for ").append(fdn).append("::").append(attr).toString(), e);
    }
  }

  private String handleOnXmlMoRef(TableHandler tableHandler, String fdn, String attr, String attributeStr)
    throws CrbsAueException
  {
    // Both values stay strings: froType is a key into froTypeToFroTypeNameMap, and froId is parsed
    // with Integer.valueOf below, which throws NumberFormatException for non-numeric text.
    String froType = getValueOfXmlTagInMoRef(attributeStr, "froType", fdn, attr);

    String froId = getValueOfXmlTagInMoRef(attributeStr, "froId", fdn, attr);

    String froTypeName = getFroTypeNameForRef(fdn, attr, froType, froId);

    // When getFroTypeNameForRef returned a pseudo-entry name, that entry is already cached. As a
    // result createFroIdToLdnMap is only called for real table names.
    Map froIdToLdnMap = (Map)this.froTypeNameToFroIdToLdnMap.get(froTypeName);
    if (froIdToLdnMap == null)
    {
      froIdToLdnMap = createFroIdToLdnMap(tableHandler, froTypeName);
      this.froTypeNameToFroIdToLdnMap.put(froTypeName, froIdToLdnMap);
    }

    String ldn = (String)froIdToLdnMap.get(Integer.valueOf(froId));
    // An unresolved froId stops the action rather than leaving the reference without an ldn.
    if (ldn == null)
      throw new CrbsAueException(new StringBuffer().append("Could not find froId ").append(froId).append(" in ").append(froTypeName).append(" table, reference: ").append(attributeStr).toString());
    return ldn;
  }

  private String getFroTypeNameForRef(String fdn, String attr, String froType, String froId)
    throws CrbsAueException
  {
    String froTypeName = (String)this.froTypeToFroTypeNameMap.get(froType);

    // The special cases are tested before the fro_versions result and override it. parentRef of
    // EUtranFrequency or ExternalENodeBFunction uses a map holding only key -1, and parentRef of
    // ENodeBFunction uses one holding only key 0. Example: parentRef in ENodeBFunction with froId
    // "0" resolves to "ManagedElement=1", while froId "3" finds nothing and handleOnXmlMoRef
    // throws.
    if (isAttrParentRefInExternalENodeBFunctionOrEUtranFrequency(attr, fdn))
      froTypeName = updateFroTypeNameToFroIdToLdnMapForEUtraNetwork();
    else if (isAttrParentRefInENodeBFunction(attr, fdn))
      froTypeName = updateFroTypeNameToFroIdToLdnMapForManagedElement();
    else if (("-1".equals(froType)) && ("-1".equals(froId)))
      froTypeName = updateFroTypeNameToFroIdToLdnMapForDefaultRef();
    else if (froTypeName == null)
    {
      throw new CrbsAueException(new StringBuffer().append(fdn).append("::").append(attr).append(", could not find froTypeName in fro_versions for froType: ").append(froType).toString());
    }
    return froTypeName;
  }

  private boolean isAttrParentRefInENodeBFunction(String attr, String fdn)
  {
    return ("parentRef".equals(attr)) && ("ENodeBFunction".equals(fdn));
  }

  private boolean isAttrParentRefInExternalENodeBFunctionOrEUtranFrequency(String attr, String fdn)
  {
    return ("parentRef".equals(attr)) && (("EUtranFrequency".equals(fdn)) || ("ExternalENodeBFunction".equals(fdn)));
  }

  private String updateFroTypeNameToFroIdToLdnMapForDefaultRef()
  {
    // This pseudo-entry maps only -1 to "", so a reference with froType and froId both "-1" gets
    // an ldn element with an empty value.
    String froTypeName = "#DefaultRef#";

    Map froIdToLdnMap = (Map)this.froTypeNameToFroIdToLdnMap.get(froTypeName);
    if (froIdToLdnMap == null)
    {
      froIdToLdnMap = new HashMap();
      froIdToLdnMap.put(new Integer(-1), "");
      this.froTypeNameToFroIdToLdnMap.put(froTypeName, froIdToLdnMap);
    }
    return froTypeName;
  }

  private String updateFroTypeNameToFroIdToLdnMapForEUtraNetwork()
  {
    String froTypeName = "EUtraNetwork";

    Map froIdToLdnMap = (Map)this.froTypeNameToFroIdToLdnMap.get(froTypeName);
    if (froIdToLdnMap == null)
    {
      froIdToLdnMap = new HashMap();
      froIdToLdnMap.put(new Integer(-1), "ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1");
      this.froTypeNameToFroIdToLdnMap.put(froTypeName, froIdToLdnMap);
    }
    return froTypeName;
  }

  private String updateFroTypeNameToFroIdToLdnMapForManagedElement()
  {
    String froTypeName = "ManagedElement";

    Map froIdToLdnMap = (Map)this.froTypeNameToFroIdToLdnMap.get(froTypeName);
    if (froIdToLdnMap == null)
    {
      froIdToLdnMap = new HashMap();
      froIdToLdnMap.put(new Integer(0), "ManagedElement=1");
      this.froTypeNameToFroIdToLdnMap.put(froTypeName, froIdToLdnMap);
    }
    return froTypeName;
  }

  private String createRefXmlWithLdn(String attributeStrWithoutLdn, String ldn)
  {
    String newAttributeStr = "";

    // The ldn element goes right after the first '>', that is, after the opening tag. For example,
    // '<moref><attr .../></moref>' becomes '<moref><attr name="ldn" type="STRING" value="X"/><attr
    // .../></moref>'.
    int posAfterStartTag = attributeStrWithoutLdn.indexOf('>');

    String startTag = attributeStrWithoutLdn.substring(0, posAfterStartTag + 1);

    String endTag = attributeStrWithoutLdn.substring(posAfterStartTag + 1);

    newAttributeStr = new StringBuffer().append(startTag).append("<attr name=\"ldn\" type=\"STRING\" value=\"").append(ldn).append("\"/>").append(endTag).toString();

    return newAttributeStr;
  }

  private Map createFroIdToLdnMap(TableHandler tableHandler, String froTypeName)
    throws CrbsAueException
  {
    Map froIdToLdnMap = null;
    TableData froTypeTableData = getTableData(tableHandler, froTypeName);
    if (froTypeTableData.isNotEmpty())
    {
      // The froid and ldn columns are paired by row index, and for a duplicate froid the later
      // row's ldn wins.
      Object[] froIDs = getAttributeColumn(froTypeTableData, froTypeName, "froid");
      Object[] ldns = getAttributeColumn(froTypeTableData, froTypeName, "ldn");
      froIdToLdnMap = new HashMap();
      for (int i = 0; i < froIDs.length; i++)
        froIdToLdnMap.put(froIDs[i], ldns[i]);
    }
    else
    {
      // An empty referenced table is fatal, since no reference into it can be resolved.
      throw new CrbsAueException(new StringBuffer().append("Table empty for froType: ").append(froTypeName).append(", cannot find ldn for froId in reference.").toString());
    }

    return froIdToLdnMap;
  }

  private String getValueOfXmlTagInMoRef(String attributeStr, String tagName, String fdn, String attr)
    throws CrbsAueException
  {
    int valueStartPos;
    // The match is on exact text, so the attribute must be typed S32 with name, type and value in
    // this order and spacing. Example: for froId in '<attr name="froId" type="S32" value="12"/>'
    // the result is "12".
    String tagNameStr = new StringBuffer().append("name=\"").append(tagName).append("\" type=\"S32\" value=\"").toString();
    int startPos = attributeStr.indexOf(tagNameStr);
    if (startPos == -1)
    {
      throw new CrbsAueException(new StringBuffer().append("Could not find ").append(tagName).append(" in mo ref (").append(fdn).append("::").append(attr).append("): ").append(attributeStr).toString());
    }

    int endPos = -1;
    String v = null;
    valueStartPos = startPos + tagNameStr.length();

    // If no closing '"/>' follows the value, endPos is -1 and the substring call throws
    // StringIndexOutOfBoundsException.
    endPos = attributeStr.indexOf("\"/>", valueStartPos);

    v = attributeStr.substring(valueStartPos, endPos);

    return v;
  }
}
