package se.elnolia.crbs.cat.mao.rbsconfiguration.npc;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationMoFinder;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationUnlockHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.CellDataFdd;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.CellDataTdd;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.GenericCellData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLogger;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * This helper creates or updates one EUtranCellFDD or EUtranCellTDD under
 * ManagedElement=1,ENodeBFunction=1, choosing the type from the runtime class of the cell data.
 */
public class CellHelper {
    private static final Class THIS_CLASS = CellHelper.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final transient MoRepositoryWrapper aMoRepository;

    private final transient MoFactoryMgrWrapper aFactoryMgr;

    private final transient RbsConfigurationReportLogger reportLogger;

    private static final String configurationFailure = " configuration failure";

    private final transient RbsConfigurationMoFinder moFinder;

    public CellHelper(final GenericMaoContext aGenericMaoContext) {
        logger.traceEnter(THIS_CLASS, "CellHelper()");
        aMoRepository = aGenericMaoContext.getMoRepositoryWrapper();
        aFactoryMgr = aGenericMaoContext.getMoFactoryMgrWrapper();
        reportLogger = RbsConfigurationReportLoggerFactory.getLogger();
        moFinder = new RbsConfigurationMoFinder(aGenericMaoContext);
        logger.traceReturn(THIS_CLASS, "CellHelper()");
    }

    /** This method builds an EutranCellTDD MO or EutranCellFDD MO depending on type of cellData received.
     *
     *  @param cellData
     *         The class which is encapsulating all parameters needed for either EutranCellTdd or EutranCellFDd
     *         creation.
     *  @param coordinator
     *         Transaction coordinator instance to be used by the MO framework.
     *  @return eutranCellMo
     *          The newly created EutranCell or already existing one
     *  @throws RbsConfigurationFailedException
     *
     */
    public ManagedObject createCell(final GenericCellData cellData, final Coordinator coordinator)
            throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "createCell()");
        // TDD is the default. The FDD type and LDN replace it only for CellDataFdd, so the type
        // and the LDN always agree.
        String eutranCellType = "EUtranCellTDD";
        String eutranCellLdn = "ManagedElement=1,ENodeBFunction=1,EUtranCellTDD="
                + cellData.cellId.toString();

        // Any cellData that is not CellDataFdd takes the TDD path. Later it is cast to
        // CellDataTdd, so any other subclass throws ClassCastException when the attributes are
        // built.
        if (isCellDataOffFddType(cellData)) {
            eutranCellType = "EUtranCellFDD";
            eutranCellLdn = "ManagedElement=1,ENodeBFunction=1,EUtranCellFDD="
                    + cellData.cellId.toString();
        }

        final String cellFailureSlogan = eutranCellType + configurationFailure;
        // An existing cell is updated instead of recreated, so running this again with the same
        // cellId does not call the factory. The update uses the names and values supplied by
        // cellData, not the creation attribute list.
        ManagedObject eutranCellMo = aMoRepository.lookup(eutranCellLdn);
        if (eutranCellMo == null) {
            eutranCellMo = createEUtranCell(cellData, eutranCellType, eutranCellLdn,
                    cellFailureSlogan, coordinator);
        } else {
            updateEUtranCellAttributes(cellData, eutranCellType, eutranCellLdn, eutranCellMo,
                    cellFailureSlogan, coordinator);
        }
        logger.traceReturn(THIS_CLASS, "createCell()");
        return eutranCellMo;
    }

    /**    return true if the cellData is of FDD type.
     */
    public boolean isCellDataOffFddType(final GenericCellData cellData) {
        return cellData instanceof CellDataFdd;
    }

    /** This method builds an MO of either type EUtranCellTDD or EUtranCellFDD as requested.
    *
    *  @param cellData
    *         The class which is encapsulating all parameters needed for either EutranCellTdd or EutranCellFDd
    *         creation
    *  @eutranCellType
    *         This parameter will tell whether the cell has to be created of type EUtranCellTdd or EUtranCellFDD.
    *  @eutranCellLdn
    *         This parameter will tell the full name of the EutranCell that needs to be created.
    *  @cellFailureSlogan
    *         The slogan in case of failure.
    *  @param coordinator
    *         Transaction coordinator instance to be used by the MO framework.
    *  @return eutranCellMo
    *          The newly created EutranCell
    *  @throws RbsConfigurationFailedException
    *
    */

    private ManagedObject createEUtranCell(final GenericCellData cellData,
            final String eutranCellType, final String eutranCellLdn, final String cellFailureSlogan,
            final Coordinator coordinator) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "createEUtranCell()");
        // The factory is checked before any parent or sector lookup, so an unknown cell type fails
        // without further repository access.
        final MoFactory eutranCellMoFactory = aFactoryMgr.lookup(eutranCellType);
        if (eutranCellMoFactory == null) {
            final String msg = "Could not find the MO factory for " + eutranCellType + ".";
            throw new RbsConfigurationFailedException(cellFailureSlogan, msg);
        }
        // The ENodeBFunction parent is looked up with the cell type and the cell slogan, so a
        // missing parent is reported as a cell configuration failure.
        final ManagedObject enodebFunctionMo = moFinder.lookup(eutranCellType,
                "ManagedElement=1,ENodeBFunction=1", cellFailureSlogan);
        ManagedObject eutranCellMo;
        try {
            // Building the list resolves the SectorEquipmentFunction reference. Its
            // RbsConfigurationFailedException passes through unchanged, because only
            // MoAccessException and InactiveTransactionException are wrapped here.
            final AttrListImpl attributeList = getAttributeList(cellData, eutranCellType,
                    cellFailureSlogan);
            // The MO id is the cellId text, the same suffix used in the LDN lookup in createCell.
            // If these two ever differ, a cell that already exists would not be found and a second
            // create would be attempted.
            eutranCellMo = eutranCellMoFactory.createMo(enodebFunctionMo, attributeList,
                    cellData.cellId.toString(), null, coordinator);
            // Only the exact value "no", in any letter case, registers the new cell with the
            // unlock helper. A null, empty or any other keepLocked value leaves the cell
            // unregistered.
            if ((cellData.keepLocked != null) && !"".equals(cellData.keepLocked)
                    && "no".equalsIgnoreCase(cellData.keepLocked)) {
                RbsConfigurationUnlockHelper.getInstance().registerCreatedMo(eutranCellMo,
                        coordinator);
            }
            // The create is reported under the full cell LDN with only cellId. The other creation
            // attributes are not logged.
            reportLogger.logAction(eutranCellLdn, "create", "cellId", cellData.cellId.toString());
        } catch (final MoAccessException mae) {
            final String msg = "Failed to create MO \"" + eutranCellLdn + "\".";
            throw new RbsConfigurationFailedException(cellFailureSlogan, msg, mae);
        } catch (final InactiveTransactionException ite) {
            final String msg = "Failed to create MO \"" + eutranCellLdn + "\".";
            throw new RbsConfigurationFailedException(cellFailureSlogan, msg, ite);
        }
        logger.traceReturn(THIS_CLASS, "createEUtranCell()");
        return eutranCellMo;
    }

    /** This method update already existing MO of either EUtranCellTDD MO or EUtranCellFDD MO.
    *
    *  @param cellData
    *         The class which is encapsulating all parameters needed for either EutranCellTdd or EutranCellFDd
    *         creation
    *  @eutranCellType
    *         The type of the cell, EUtranCellTDD or EUtranCellFDD.
    *  @eutranCellLdn
    *         The full name of the EutranCell that is updated.
    *  @eutranCellMo
    *         The cell object to be updated.
    *  @cellFailureSlogan
    *         The slogan in case of failure.
    *  @param coordinator
    *         Transaction coordinator instance to be used by the MO framework.
    *  @throws RbsConfigurationFailedException
    *
    */
    private void updateEUtranCellAttributes(final GenericCellData cellData,
            final String eutranCellType, final String eutranCellLdn,
            final ManagedObject eutranCellMo, final String cellFailureSlogan,
            final Coordinator coordinator) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "updateEUtranCellAttributes()");

        final String[] attributeNames = cellData.getAttributeNames();
        final Object[] attributeValues = cellData.getAttributeValues();
        try {
            eutranCellMo.setAttributes(attributeNames, attributeValues, coordinator);
        } catch (final MoAccessException mae) {
            final String msg = "Failed to update attributes on MO \"" + eutranCellLdn + "\".";
            throw new RbsConfigurationFailedException(cellFailureSlogan, msg, mae);
        }
        // The update is reported under the cell type, not the LDN, and only after setAttributes
        // succeeds.
        reportLogger.logAttributes(eutranCellType, attributeNames, attributeValues);
        logger.traceReturn(THIS_CLASS, "updateEUtranCellAttributes()");
    }

    /**
     * This method prepares the attributelist for Cell MO creation taking into account the type of the cell data.
     * @param cellData
     *         The class which is encapsulating all parameters needed for either EutranCellTdd or EutranCellFDd
     *         creation
     * @eutranCellType
     *         This parameter will tell whether the cell has to be created of type EUtranCellTdd or EUtranCellFDD.
     * @cellFailureSlogan
     *         The slogan in case of failure.
     * @return attributeList
     *          The attributes needed for either EutranCellTdd or EutranCellFDd creation.
     * @throws RbsConfigurationFailedException
     */
    private AttrListImpl getAttributeList(final GenericCellData cellData,
            final String eutranCellType, final String cellFailureSlogan)
            throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "getAttributeList()");
        final AttrListImpl attributeList = new AttrListImpl();
        // The sector MO is resolved from sectorEquipmentFunctionId before any attribute is added,
        // so a missing sector leaves no partly built list.
        final ManagedObject sectorFunctionRefMo = moFinder.lookup(
                eutranCellType,
                "ManagedElement=1,SectorEquipmentFunction=" + cellData.sectorEquipmentFunctionId,
                cellFailureSlogan);
        setGenericCellDataAttributes(cellData, sectorFunctionRefMo, attributeList);
        // The generic attributes go in first, then the FDD or TDD attributes, using the same type
        // test as createCell.
        if (isCellDataOffFddType(cellData)) {
            setCellDataFddAttributes(cellData, attributeList);
        } else {
            setCellDataTddAttributes(cellData, attributeList);
        }
        logger.traceReturn(THIS_CLASS, "getAttributeList()");
        return attributeList;
    }

    /**
     * This method sets the generic attributes that are used for both EutranCellTDD and EutranCellFDD creation.
     *  @param cellData
     *         The class which is encapsulating all parameters needed for either EutranCellTdd or EutranCellFDd
     *         creation
     * @sectorEquipmentFunctionMoRef
     *         MO reference of the SectorEquipmentFunction MO.
     * @attributeList
     *         Already instantiated AttrListImpl. The generic Cell Data parameters will get populated into this
     *         instance.
     */
    private void setGenericCellDataAttributes(final GenericCellData cellData,
            final ManagedObject sectorEquipmentFunctionMoRef, final AttrListImpl attributeList) {
        attributeList.addElement("cellId", cellData.cellId);
        attributeList.addElement("physicalLayerCellIdGroup", cellData.physicalLayerCellIdGroup);
        attributeList.addElement("physicalLayerSubCellId", cellData.physicalLayerSubCellId);
        attributeList.addElement("tac", cellData.tac);
        attributeList.addElement("sectorFunctionRef", sectorEquipmentFunctionMoRef);
    }

    /**
     * This method sets the attributes that are used for EutranCellFDD creation.
     * @param cellData
     *         The class which is encapsulating all parameters needed for either EutranCellTdd or EutranCellFDd
     *         creation
     *  @param attributeList
     *         Already instantiated AttrListImpl. The  FDD Cell Data parameters will get populated into this
     *         instance.
     */
    private void setCellDataFddAttributes(final GenericCellData cellData,
            final AttrListImpl attributeList) {
        // The earfcndl, earfcnul and bandwidth fields are only present on CellDataFdd. This method
        // is reached only after isCellDataOffFddType returned true.
        attributeList.addElement("earfcndl", ((CellDataFdd) cellData).earfcndl);
        attributeList.addElement("earfcnul", ((CellDataFdd) cellData).earfcnul);
        attributeList.addElement("dlChannelBandwidth",
                ((CellDataFdd) cellData).dlChannelBandwidth);
        attributeList.addElement("ulChannelBandwidth",
                ((CellDataFdd) cellData).ulChannelBandwidth);
    }

    /**
     * This method sets the attributes that are used for EutranCellTDD creation.
     * @param cellData
     *             The class which is encapsulating all parameters needed for either EutranCellTdd or EutranCellFDd
     *             creation
     * @attributeList
     *             Already instantiated AttrListImpl. The TDD Cell Data parameters will get populated into this
     *             instance.
     */

    private void setCellDataTddAttributes(final GenericCellData cellData,
            final AttrListImpl attributeList) {
        // The cast assumes the cell data is CellDataTdd. Anything that is not CellDataFdd arrives
        // here.
        attributeList.addElement("earfcn", ((CellDataTdd) cellData).earfcn);
        attributeList.addElement("channelBandwidth", ((CellDataTdd) cellData).channelBandwidth);
        attributeList.addElement("frameStartOffset", ((CellDataTdd) cellData).frameStartOffset);
        attributeList.addElement("subframeAssignment", ((CellDataTdd) cellData).subframeAssignment);
        attributeList.addElement("specialSubframePattern",
                ((CellDataTdd) cellData).specialSubframePattern);
    }
}
