/*
 * Runs production test configuration as a fixed sequence of separate transactions: logical name,
 * Site Basic, Site Equipment, then the NPC data. Each step is skipped when its trimmed argument is
 * empty, and a step that throws ends the action, so later steps do not run. The Site Basic and
 * Site Equipment paths are handed over through FileParameters, and validateXml goes to every
 * parser.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.actions;

import java.io.IOException;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.CellHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.RbsConfigurationNpcParser;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.TermPointToMmeHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.TransportNetworkHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.GenericCellData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.NpcConfigData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.transactionpackages.SetLogicalNameTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.RbsConfigurationSiteBasicImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.ActivateSiteBasicStateExecutor;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.RbsConfigurationSiteEquipmentImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Configures the node for production test from local files, without auto integration: logical
 * name, the Site Basic file (NPC mode: no node restart), the Site Equipment file, then the transport
 * network, the TermPointToMme and the cells of the NPC production configuration file. Each file is
 * left out when its path is empty.
 */
public class StartProductionTestConfigurationAction extends AbstractRbsConfigurationAction {

    private static final Class THIS_CLASS = StartProductionTestConfigurationAction.class;
    /**
     * Slogan of the failures created here, for reading the NPC file and for the NPC transaction.
     */
    private static final String SLOGAN = "Production test configuration failed";

    private final String siteBasicFilePath;
    private final String siteEquipmentFilePath;
    private final String productionTestConfigurationFilePath;
    private final String logicalName;
    /**
     * Passed to the Site Basic, Site Equipment and NPC parsers alike.
     */
    private final boolean validateXml;

    public StartProductionTestConfigurationAction(final RbsConfigurationMao rbsConfigurationMao, final String siteBasicFilePath,
            final String siteEquipmentFilePath, final String productionTestConfigurationFilePath, final String logicalName,
            final boolean validateXml) {
        super(THIS_CLASS, rbsConfigurationMao);
        // Paths and name are trimmed, so a null argument fails at construction and a blank one
        // counts as empty and skips its step.
        this.siteBasicFilePath = siteBasicFilePath.trim();
        this.siteEquipmentFilePath = siteEquipmentFilePath.trim();
        this.productionTestConfigurationFilePath = productionTestConfigurationFilePath.trim();
        this.logicalName = logicalName.trim();
        this.validateXml = validateXml;
    }

    @Override
    public void execute() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "execute()");
        RbsConfigurationReportLoggerFactory.getLogger().logAction("RbsConfiguration", "actionStartProductionTestConfiguration",
                new String[] { "siteBasicFilePath", "siteEquipmentFilePath", "productionTestConfigurationFilePath", "logicalName" },
                new String[] { siteBasicFilePath, siteEquipmentFilePath, productionTestConfigurationFilePath, logicalName });
        // An empty name skips the logical name transaction; a given name is set before any file is
        // read.
        if (logicalName.length() > 0) {
            TransactionHandler.run(new SetLogicalNameTp(logicalName, moRepositoryWrapper));
        }
        final FileParameters fileParameters = FileParameters.instance(rbsConfigurationMao);
        if (siteBasicFilePath.length() > 0) {
            // The path is stored in FileParameters before the impl is built; the impl is given
            // only the MO and the validation flag.
            fileParameters.setSiteBasicFilePath(siteBasicFilePath);
            // One run per site basic phase, as in state 60.
            final RbsConfigurationSiteBasicImpl siteBasic = new RbsConfigurationSiteBasicImpl(rbsConfigurationMao, validateXml);
            // The same impl object runs once per phase, SITE_BASIC_PHASES times in a row, so any
            // state it keeps carries from one phase to the next.
            for (int phase = 0; phase < ActivateSiteBasicStateExecutor.SITE_BASIC_PHASES; phase++) {
                TransactionHandler.runWithLoop(siteBasic);
            }
        }
        if (siteEquipmentFilePath.length() > 0) {
            // Set only after Site Basic is done, and only when a Site Equipment path is given.
            fileParameters.setSiteEquipmentFilePath(siteEquipmentFilePath);
            TransactionHandler.runWithLoop(new RbsConfigurationSiteEquipmentImpl(rbsConfigurationMao, validateXml));
        }
        if (productionTestConfigurationFilePath.length() > 0) {
            final NpcConfigData npcConfigData;
            try {
                // The NPC file is read from the path as given; an IOException becomes a failure
                // that names that path.
                npcConfigData = new RbsConfigurationNpcParser().parseNpcProductionConfigFile(productionTestConfigurationFilePath,
                        validateXml);
            } catch (final IOException ioe) {
                throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Could not read "
                        + productionTestConfigurationFilePath, ioe), ioe);
            }
            // Parsing finishes before this transaction starts, so a faulty file changes no NPC MO.
            TransactionHandler.run(new NpcConfigurationTp(npcConfigData));
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /**
     * Configures the transport network, creates its TermPointToMme and the cells in one transaction.
     */
    private class NpcConfigurationTp implements TransactionPackage {

        private final NpcConfigData npcConfigData;

        NpcConfigurationTp(final NpcConfigData npcConfigData) {
            this.npcConfigData = npcConfigData;
        }

        /**
         * Uses the outer action's context for its helpers, and all of them work on the one
         * coordinator passed in.
         */
        public void execute(final Coordinator coordinator) throws RbsConfigurationFailedException {
            final GenericMaoContext genericMaoContext = rbsConfigurationContext.getGenericMaoContext();
            // When there is no transport network data, both the transport network and the
            // TermPointToMme steps are skipped.
            if (npcConfigData.getTransportNetworkData() != null) {
                new TransportNetworkHelper(genericMaoContext).configureTransportNetwork(npcConfigData.getTransportNetworkData(), coordinator);
            }
            // A TermPointToMme is made only when an MME address is given, and only after the
            // transport network is configured.
            if (npcConfigData.getTransportNetworkData() != null && npcConfigData.getTransportNetworkData().mmeIpAddress != null) {
                new TermPointToMmeHelper(genericMaoContext).createTermPointToMmeMo(npcConfigData.getTransportNetworkData(), coordinator);
            }
            final GenericCellData[] cells = npcConfigData.getCellData();
            // Cells are created in array order; a null array creates none, and every cell uses the
            // same coordinator.
            if (cells != null) {
                final CellHelper cellHelper = new CellHelper(genericMaoContext);
                for (int i = 0; i < cells.length; i++) {
                    cellHelper.createCell(cells[i], coordinator);
                }
            }
        }

        public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
            // Failures already of this type keep their slogan; anything else is wrapped as an NPC
            // configuration failure with its reason appended.
            if (exception instanceof RbsConfigurationFailedException) {
                throw (RbsConfigurationFailedException) exception;
            }
            throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("NPC configuration failed", exception), exception);
        }

        public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
            // Every transaction failure, whatever its type, is wrapped as a new failure with the
            // transaction reason appended.
            throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Transaction failure", exception), exception);
        }
    }
}
