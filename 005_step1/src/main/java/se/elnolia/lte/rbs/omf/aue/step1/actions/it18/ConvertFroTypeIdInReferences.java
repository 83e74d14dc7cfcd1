/*
 * Rewrites the froTypeId inside moref and moref-array attribute values, so that references to the
 * MO types named in a fixed table get that table's id. convert takes the TableHandler from the
 * context, requests every fro type listed in the versions table, fills the name-to-id map, and
 * then walks each table's attribute descriptors. Each matching column is parsed row by row, and a
 * value is written back only when at least one reference in it changed. References whose type is
 * not in the map, or whose froTypeId is -1, are left as they are.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it18;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.FroAttributesData;
import se.elnolia.crbs.omf.aue.step1.actions.data.FroVersionsData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.util.MoRef;
import se.elnolia.lte.rbs.omf.aue.step1.util.MoRefArray;
import se.elnolia.lte.rbs.omf.aue.step1.util.MoRefArrayParser;
import se.elnolia.lte.rbs.omf.aue.step1.util.MoRefParser;

/**
 * IT18 action to convert froTypeIds in references.
 */
public class ConvertFroTypeIdInReferences extends
        AbstractConversionAction {

    private static final Class THIS_CLASS = ConvertFroTypeIdInReferences.class;
    private static final AbstractLogger logger = LoggingService
            .getLogger(THIS_CLASS.getName());

    /**
     * Maps an MO type name (the type of the last RDN of a referenced ldn) to its replacement
     * froTypeId. readCatFroTypeIds fills it on each convert call, and because put replaces
     * existing keys, repeated calls leave the same content.
     */
    private final Map moTypeToCatFroTypeMap = new HashMap();

    /**
     * Constructor for AUE.
     */
    public ConvertFroTypeIdInReferences() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    public void convert(final AueContext context)
            throws CrbsAueException, NoSuchTableException {

        logger.traceEnter(THIS_CLASS, "convert()");
        try {
            // The handler is read from the context attribute CURRENT_TABLE_HANDLER, which must be
            // set before this action runs; without it the next line fails on a null handler.
            final TableHandler tableHandler = (TableHandler)
                    context.getAttribute("CURRENT_TABLE_HANDLER");
            final FroVersionsData[] froVersions = tableHandler.getFroVersionsTable().getDatas();
            // Caching runs before the map is filled and before getAllTableDatas, so the table list
            // walked below is fetched after every type in the versions table has been requested
            // once.
            forceCachingOfAllLteMOTypes(tableHandler, froVersions);
            readCatFroTypeIds();
            final TableData[] tableDatas = tableHandler.getAllTableDatas();
            for (int i = 0; i < tableDatas.length; i++) {
                logger.traceDebug(THIS_CLASS, "convert() " +
                    tableDatas[i].getFroTypeName());
                final FroAttributesData[] froAttributesDatas = tableDatas[i].
                        getFroAttributesTable().getDatas();
                for (int ii = 0; ii < froAttributesDatas.length; ii++) {
                    // Only descriptors whose froType equals the current table's own froTypeId are
                    // used, so entries belonging to other types never touch this table. The type
                    // test ignores case, so MOREF or array also match.
                    if (tableDatas[i].getFroTypeId().intValue() == froAttributesDatas[ii].froType &&
                            ("moref".equalsIgnoreCase(
                                    froAttributesDatas[ii].attrType) ||
                            "ARRAY".equalsIgnoreCase(
                                    froAttributesDatas[ii].attrType))) {
                        convertAttribute(tableDatas, i, froAttributesDatas,
                            ii);
                    }
                }
            }
        } catch (TableDataException e) {
            // Any table access failure, including one during caching, ends the whole conversion
            // with a CrbsAueException.
            throw new CrbsAueException("Failed to read cached table data", e);
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }

    /**
     * Calls TableHandler.getTableData() for each fro type so that all data
     * is cached before any MO is accessed.
     */
    private void forceCachingOfAllLteMOTypes(final TableHandler tableHandler,
            final FroVersionsData[] froVersions) throws TableDataException {
        for (int i = 0; i < froVersions.length; i++) {
            logger.traceDebug(THIS_CLASS, "convert() caching data about " +
                    froVersions[i].froTypeName);
            // The returned TableData is ignored; the call is made only for its side effect.
            tableHandler.getTableData(froVersions[i].froTypeName);
        }
    }

    private void convertAttribute(
            final TableData[] tableDatas,
            final int i,
            final FroAttributesData[] froAttributesDatas,
            final int ii)
            throws TableDataException, CrbsAueException {
        logger.traceDebug(THIS_CLASS, "convert() " +
                froAttributesDatas[ii].attrName);
        // One value is returned per record, and index iii is the record row later passed to
        // setAttributeValue.
        final Object[] data = tableDatas[i].getAttributeValues(
                froAttributesDatas[ii].attrName);
        for (int iii = 0; iii < data.length; iii++) {
            // Any type other than moref goes to the array parser; convert only calls this method
            // for moref or ARRAY columns.
            if ("moref".equalsIgnoreCase(
                    froAttributesDatas[ii].attrType)) {
                final MoRef moRef = MoRefParser.parseMoRef(
                        data[iii].toString());
                // convertMoRef changes the parsed object in place, and it is turned back into text
                // with toString only when a change is reported, so unchanged rows keep their
                // original text.
                if (convertMoRef(moRef)) {
                    tableDatas[i].setAttributeValue(iii,
                            froAttributesDatas[ii].attrName,
                            moRef.toString());
                }
            } else {
                final MoRefArray moRefArray = MoRefArrayParser.parseMoRefArray(
                        data[iii].toString());
                if (convertMoRefArray(moRefArray)) {
                    tableDatas[i].setAttributeValue(iii,
                            froAttributesDatas[ii].attrName,
                            moRefArray.toString());
                }
            }
        }
    }

    private boolean convertMoRef(final MoRef moRef)
            throws CrbsAueException, TableDataException {
        logger.traceEnter(THIS_CLASS, "convertMoRef()");
        boolean changed = false;
        // A froTypeId of -1 is left alone, and the method returns false.
        if (moRef.froTypeId != -1) {
            // Takes the type of the last RDN, the text between the last comma and the last equals
            // sign. For ManagedElement=1,Equipment=1,RbsSlot=3 this gives RbsSlot. With no comma,
            // lastIndexOf returns -1, so the start becomes 0 and the type of the single RDN is
            // used.
            final String referredMoType = moRef.ldn.substring(
                   moRef.ldn.lastIndexOf(",")+1,
                   moRef.ldn.lastIndexOf("="));
            final Integer catFroTypeId = (Integer) moTypeToCatFroTypeMap.get(
                    referredMoType);
            if (catFroTypeId == null) {
                // not an LTE MO type, ignore this MoRef
                logger.traceDebug(THIS_CLASS,
                        "Cannot get CAT froId for MoRef attribute " +
                        moRef.attrName + " that refers to " + moRef.ldn);
            } else {
                logger.traceDebug(THIS_CLASS, "convertMoRef() attribute " +
                moRef.attrName + " which refers to type " +
                referredMoType + " has a new froTypeId == " + catFroTypeId);
                // Overwrites the id on the MoRef object itself, which the caller then serialises.
                moRef.froTypeId = catFroTypeId.intValue();
                changed = true;
            }
        }
        logger.traceReturn(THIS_CLASS, "convertMoRef() " + changed);
        return changed;
    }

    private void readCatFroTypeIds() {
        logger.traceEnter(THIS_CLASS, "readCatFroTypeIds()");
        // Fixed ids keyed by MO type name; convertMoRef treats any type missing here as not
        // needing conversion.
        moTypeToCatFroTypeMap.put("SectorEquipmentFunction", new Integer(0x01000009));
        moTypeToCatFroTypeMap.put("RbsSlot", new Integer(0x01000007));
        moTypeToCatFroTypeMap.put("AntennaSubunit", new Integer(0x01010001));
        moTypeToCatFroTypeMap.put("ResourceAllocationFunction", new Integer(0x0100000F));
        moTypeToCatFroTypeMap.put("AntennaUnit", new Integer(0x01010002));
        moTypeToCatFroTypeMap.put("DeviceGroup", new Integer(0x01000001));
        moTypeToCatFroTypeMap.put("SubDeviceGroup", new Integer(0x0100000A));
        moTypeToCatFroTypeMap.put("RicmDeviceSet", new Integer(0x01000004));
        moTypeToCatFroTypeMap.put("XpProgram", new Integer(0x01000005));
        moTypeToCatFroTypeMap.put("TrDeviceSet", new Integer(0x01000002));
        moTypeToCatFroTypeMap.put("RbsSubrack", new Integer(0x01000006));
        moTypeToCatFroTypeMap.put("AuPort", new Integer(0x01010004));
        moTypeToCatFroTypeMap.put("RfPort", new Integer(0x01010009));
        moTypeToCatFroTypeMap.put("RfBranch", new Integer(0x01010008));
        moTypeToCatFroTypeMap.put("AntennaUnitGroup", new Integer(0x01010003));
        moTypeToCatFroTypeMap.put("RiPort", new Integer(0x01000003));
        moTypeToCatFroTypeMap.put("AuxPlugInUnit", new Integer(0x01000000));
        moTypeToCatFroTypeMap.put("SystemConstants", new Integer(0x01000008));
        moTypeToCatFroTypeMap.put("CellDeviceSet", new Integer(0x0100000B));
        moTypeToCatFroTypeMap.put("SrioTestPort", new Integer(0x0100000C));
        moTypeToCatFroTypeMap.put("UcToolFunction", new Integer(0x0100000D));
        moTypeToCatFroTypeMap.put("XmuDeviceSet", new Integer(0x01000010));
        moTypeToCatFroTypeMap.put("AntennaCtrlDevice", new Integer(0x01000011));
        moTypeToCatFroTypeMap.put("AntennaPath", new Integer(0x01000012));
        moTypeToCatFroTypeMap.put("NodeManagementFunction", new Integer(0x01000013));
        moTypeToCatFroTypeMap.put("AntennaNearUnit", new Integer(0x01010000));
        moTypeToCatFroTypeMap.put("ExternalTMA", new Integer(0x01010005));
        moTypeToCatFroTypeMap.put("ExtMaConnector", new Integer(0x01010006));
        moTypeToCatFroTypeMap.put("RetSubUnit", new Integer(0x01010007));
        moTypeToCatFroTypeMap.put("TmaSubUnit", new Integer(0x0101000A));
        logger.traceReturn(THIS_CLASS, "readCatFroTypeIds()");
    }

    private boolean convertMoRefArray(final MoRefArray moRefArray)
            throws CrbsAueException, TableDataException {
        logger.traceEnter(THIS_CLASS, "convertMoRef()");
        boolean changed = false;
        final Iterator iter = moRefArray.getMoRefList().iterator();
        while (iter.hasNext()) {
            final MoRef moRef = (MoRef) iter.next();
            // convertMoRef is evaluated before the ||, so every element is converted even after an
            // earlier one has set changed to true. Swapping the operands would skip the remaining
            // elements.
            changed = convertMoRef(moRef) || changed;
        }
        logger.traceReturn(THIS_CLASS, "convertMoRef() " + changed);
        return changed;
    }
}
