/*
 * Turns parsed sector data into managed objects inside one caller-supplied transaction.
 * configureSiteEquipmentMos rejects missing sector data and, if a waiter is set, blocks until the
 * digital units are idle. For each sector it then gets or creates the radio unit, creates the RF
 * ports under it, and last creates the SectorEquipmentFunction under ManagedElement=1 that refers
 * to those ports. Every creation goes through create, which checks the parent, logs the attributes
 * and registers the new object with the unlock helper; a reused radio unit is not registered
 * again. The waiter must be set before configureSiteEquipmentMos is called to have any effect.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationUnlockHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure.SectorEquipmentData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure.SiteEquipmentData;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Creates the radio equipment of the site equipment file: per sector the radio unit
 * (Equipment=1,AuxPlugInUnit=&lt;id&gt;, locked) with its RF ports and the
 * SectorEquipmentFunction that uses them. Each created unit and sector is registered for the
 * unlock at the end of the configuration (and for deletion when the configuration fails).
 */
public class SiteEquipmentConfigurator {

    private static final String EQUIPMENT_LDN = "ManagedElement=1,Equipment=1";
    private static final String MANAGED_ELEMENT_LDN = "ManagedElement=1";
    /**
     * Progress report step for the sector work; it is set to executing (3) before the loop and to
     * finished (5) after it, and this method sets no failure status itself when a creation throws.
     */
    private static final int CONFIGURE_SECTORS_STEP = 1100;

    private final MoRepositoryWrapper moRepository;
    private final RbsConfigurationMao rbsConfiguration;
    /**
     * Null means the sectors are created without waiting.
     */
    private IWaiter waiter = null;

    public SiteEquipmentConfigurator(final MoRepositoryWrapper inMoRepository, final RbsConfigurationMao inRbsConfiguration) {
        moRepository = inMoRepository;
        rbsConfiguration = inRbsConfiguration;
    }

    public void setWaiter(final IWaiter inWaiter) {
        waiter = inWaiter;
    }

    public void configureSiteEquipmentMos(final SiteEquipmentData siteEquipmentData, final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        // A null sector array is treated like an unparsed file; an empty array passes and only
        // reports zero sectors.
        if (siteEquipmentData == null || siteEquipmentData.sectorEquipmentData == null) {
            throw new RbsConfigurationFailedException("Site Equipment fault", "The Site Equipment file could not be parsed.");
        }
        if (waiter != null) {
            waiter.waitUntilDigitalUnitsIdle();
        }
        final MoFactoryMgrWrapper moFactoryMgr = rbsConfiguration.getRbsConfigurationContext().getGenericMaoContext().getMoFactoryMgrWrapper();
        final SectorEquipmentData[] sectors = siteEquipmentData.sectorEquipmentData;
        ProgressReportHandler.getInstance().updateProgressReportInformation(CONFIGURE_SECTORS_STEP, 3,
                "Configuring " + sectors.length + " sector(s)", true);
        for (int i = 0; i < sectors.length; i++) {
            final ManagedObject radioUnit = createRadioUnit(sectors[i], moFactoryMgr, coordinator);
            // Ports are created in the order of getRfPortIds, so rfPortRef lists them in that same
            // order; each port starts locked.
            final ManagedObject[] rfPorts = new ManagedObject[sectors[i].getRfPortIds().length];
            for (int p = 0; p < rfPorts.length; p++) {
                final AttrListImpl rfPortAttributes = new AttrListImpl();
                rfPortAttributes.addElement("administrativeState", RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_LOCKED);
                rfPorts[p] = create(radioUnit, rfPortAttributes, sectors[i].getRfPortIds()[p], "RfPort", moFactoryMgr, coordinator);
            }
            final AttrListImpl sectorAttributes = new AttrListImpl();
            // Optional attributes are only put into the create call when the file gave them, and
            // are left out otherwise.
            if (sectors[i].getConfOutputPower() != null) {
                sectorAttributes.addElement("confOutputPower", sectors[i].getConfOutputPower());
            }
            if (sectors[i].getUserLabel() != null) {
                sectorAttributes.addElement("userLabel", sectors[i].getUserLabel());
            }
            // rfPortRef holds the created port objects themselves, not their LDNs; a sector with
            // no RF port ids gets an empty array.
            sectorAttributes.addElement("rfPortRef", rfPorts);
            sectorAttributes.addElement("administrativeState", RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_LOCKED);
            // ManagedElement=1 is looked up again for each sector; if it is absent, create throws
            // after this sector's radio unit and ports already exist in the transaction.
            create(moRepository.lookup(MANAGED_ELEMENT_LDN), sectorAttributes, sectors[i].getSectorEquipmentFunctionId(),
                    "SectorEquipmentFunction", moFactoryMgr, coordinator);
        }
        ProgressReportHandler.getInstance().updateProgressReportInformation(CONFIGURE_SECTORS_STEP, 5,
                "Configured " + sectors.length + " sector(s)", true);
    }

    /** The sector's radio unit; one radio unit may serve several sectors, so an existing one is reused. */
    private ManagedObject createRadioUnit(final SectorEquipmentData sector, final MoFactoryMgrWrapper moFactoryMgr,
            final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        // Example: radio unit id 1 shared by sectors 1 and 2 gives one AuxPlugInUnit=1; the second
        // sector gets the existing object without its product number or lock being set again, and
        // creates its own ports under it.
        final ManagedObject existing = moRepository.lookup(EQUIPMENT_LDN + ",AuxPlugInUnit=" + sector.getRadioUnitId());
        if (existing != null) {
            return existing;
        }
        final AttrListImpl attributes = new AttrListImpl();
        attributes.addElement("administrativeState", RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_LOCKED);
        if (sector.getRadioUnitProductNumber() != null) {
            attributes.addElement("productNumber", sector.getRadioUnitProductNumber());
        }
        return create(moRepository.lookup(EQUIPMENT_LDN), attributes, sector.getRadioUnitId(), "AuxPlugInUnit", moFactoryMgr, coordinator);
    }

    private ManagedObject create(final ManagedObject parent, final AttrListImpl attributes, final String id, final String moType,
            final MoFactoryMgrWrapper moFactoryMgr, final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        // A missing parent is reported as a configuration failure naming the child, before
        // createMo is reached.
        if (parent == null) {
            throw new RbsConfigurationFailedException("Site Equipment fault", "The parent MO of " + moType + "=" + id + " does not exist.");
        }
        // Names and values are copied out before createMo so the report log lists exactly the
        // attributes that were sent.
        final String[] names = new String[attributes.size()];
        final Object[] values = new Object[attributes.size()];
        for (int i = 0; i < attributes.size(); i++) {
            names[i] = attributes.getName(i);
            values[i] = attributes.getValue(i);
        }
        final ManagedObject mo = moFactoryMgr.lookup(moType).createMo(parent, attributes, id, null, coordinator);
        RbsConfigurationReportLoggerFactory.getLogger().logAction(moType + "=" + id, "create", names, values);
        // Only objects made here are registered; an object found by lookup never reaches this
        // line.
        RbsConfigurationUnlockHelper.getInstance().registerCreatedMo(mo, coordinator);
        return mo;
    }
}
