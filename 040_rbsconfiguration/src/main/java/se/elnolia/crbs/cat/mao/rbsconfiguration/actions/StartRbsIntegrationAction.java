/*
 * Starts RBS integration from an XML parameter string: execute marks the MAO as
 * integration-started, parses the XML into the MAO's AutoIntParameters, adjusts the VLAN id when
 * IP data is present, and then hands the parameters to the inherited startRbsIntegration.
 * IOException and MoAccessException are wrapped into RbsConfigurationFailedException with a reason
 * message, while RbsConfigurationFailedException itself passes through unchanged. The IP checks
 * read IpParameters for the same MAO, so they depend on what is already stored there when parsing
 * finishes.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.actions;

import java.io.IOException;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.common.StringHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.AutoIntParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.common.ExceptionHelper;

public class StartRbsIntegrationAction extends AbstractStartIntegrationAction
{
    /**
     * Passed as the class argument to every trace call in this action.
     */
    private final static Class THIS_CLASS = StartRbsIntegrationAction.class;

    private final String parametersXml;


    public StartRbsIntegrationAction(RbsConfigurationMao rbsConfigurationMao,
                                     String parametersXml,
                                     Coordinator coordinator)
    {
        super(rbsConfigurationMao, coordinator);
        // The XML is trimmed once here and used both for parsing and for error messages; a null
        // argument throws NullPointerException here, before any action runs.
        this.parametersXml = parametersXml.trim();
    }


    @Override
    public void execute() throws RbsConfigurationFailedException
    {
        logger.traceEnter(THIS_CLASS, "execute()");

        // The flag is set before parsing, so it stays true even if parsing or integration then
        // fails.
        rbsConfigurationMao.setIntegrationStarted(true);
        // Parameters are looked up per MAO, and parse fills this instance, so the values are
        // shared with other users of the same MAO.
        final AutoIntParameters startRbsIntegrationParameters = AutoIntParameters.instance(rbsConfigurationMao);
        try {
            actionStartRbsIntegration(startRbsIntegrationParameters);
        } catch (final IOException ioe) {
            // The message quotes the whole trimmed input XML, so the failing document appears in
            // the trace and in the exception text.
            final String errorMsg =
                    ExceptionHelper.appendReason(
                            "Failed to parse input XML: " + StringHelper.doubleQuote(parametersXml),
                            ioe);
            logger.traceAbnormal(THIS_CLASS, errorMsg);
            throw new RbsConfigurationFailedException(errorMsg);
        } catch (RbsConfigurationFailedException rcfe) {
            // Already the right type, pass it on unchanged
            throw rcfe;
        } catch (final MoAccessException mae) {
            // Any MoAccessException raised while parsing or starting integration is reported with
            // this cabinet MO message.
            final String errorMsg = ExceptionHelper.appendReason(
                                        "Failed to store cabinet MO product data",
                                        mae);
            logger.traceAbnormal(THIS_CLASS, errorMsg);
            throw new RbsConfigurationFailedException(errorMsg);
        }

        logger.traceReturn(THIS_CLASS, "execute()");
    }


    private void actionStartRbsIntegration(final AutoIntParameters startRbsIntegrationParameters) throws IOException,
                                                                                                 RbsConfigurationFailedException,
                                                                                                 MoAccessException,
                                                                                                 NoSuchAttributeException,
                                                                                                 NotHandledAttributeTypeException,
                                                                                                 se.elnolia.cello.moframework.NoSuchFieldException,
                                                                                                 MoNotFoundException
    {
        logger.traceEnter(THIS_CLASS, "actionStartRbsIntegration()");

        // Update this instance with the parametersXml
        startRbsIntegrationParameters.parse(parametersXml);

        // Only when some IP-related value is present is a VLAN id of -2 rewritten to -1; any other
        // VLAN id, or no IP data, leaves it untouched.
        if (doFetchDhcpData()) { // If dhcp fetch required
            if (IpParameters.instance(rbsConfigurationMao).getVlanId() == -2) {
                IpParameters.instance(rbsConfigurationMao).setVlanId(-1);
            }
        }

        // The action name is passed along with the parsed parameters.
        this.startRbsIntegration("actionStartRbsIntegration", startRbsIntegrationParameters);

        logger.traceReturn(THIS_CLASS, "actionStartRbsIntegration()");
    }


    /**
     * Returns true as soon as the IP address, subnet mask or default router is present and
     * non-empty, or temporary IPsec tunnel parameters exist; with none of these it returns false.
     */
    private boolean doFetchDhcpData()
    {
        logger.traceEnter(THIS_CLASS, "doFetchDhcpData()");
        boolean result = false;
        final IpParameters ip = IpParameters.instance(rbsConfigurationMao);

        // If any IP address related parameter is given
        if (RbsConfigurationHelper.existsAndNotEmpty(ip.getIpAddress()) ||
                RbsConfigurationHelper.existsAndNotEmpty(ip.getSubnetMask()) ||
                RbsConfigurationHelper.existsAndNotEmpty(ip.getDefaultRouter()) ||
                ip.existsAndNotEmptyTempIpsecTunnelParameters()) {
            result = true;
        }

        // The trace shows the decision, for example "doFetchDhcpData() true".
        logger.traceReturn(THIS_CLASS, "doFetchDhcpData() " + result);
        return result;
    }

}
