/*
 * Reads a node product configuration XML file and turns its top-level elements into one
 * NpcConfigData holding transport network data, cell data and cell relations.
 * parseNpcProductionConfigFile walks the top-level elements and picks a parser for each by its
 * type name, ignoring case. Each element parser first loads that element's attributes into the
 * shared xmlTagsMap, then reads values back by attribute name. The cell parsers chain: the FDD and
 * TDD parsers call the generic cell parser first and then reload the same map for their own
 * attributes. Because the map is per instance and is rewritten for every element, an instance can
 * only parse one element at a time.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.npc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xml.sax.helpers.AttributesImpl;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.crbs.cat.common.StringHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.CellDataFdd;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.CellDataTdd;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.CellRelationData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.GenericCellData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.NpcConfigData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.TransportNetworkData;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.xml.Parser;
import se.elnolia.crbs.omf.mao.xml.XMLElement;

/**
 * RbsConfigurationNpcParser is used to parse a NodeProductConfiguration file and
 * returns the data in a NpcConfigData object.  
 * 
 */
public class RbsConfigurationNpcParser {

    private static final Class THIS_CLASS = RbsConfigurationNpcParser.class;
    
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    
    /**
     * Schema location handed to ParserHelper.createParser; it is protected, so a subclass can
     * point validation at another path.
     */
    protected String schemaPath = "rbsManagerMetaData/rbsConfiguration/"; 

    /**
     * Field names of the frameStartOffset struct, in the same order as the values array built in
     * parseNpcCellDataTdd: index 0 holds the first digit and index 1 holds the remaining digits.
     */
    private static final String frame_start_offset_names[] = { "subFrameOffset", "timeOffset" };
    
    /**
     * Attribute values keyed by qualified name, filled by putAttributesInXmlTagsMap and read by
     * getXmlTagString. The map is cleared before each element's attributes are stored, so it only
     * holds keys from the element parsed last.
     */
    private final Map xmlTagsMap = new HashMap();

    /**
     * Parses the input and returns a newly created NpcConfigData object
     * containing the data necessary to create the required MO configuration.
     * A production NodeProductConfiguration file is parsed.
     * 
     * @param filePath data file path
     * @param validateXml <code>true</code> if the input shall be schema validated else <code>false</code>
     * @return NpcConfigData object
     * @throws IOException if the filePath is invalid or if the XML is invalid
     */
    public NpcConfigData parseNpcProductionConfigFile(String filePath, boolean validateXml) throws IOException {
        logger.traceEnter(THIS_CLASS, "parseNpcProductionConfigFile() - filePath = " + filePath + 
        		", validate = " + validateXml);
        
        // Load the XML file.
        Parser parser = ParserHelper.createParser(filePath, validateXml, schemaPath);
        // Stays null when the file has no TransportNetwork element; when there are several, the
        // last one parsed wins.
        TransportNetworkData transportNetworkData = null;
        // A Cells element replaces this list outright, so CellData elements that came before it
        // are dropped, while later ones are appended to the list that parseNpcCells returned.
        List cellDataList = new ArrayList();
        List cellRelationDataList = new ArrayList();
        
        // A null element list is treated as invalid XML and reported by the IOException in the
        // else branch.
        List xmlList = parser.getXMLelements();
        
        // The actual parsing of the data.
        if(xmlList != null) {
            // List only contain NpcConfig elements, each and one are parsed one by one
            Iterator xmlIter = xmlList.iterator();
            while (xmlIter.hasNext()) {
                XMLElement xmlChild = (XMLElement)xmlIter.next();
                
                String xmlNpcConfigChildType = xmlChild.getType();
                
                // Elements whose type matches none of the four names fall through every branch and
                // are silently skipped.
                if("TransportNetwork".equalsIgnoreCase(xmlNpcConfigChildType)) {
                    transportNetworkData = parseNpcTransportNetwork(xmlChild);
                } else if("Cells".equalsIgnoreCase(xmlNpcConfigChildType)) {
                    cellDataList = parseNpcCells(xmlChild.getChildren());
                } else if("CellData".equalsIgnoreCase(xmlNpcConfigChildType)) {
                    // CellData tag.
                    GenericCellData cellData = parseNpcCellDataFdd(xmlChild);
                    // A top-level CellData element is always parsed with the FDD rules, so it must
                    // carry earfcndl and earfcnul.
                    cellDataList.add(cellData);
                } else if("CellRelation".equalsIgnoreCase(xmlNpcConfigChildType)) {
                    // CellRelation tag.
                    CellRelationData cellRelationData = parseNpcCellRelation(xmlChild);
                    cellRelationDataList.add(cellRelationData);
                }                    
            }
        } else {
            throw new IOException("Could not parse Npc Production Config file, invalid XML.");
        }
        
        // Check if the TransportNetworkData and the CellData are ok.
        GenericCellData[] cellDataArr = checkCellDataAndTransportNetworkData(cellDataList, transportNetworkData);
        
        // The duplex type is taken from the first cell only; for a list of [FDD, TDD] fddType is
        // true.
        boolean fddType = false;
        CellRelationData[] cellRelationDataArr = null;
        // Relations are returned only when at least one cell was parsed; relations in a file
        // without cells end up as null.
        if(cellDataArr != null && cellDataArr.length > 0) {
            // Add all the parsed CellRelations.
            fddType = (cellDataArr[0] instanceof CellDataFdd);
            cellRelationDataArr = checkCellRelationData(cellRelationDataList);
        }
        
        logger.traceReturn(THIS_CLASS, "parseNpcProductionConfigFile()");
        // For a file with none of the handled elements, both checks pass and all three data fields
        // are null.
        return new NpcConfigData(transportNetworkData, cellDataArr, cellRelationDataArr, fddType);
    }
    
    /**
     * Returns null rather than an empty array when no relations were parsed.
     */
    private CellRelationData[] checkCellRelationData(List cellRelationDataList) {
        CellRelationData[] cellRelationDataArr = null;
        if(!cellRelationDataList.isEmpty()) {
            cellRelationDataArr = new CellRelationData[cellRelationDataList.size()];
            cellRelationDataList.toArray(cellRelationDataArr);
        }
        return cellRelationDataArr;
    }

    /**
     * The transport network and the cells must appear together: both present or both absent.
     * Transport network with no cells fails, cells with no transport network fails, and neither
     * present passes and returns null.
     */
    private GenericCellData[] checkCellDataAndTransportNetworkData(
            List cellDataList, 
            TransportNetworkData transportNetworkData) throws IOException {
        
        if(transportNetworkData == null && !cellDataList.isEmpty()) {
            throw new IOException("Invalid NPC Configuration file: TransportNetwork is missing.");
        }
        if(cellDataList.isEmpty() && transportNetworkData != null) {
            throw new IOException("Invalid NPC Configuration file: CellDataFDD or CellDataTDD is missing.");
        }
        GenericCellData[] cellDataArr = null;
        // Add all the parsed CellDatas (CellDataFDD, CellDataTDD).
        if(!cellDataList.isEmpty()) {
            cellDataArr = new GenericCellData[cellDataList.size()];
            cellDataList.toArray(cellDataArr);
        }
        return cellDataArr;
    }

    /**
     * No attribute is checked for presence here, so any missing transport network attribute
     * reaches TransportNetworkData as null.
     */
    private TransportNetworkData parseNpcTransportNetwork(XMLElement xmlElement) throws IOException {
        logger.traceEnter(getClass(), "parseNpcTransportNetwork");
        
        putAttributesInXmlTagsMap(xmlElement);
        String ipAddress = getXmlTagString("ipAddress");
        String defaultRouter = getXmlTagString("defaultRouter");
        String subnetworkMask = getXmlTagString("subnetworkMask");
        String eNBId = getXmlTagString("eNBId");
        String eNBPlmnId = getXmlTagString("eNBPlmnId");
        String mmeIpAddress = getXmlTagString("mmeIpAddress");
        String domainName = getXmlTagString("domainName");
        
        logger.traceReturn(getClass(), "parseNpcTransportNetwork");
        return new TransportNetworkData(ipAddress, 
                                        defaultRouter, 
                                        subnetworkMask, 
                                        eNBId,
                                        eNBPlmnId,
                                        mmeIpAddress,
                                        domainName);
    }

    /**
     * Only CellDataFDD and CellDataTDD children are kept, and any other child type is ignored. A
     * null child list raises an IOException.
     */
    private List parseNpcCells(List xmlElements) throws IOException {
        logger.traceEnter(getClass(), "parseNpcCells");

        List cellDataList = new ArrayList();
        // Add all the different CellDatas (CellDataFDD,CellDataTDD) in one list.
        
        if(xmlElements != null) {
            // List only contain cellData objects, each and one are parsed one by one
            Iterator xmlIter = xmlElements.iterator();
            while (xmlIter.hasNext()) {
                XMLElement xmlChild = (XMLElement)xmlIter.next();
                String xmlNpcConfigChildType = xmlChild.getType();                
                if("CellDataFDD".equalsIgnoreCase(xmlNpcConfigChildType)) {
                    // CellDataFDD tag.
                    GenericCellData cellData = parseNpcCellDataFdd(xmlChild);
                    cellDataList.add(cellData);
                } else if("CellDataTDD".equalsIgnoreCase(xmlNpcConfigChildType)) {
                    // CellDataTDD tag.
                    GenericCellData cellData = parseNpcCellDataTdd(xmlChild);
                    cellDataList.add(cellData);
                }
            }
        } else {
            throw new IOException("Could not parse Npc Production Config file, invalid XML.");
        }
        
        logger.traceReturn(getClass(), "parseNpcCells");
        return cellDataList;
    }

    /**
     * Parses the attributes common to FDD and TDD cells. keepLocked is optional and stays a
     * string, while the four numeric attributes are converted to Integer.
     */
    private GenericCellData parseNpcGenericCellData(XMLElement xmlElement) throws IOException {
        logger.traceEnter(getClass(), "parseNpcGenericCellData");
        
        putAttributesInXmlTagsMap(xmlElement);
        String cellId = getXmlTagString("cellId");
        String physicalLayerCellIdGroup = 
            getXmlTagString("physicalLayerCellIdGroup");
        String physicalLayerSubCellId = 
            getXmlTagString("physicalLayerSubCellId");
        String sectorEquipmentFunctionId = 
            getXmlTagString("sectorEquipmentFunctionId");
        String tac = getXmlTagString("tac");
        String keepLocked = getXmlTagString("keepLocked");

        ParserHelper.checkMandatoryAttribute(
                "cellId", cellId);
        ParserHelper.checkMandatoryAttribute(
                "physicalLayerCellIdGroup",
                physicalLayerCellIdGroup);
        ParserHelper.checkMandatoryAttribute(
                "physicalLayerSubCellId", physicalLayerSubCellId);
        ParserHelper.checkMandatoryAttribute(
                "sectorEquipmentFunctionId",
                sectorEquipmentFunctionId);
        ParserHelper.checkMandatoryAttribute(
                "tac", tac);
     
        logger.traceReturn(getClass(), "parseNpcGenericCellData");
        // new Integer throws the unchecked NumberFormatException on a non-numeric value such as
        // "12a", so that error escapes the method's IOException contract.
        return new GenericCellData(new Integer(cellId),
                                   new Integer(physicalLayerCellIdGroup),
                                   new Integer(physicalLayerSubCellId),
                                   sectorEquipmentFunctionId,
                                   new Integer(tac),
                                   keepLocked);
    }

    /**
     * Combines the generic cell fields with the FDD carrier attributes into a CellDataFdd.
     */
    private GenericCellData parseNpcCellDataFdd(XMLElement xmlElement) throws IOException {
        logger.traceEnter(getClass(), "parseNpcCellDataFdd");
        
        GenericCellData genericCellData = parseNpcGenericCellData(xmlElement);

        // Reloads the map from the same element, so the reads below see this element's attributes
        // whatever parseNpcGenericCellData left in it.
        putAttributesInXmlTagsMap(xmlElement);
        String earfCnDl = getXmlTagString("earfcndl");
        String earfCnUl = getXmlTagString("earfcnul");
        String dlChannelBandwidth = getXmlTagString("dlChannelBandwidth");
        String ulChannelBandwidth = getXmlTagString("ulChannelBandwidth");
        
        // Only the two EARFCN attributes are checked. A missing dlChannelBandwidth or
        // ulChannelBandwidth reaches new Integer as null, which throws NumberFormatException.
        ParserHelper.checkMandatoryAttribute(
                "earfcndl", earfCnDl);
        ParserHelper.checkMandatoryAttribute(
                "earfcnul", earfCnUl);
        
        logger.traceReturn(getClass(), "parseNpcCellDataFdd");
        return new CellDataFdd(genericCellData.cellId,
                                   genericCellData.physicalLayerCellIdGroup,
                                   genericCellData.physicalLayerSubCellId,
                                   genericCellData.sectorEquipmentFunctionId,
                                   genericCellData.tac,
                                   genericCellData.keepLocked,
                                   new Integer(earfCnDl),
                                   new Integer(earfCnUl),
                                   new Integer(dlChannelBandwidth),
                                   new Integer(ulChannelBandwidth));
    }

    /**
     * Combines the generic cell fields with the TDD attributes, splitting frameStartOffset into a
     * two-field struct.
     */
    private GenericCellData parseNpcCellDataTdd(XMLElement xmlElement) throws IOException {
        logger.traceEnter(getClass(), "parseNpcCellDataTdd");
        
        GenericCellData genericCellData = parseNpcGenericCellData(xmlElement);

        Struct frameStartOffset = null;

        putAttributesInXmlTagsMap(xmlElement);
        String earfcn = getXmlTagString("earfcn");
        String channelBandwidth = getXmlTagString("channelBandwidth");
        String frameStartOffsetString = getXmlTagString("frameStartOffset");
        String subframeAssignment = getXmlTagString("subframeAssignment");
        String specialSubframePattern = getXmlTagString("specialSubframePattern");
    
        // channelBandwidth and specialSubframePattern are not checked here, so a missing value
        // surfaces as a NumberFormatException in the constructor call below.
        ParserHelper.checkMandatoryAttribute(
                "earfcn", earfcn);
        ParserHelper.checkMandatoryAttribute(
                "frameStartOffset", frameStartOffsetString);
        ParserHelper.checkMandatoryAttribute(
                "subframeAssignment", subframeAssignment);
        
        // Guarantees that substring(1) is non-empty. For example, "5" is rejected, "27" gives
        // subFrameOffset 2 and timeOffset 7, and "3120" gives 3 and 120.
        if (frameStartOffsetString.length() < 2) {
            throw new IOException("Invalid NPC Configuration file: frameStartOffset must contain at least two digits.");
        }
        
        // Only the frameStartOffset conversion is mapped to an IOException. The other Integer
        // conversions in the return statement throw NumberFormatException directly.
        try {
            // First digit is the subframe offset, the rest is the time offset.
            Integer[] values = { new Integer(frameStartOffsetString.substring(0, 1)),
                  new Integer(frameStartOffsetString.substring(1)) };
            frameStartOffset = new StructImpl(frame_start_offset_names, values);
        }
        catch (NumberFormatException nfe) {
            // The value is not an integer.
            throw new IOException("Invalid NPC Configuration file: frameStartOffset is not a number.");
        }
        logger.traceReturn(getClass(), "parseNpcCellDataTdd");
        return new CellDataTdd(genericCellData.cellId,
                                   genericCellData.physicalLayerCellIdGroup,
                                   genericCellData.physicalLayerSubCellId,
                                   genericCellData.sectorEquipmentFunctionId,
                                   genericCellData.tac,
                                   genericCellData.keepLocked,
                                   new Integer(earfcn),
                                   new Integer(channelBandwidth),
                                   frameStartOffset,
                                   new Integer(subframeAssignment),
                                   new Integer(specialSubframePattern));
    }

    /**
     * The cell ids are kept as strings and are not compared against the parsed cells, so a
     * relation may name a cell that the file does not define.
     */
    private CellRelationData parseNpcCellRelation(XMLElement xmlElement) throws IOException {
        logger.traceEnter(getClass(), "parseNpcCellRelation");
        putAttributesInXmlTagsMap(xmlElement);
        String fromCellId = getXmlTagString("fromCellId");
        String toCellId = getXmlTagString("toCellId");
        if(fromCellId == null) {
            throw new IOException("Invalid NPC Configuration file: fromCellId is missing.");
        }
        if(toCellId == null) {
            throw new IOException("Invalid NPC Configuration file: toCellId is missing.");
        }
        
        logger.traceReturn(getClass(), "parseNpcCellRelation");
        return new CellRelationData(fromCellId, toCellId);
    }

    /**
     * The map is cleared first, so a value read afterwards can only come from this element and
     * never from a previously parsed one.
     */
    private void putAttributesInXmlTagsMap(XMLElement xmlElement) {
        AttributesImpl attributes = xmlElement.getAttributes();
        xmlTagsMap.clear();
        for (int index = 0; index < attributes.getLength(); index++) {
            String qualifiedName = attributes.getQName(index);
            String valueStr = attributes.getValue(index);
            xmlTagsMap.put(qualifiedName, valueStr);
        }
    }

    /**
     * Returns null when the attribute is absent. The lookup uses the exact, case-sensitive
     * qualified name, unlike the element type matching, which ignores case.
     */
    private String getXmlTagString(String tagName) {
        String xmlString = null;
        if (xmlTagsMap.containsKey(tagName)) {
            xmlString = StringHelper.emptyStringToNull(xmlTagsMap.get(tagName).toString());
        }
        return xmlString;
    }
}
