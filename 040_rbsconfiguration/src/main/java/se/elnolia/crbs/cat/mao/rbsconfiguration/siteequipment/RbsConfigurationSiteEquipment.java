package se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment;

import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure.DigitalEquipmentData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure.NodeData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.LoopableTransactionPackage;

/**
 * The site equipment configuration: digital units, radio units and sectors from the site
 * equipment file, run as a retried transaction package.
 */
public interface RbsConfigurationSiteEquipment extends LoopableTransactionPackage {

    /** The schema directory; with testCase false the default directory is used. */
    void setSchemaPath(String schemaPath, boolean testCase);

    void setWaiter(IWaiter waiter);

    DigitalEquipmentData getDigitalEquipmentData();

    NodeData getNodeData();
}
