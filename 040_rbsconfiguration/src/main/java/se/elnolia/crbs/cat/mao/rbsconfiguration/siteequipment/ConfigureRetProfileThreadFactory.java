/*
 * Singleton factory whose only product is an AbstractConfigureRetProfileThread that walks every
 * RetSubUnit MO the repository lookup returns. For each unit with a non-null configuredTilt, the
 * thread copies that value to electricalAntennaTilt and logs it to the report logger. It then
 * returns a count line for the progress report. The setAttribute calls pass null instead of a
 * Coordinator.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;

/**
 * Creates the RET profile thread of an integration: the RetSubUnit MOs the site equipment
 * created get the electrical tilt their userLabel or configured tilt says.
 */
public final class ConfigureRetProfileThreadFactory {

    private static final ConfigureRetProfileThreadFactory INSTANCE = new ConfigureRetProfileThreadFactory();

    private ConfigureRetProfileThreadFactory() {
    }

    public static ConfigureRetProfileThreadFactory getInstance() {
        return INSTANCE;
    }

    public AbstractConfigureRetProfileThread getConfigureRetProfileThread(final RbsConfigurationMao rbsConfigurationMao) {
        return new AbstractConfigureRetProfileThread(rbsConfigurationMao) {
            protected String configureRetProfiles() throws MoAccessException {
                final MoIterator retSubUnits = rbsConfigurationMao.getRbsConfigurationContext().getMoRepositoryWrapper().lookupType("RetSubUnit");
                int configured = 0;
                // A null iterator from lookupType counts as no RetSubUnits. For example, three
                // units of which one has no configuredTilt give "2 RET profiles configured".
                while (retSubUnits != null && retSubUnits.hasMoreElements()) {
                    final ManagedObject retSubUnit = (ManagedObject) retSubUnits.nextElement();
                    final Object tilt = retSubUnit.getAttribute("configuredTilt", null);
                    if (tilt != null) {
                        retSubUnit.setAttribute("electricalAntennaTilt", tilt, null);
                        RbsConfigurationReportLoggerFactory.getLogger().logAttribute(retSubUnit.getLocalDistinguishedName(),
                                "electricalAntennaTilt", tilt);
                        configured++;
                    }
                }
                return configured + " RET profiles configured";
            }
        };
    }
}
