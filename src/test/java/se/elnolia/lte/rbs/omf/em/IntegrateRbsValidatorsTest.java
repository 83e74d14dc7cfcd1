/*
 * Checks the Integrate RBS client's input rules: pattern validators for IP addresses, host names
 * and prefix lengths, a validator that lets an empty field through depending on two DHCP flags,
 * the site installation file parser, and the progress tree model that takes new step states. Each
 * pattern value is checked on its own validator, and both its verdict and its description are
 * asserted. Parser tests write XML to a temporary file, read it back and check each field,
 * including its default when an attribute is absent.
 */
package se.elnolia.lte.rbs.omf.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.DhcpInformer;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages.DhcpRegExpValidator;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages.NetworkPrefixLengthHolder;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.IntegrationProcess;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.ProgressTreeModel;
import se.elnolia.lte.rbs.omf.em.irbs.parser.IntegrationStep;
import se.elnolia.lte.rbs.omf.em.irbs.parser.ProgressTree;
import se.elnolia.lte.rbs.omf.em.irbs.parser.SiteInstallationData;
import se.elnolia.lte.rbs.omf.em.irbs.parser.SiteInstallationFileParser;
import se.elnolia.lte.rbs.omf.em.validator.RegExpPattern;
import se.elnolia.lte.rbs.omf.em.validator.RegExpValidator;

/**
 * The rules of the Integrate RBS client's field validators, its site installation file reader and
 * its progress tree.
 */
public class IntegrateRbsValidatorsTest {

    @BeforeClass
    public static void setUp() throws Exception {
        // Runs once, before the first test of the class; JUnit 4 needs this method to be static.
        IntegrateRbsClientTest.useTemporaryHome();
    }

    /**
     * A new validator is built for each value, so no value is judged by a validator that has
     * already seen another value.
     */
    private static void assertAccepts(final RegExpPattern pattern, final String... values) {
        for (final String value : values) {
            final RegExpValidator validator = new RegExpValidator(pattern);
            assertTrue("refused " + value, validator.valid(value));
            // After an accepted value, the description is exactly a single space, not an empty
            // string.
            assertEquals(" ", validator.getDescription());
        }
    }

    private static void assertRefuses(final RegExpPattern pattern, final String... values) {
        for (final String value : values) {
            final RegExpValidator validator = new RegExpValidator(pattern);
            assertFalse("accepted " + value, validator.valid(value));
            // After a refusal, the validator reports the pattern's own description.
            assertEquals(pattern.getDescription(), validator.getDescription());
        }
    }

    @Test
    public void ipAddressesOfEitherVersionIpv4WithFourPartsOfAtMost255() {
        // 0 and 255 are the accepted limits of an IPv4 part; IPv6 also passes this pattern.
        assertAccepts(RegExpValidator.NON_EMPTY_IP_ADDRESS_PATTERN, "10.1.2.3", "0.0.0.0", "255.255.255.255", "2001:db8::1");
        // Refused are 256, three or five parts, the leading zero in "010", a trailing space and a
        // host name.
        assertRefuses(RegExpValidator.NON_EMPTY_IP_ADDRESS_PATTERN, "", "10.1.2.256", "10.1.2", "10.1.2.3.4", "010.1.2.3",
                "10.1.2.3 ", "lab.example");
        // The EMPTY_ variant adds the empty string but still refuses a lone space and a part of
        // 300.
        assertAccepts(RegExpValidator.EMPTY_IP_ADDRESS_PATTERN, "", "10.1.2.10");
        assertRefuses(RegExpValidator.EMPTY_IP_ADDRESS_PATTERN, " ", "10.1.2.300");
    }

    @Test
    public void serverIsAnIpv4AddressOrAHostName() {
        // IPv6 passes as well; a hyphen is allowed only inside a label.
        assertAccepts(RegExpValidator.NON_EMPTY_IP_AND_HOST_PATTERN, "10.1.2.20", "2001:db8::20", "smrs", "smrs-1.lab.example");
        assertRefuses(RegExpValidator.NON_EMPTY_IP_AND_HOST_PATTERN, "", "10.1.2.300", "-smrs.example", "smrs-.example",
                "smrs..example", "smrs_1.example");
        assertAccepts(RegExpValidator.EMPTY_HOST_NAME_PATTERN, "", "lab.example");
        // An inner space and a trailing dot are both refused.
        assertRefuses(RegExpValidator.EMPTY_HOST_NAME_PATTERN, "lab example", "lab.example.");
    }

    @Test
    public void ipv6AddressesFullOrShortened() {
        // Covers all eight groups, "::" at the start, the end or standing alone, and upper-case
        // hex.
        assertAccepts(RegExpValidator.NON_EMPTY_IPV6_ADDRESS_PATTERN, "2001:db8:0:0:0:0:0:5", "2001:db8::5", "::1", "::",
                "fe80::", "2001:DB8::a:5");
        // Refused are a second "::", a five-digit group, a non-hex "g", nine groups and dotted
        // IPv4.
        assertRefuses(RegExpValidator.NON_EMPTY_IPV6_ADDRESS_PATTERN, "", "2001:db8::5::1", "12345::1", "2001:db8:g::1",
                "1:2:3:4:5:6:7:8:9", "10.1.2.3");
    }

    @Test
    public void networkPrefixLengthFrom1To128() {
        assertAccepts(RegExpValidator.NON_EMPTY_NETWORK_PREFIX_LENGTH_PATTERN, "1", "64", "128");
        // 1 and 128 are the limits; 0, 129, a leading zero and an inner space are refused.
        assertRefuses(RegExpValidator.NON_EMPTY_NETWORK_PREFIX_LENGTH_PATTERN, "", "0", "129", "064", "6 4");
    }

    @Test
    public void emptyNetworkFieldPassesOnlyWhileDhcpIsUsedAndEnabled() {
        // Index 0 is "used" and index 1 is "enabled"; the informer reads the array at each call,
        // so the test can flip the flags between checks.
        final boolean[] dhcp = { true, true };
        final DhcpInformer informer = new DhcpInformer() {
            @Override
            public boolean isDhcpUsed() {
                return dhcp[0];
            }

            @Override
            public boolean isDhcpEnabled() {
                return dhcp[1];
            }
        };
        final DhcpRegExpValidator validator = new DhcpRegExpValidator(RegExpValidator.NON_EMPTY_IP_ADDRESS_PATTERN, informer);
        // With both flags true an empty field passes, but a filled field is still checked against
        // the pattern.
        assertTrue(validator.valid(""));
        assertFalse(validator.valid("10.1.2.300"));
        dhcp[1] = false;
        // Turning off only "enabled" is enough to make the empty field fail, while a correct
        // address still passes.
        assertFalse(validator.valid(""));
        assertTrue(validator.valid("10.1.2.3"));
        dhcp[0] = false;
        dhcp[1] = true;
        // With "used" false the empty field fails even though "enabled" is true, so both flags are
        // required.
        assertFalse(validator.valid(""));
    }

    @Test
    public void networkPrefixLengthHolderTakes64AndNotAnEmptyFieldThatDhcpAccepts() throws Exception {
        final NetworkPrefixLengthHolder holder = new NetworkPrefixLengthHolder(new DhcpInformer() {
            @Override
            public boolean isDhcpUsed() {
                return true;
            }

            @Override
            public boolean isDhcpEnabled() {
                return true;
            }
        });
        holder.getNetworkPrefixLengthPanel().setText("64");
        assertTrue(holder.networkPrefixLengthValid());
        holder.getNetworkPrefixLengthPanel().setText("");
        // On an empty field the two checks disagree: validValue follows the DHCP rule and passes,
        // while networkPrefixLengthValid fails.
        assertTrue(holder.validValue());
        assertFalse(holder.networkPrefixLengthValid());
    }

    @Test
    public void siteInstallationFileWithUntrustedNetworkPart() throws Exception {
        final File file = File.createTempFile("SiteInstallation", ".xml");
        file.deleteOnExit();
        // The XML has no vlanId or subnetMask attribute, so the parser's defaults for both are
        // checked below.
        Files.write(file.toPath(), ("<RbsSiteInstallationFile>"
                + "<InstallationData logicalName=\"RBS2\">"
                + "<OamIpConfigurationData ipAddress=\"2001:db8::5\" networkPrefixLength=\"56\"/>"
                + "</InstallationData>"
                + "<UntrustedNetworkTemporaryConfigurationData>"
                + "<OuterIpConfigurationData ipAddress=\"192.0.2.5\" subnetMask=\"255.255.255.0\" defaultRouter0=\"192.0.2.1\">"
                + "<OuterDnsServer ipAddress=\"192.0.2.10\"/><SecGW ipAddress=\"192.0.2.100\" FQDN=\"secgw.example\"/>"
                + "</OuterIpConfigurationData>"
                + "<InnerIpConfigurationData ipAddress=\"10.10.0.5\"><InnerDnsServer ipAddress=\"10.10.0.10\"/></InnerIpConfigurationData>"
                + "</UntrustedNetworkTemporaryConfigurationData></RbsSiteInstallationFile>").getBytes(StandardCharsets.UTF_8));

        final SiteInstallationData data = new SiteInstallationFileParser(file.getPath()).parseFile();
        assertEquals("RBS2", data.logicalName);
        // A missing vlanId gives -1.
        assertEquals(-1, data.vlanId);
        assertEquals("2001:db8::5", data.rbsIpAddress);
        assertEquals("56", data.rbsNetworkPrefixLength);
        // A missing subnetMask gives an empty string, not null.
        assertEquals("", data.rbsSubnetMask);
        // An UntrustedNetworkTemporaryConfigurationData element sets this flag to Boolean.TRUE.
        assertEquals(Boolean.TRUE, data.useUntrustedNetworkTemporaryConfigurationData);
        assertEquals("192.0.2.5", data.rbsOuterIpAddress);
        assertEquals("255.255.255.0", data.rbsOuterSubnetMask);
        // The defaultRouter0 attribute is read into rbsOuterDefaultRouter.
        assertEquals("192.0.2.1", data.rbsOuterDefaultRouter);
        assertEquals("192.0.2.10", data.outerDnsServer);
        assertEquals("192.0.2.100", data.securityGatewayAddress);
        assertEquals("secgw.example", data.securityGatewayFqdn);
        assertEquals("10.10.0.5", data.rbsInnerIpAddress);
        assertEquals("10.10.0.10", data.innerDnsServer);
    }

    @Test
    public void siteInstallationFileOfAnotherKindOrWithABadVlanIsRefused() throws Exception {
        final File file = File.createTempFile("SiteInstallation", ".xml");
        file.deleteOnExit();
        // The three cases are a wrong root element, a vlanId that is not a number, and XML that is
        // cut off.
        for (final String content : new String[] { "<IntegrationProcess/>",
                "<RbsSiteInstallationFile><InstallationData vlanId=\"ten\"/></RbsSiteInstallationFile>",
                "<RbsSiteInstallationFile><InstallationData" }) {
            // The same file is overwritten for each case.
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            try {
                new SiteInstallationFileParser(file.getPath()).parseFile();
                // fail throws AssertionError, which is an Error and not an Exception, so the catch
                // below does not swallow it.
                fail("read " + content);
            } catch (final Exception expected) {
                // refused
            }
        }
    }

    @Test
    public void progressTreeTakesTheStepStatesByName() {
        final ProgressTree tree = new ProgressTree("IntegrationProcess");
        final DefaultMutableTreeNode group = tree.addIntegrationGroup("Software");
        tree.addIntegrationStep("Install", IntegrationProcess.State.EXECUTING, group);
        tree.addIntegrationStep("Restart", IntegrationProcess.State.NOT_STARTED, group);
        final ProgressTreeModel model = new ProgressTreeModel();
        model.setNewTree(tree.getNodes());

        // The map is keyed by step name, and only "Install" gets a new state.
        model.updateTree(Collections.singletonMap("Install",
                new IntegrationStep("Install", IntegrationProcess.State.FAILED, "", "", "1")));

        final IntegrationProcess groupNode = (IntegrationProcess) ((DefaultMutableTreeNode) model.getRoot()).getChildAt(0);
        // The named step takes FAILED, while "Restart", which is not in the map, keeps
        // NOT_STARTED.
        assertEquals(IntegrationProcess.State.FAILED, ((IntegrationProcess) groupNode.getChildAt(0)).getStatus());
        assertEquals(IntegrationProcess.State.NOT_STARTED, ((IntegrationProcess) groupNode.getChildAt(1)).getStatus());
        // A failed child turns its group node into TOP_NODE_WITH_ERROR.
        assertEquals(IntegrationProcess.State.TOP_NODE_WITH_ERROR, groupNode.getStatus());
    }
}
