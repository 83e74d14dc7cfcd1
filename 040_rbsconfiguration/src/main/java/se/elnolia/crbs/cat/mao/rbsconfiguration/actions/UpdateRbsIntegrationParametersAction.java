/*
 * Parses the client's XML, then picks a branch by the root tag name, ignoring case. SmrsInfo is
 * stored through the SMRS helper, and only then is the erroneous SMRS entry cleared from the
 * progress report. RicInfo sets the integration code on the SecurityParameters and clears the
 * wrong-code entry while holding that object's lock. Each branch writes a report-log entry with
 * secret values masked before it acts, and any other root tag fails the action.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.actions;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.common.ExceptionHelper;

/**
 * Updates the stored integration parameters the running integration reported as wrong, from the
 * client's <code>&lt;SmrsInfo smrsUserName=".." smrsPassword=".." smrsServer=".." summaryFilePath=".."/&gt;</code>
 * or <code>&lt;RicInfo ric=".."/&gt;</code>. Removing the erroneous input from the progress report wakes
 * the state that waits for it, which then retries with the new values.
 */
public class UpdateRbsIntegrationParametersAction extends AbstractRbsConfigurationAction {

    private static final Class THIS_CLASS = UpdateRbsIntegrationParametersAction.class;

    private final String updatedParametersXml;

    public UpdateRbsIntegrationParametersAction(final RbsConfigurationMao rbsConfigurationMao, final String updatedParametersXml) {
        super(THIS_CLASS, rbsConfigurationMao);
        // Trimmed once here so whitespace before an XML declaration does not make the parser
        // reject the input. A null argument throws NullPointerException at construction.
        this.updatedParametersXml = updatedParametersXml.trim();
    }

    @Override
    public void execute() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "execute()");
        // A parse failure ends the action before anything is logged or stored, so malformed input
        // changes nothing.
        final Element parameters = parse();
        // Only the tag match ignores case; attribute names below are case-sensitive, and
        // getAttribute gives an empty string for a missing attribute.
        if ("SmrsInfo".equalsIgnoreCase(parameters.getTagName())) {
            final String smrsUserName = parameters.getAttribute("smrsUserName");
            final String smrsServer = parameters.getAttribute("smrsServer");
            final String summaryFilePath = parameters.getAttribute("summaryFilePath");
            // The password is logged as *** while the other three values appear as given.
            RbsConfigurationReportLoggerFactory.getLogger().logAction("RbsConfiguration", "actionUpdateRbsIntegrationParameters",
                    new String[] { "smrsUserName", "smrsPassword", "smrsServer", "summaryFilePath" },
                    new String[] { smrsUserName, "***", smrsServer, summaryFilePath });
            try {
                // A failed store throws before the progress report is touched, so the erroneous
                // SMRS entry stays and the waiting state does not retry.
                smrsHelper.storeSmrsDataPersistently(smrsUserName, parameters.getAttribute("smrsPassword"), smrsServer, summaryFilePath);
            } catch (final MoAccessException mae) {
                throw new RbsConfigurationFailedException("Failed to update integration parameters",
                        ExceptionHelper.appendReason("Could not store the SMRS data", mae), mae);
            }
            rbsConfigurationMao.getProgressReportHandler().removeErroneousSmrsInfo();
        } else if ("RicInfo".equalsIgnoreCase(parameters.getTagName())) {
            RbsConfigurationReportLoggerFactory.getLogger().logAction("RbsConfiguration", "actionUpdateRbsIntegrationParameters",
                    new String[] { "ric" }, new String[] { "***" });
            final SecurityParameters securityParameters = SecurityParameters.instance(rbsConfigurationMao);
            // The code is set and the wrong-code entry is cleared under one lock on the security
            // parameters, so other code that synchronizes on that object sees both steps together.
            synchronized (securityParameters) {
                securityParameters.setIntegrationCode(parameters.getAttribute("ric"));
                rbsConfigurationMao.getProgressReportHandler().removeWrongRbsIntegrationCode();
            }
        } else {
            // An unknown tag fails without logging or storing anything; only the tag name, never
            // an attribute value, goes into the message.
            throw new RbsConfigurationFailedException("Failed to update integration parameters",
                    "Unknown parameters: " + parameters.getTagName() + " (SmrsInfo or RicInfo expected)");
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /**
     * The root element of the XML; no document type or external entity is read. The message of a
     * failure does not quote the XML, which holds a password or code.
     */
    private Element parse() throws RbsConfigurationFailedException {
        try {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // With disallow-doctype-decl set, any DOCTYPE is a parse error. A parser without this
            // feature throws ParserConfigurationException from setFeature, which the catch below
            // reports as a parse failure.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // The default factory is not namespace aware, so getTagName returns the name as
            // written; a prefixed root such as x:SmrsInfo matches neither branch.
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(updatedParametersXml))).getDocumentElement();
        } catch (final Exception e) {
            final String errorMsg = ExceptionHelper.appendReason("Failed to parse input XML", e);
            logger.traceAbnormal(THIS_CLASS, errorMsg);
            // Unlike the store failure in execute, the cause is not chained to the thrown
            // exception.
            throw new RbsConfigurationFailedException(errorMsg);
        }
    }
}
