// Stand-in for the RbsConfiguration MO in the Integrate RBS client's tests (the node stand-in makes this platform
// MO instead of 040's RbsConfigurationMaoImpl after the node command "scripted RbsConfiguration", which
// stubs/scripts/rbs-integration-scripted.txt gives): it holds the progress and configuration reports that node
// commands set, counts each change of a report in its update counter (as the node does, so a client sees the
// change), and accepts the client's actions, which the node prints (the reports that follow are set by node commands).
package se.elnolia.standin.node;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

public class RbsConfigurationMoImpl extends GenericMao {

    public static final String MO_TYPE = "RbsConfiguration";
    private static final String[] REPORTS = {"progressReport", "configurationReport"};

    public RbsConfigurationMoImpl(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
            final GenericMaoContext genericMaoContext, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
    }

    /** Reports not given at create are empty, their counters 0. */
    public void postCreate(final AttrList attributeList, final Coordinator coordinator) throws MoAccessException {
        for (int i = 0; i < REPORTS.length; i++) {
            if (!getStoredAttributes().containsKey(REPORTS[i])) {
                setAttributeWithoutValidation(REPORTS[i], "", coordinator);
            }
            setAttributeWithoutValidation(REPORTS[i] + "UpdateCounter", Integer.valueOf(0), coordinator);
        }
    }

    /** A report set counts up its update counter. */
    public void postSet(final String attributeName, final Object attributeValue, final Coordinator coordinator) throws MoAccessException {
        for (int i = 0; i < REPORTS.length; i++) {
            if (REPORTS[i].equals(attributeName)) {
                final String counter = REPORTS[i] + "UpdateCounter";
                setAttributeWithoutValidation(counter, Integer.valueOf(((Integer) getAttribute(counter, coordinator)).intValue() + 1), coordinator);
            }
        }
    }

    public void actionStartRbsIntegration(final String parametersXml, final Coordinator coordinator) {
    }

    public void actionCancelRbsIntegration(final Coordinator coordinator) {
    }

    public void actionUpdateRbsIntegrationParameters(final String updatedParametersXml, final Coordinator coordinator) {
    }

    public void actionStoreConfigurationReport(final String smrsUserId, final String smrsPassword, final String smrsAddress,
            final String configReportFilePath, final Coordinator coordinator) {
    }
}
