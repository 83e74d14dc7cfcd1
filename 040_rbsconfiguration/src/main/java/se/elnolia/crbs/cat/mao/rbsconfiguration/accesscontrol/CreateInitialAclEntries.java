package se.elnolia.crbs.cat.mao.rbsconfiguration.accesscontrol;

import java.io.IOException;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.AclEntriesData;

/**
 * The access control list of the untrusted (outer) address during integration: SSH to and from
 * SMRS and IKE (UDP 500, 4500) for the temporary IPsec tunnel pass; everything else to the outer address is
 * dropped.
 */
public class CreateInitialAclEntries implements AccessControl {

    private final String outerIpAddress;
    private final String smrsAddress;

    public CreateInitialAclEntries(final String outerIpAddress, final String smrsAddress) {
        this.outerIpAddress = outerIpAddress;
        this.smrsAddress = smrsAddress;
    }

    public Struct[] createInitialAclEntries() throws IOException {
        return new Struct[] {
            new AclEntriesData("BYPASS", "256", "1", outerIpAddress, "32", "0", PORT_FILTERING_FALSE, "TCP", smrsAddress, "32",
                    PORT_SSH_VALUE.toString(), PORT_FILTERING_TRUE).getAclEntry(),
            new AclEntriesData("BYPASS", "256", "2", outerIpAddress, "32", "500", PORT_FILTERING_TRUE, "UDP", "0.0.0.0", "0", "0",
                    PORT_FILTERING_FALSE).getAclEntry(),
            new AclEntriesData("BYPASS", "256", "3", outerIpAddress, "32", "4500", PORT_FILTERING_TRUE, "UDP", "0.0.0.0", "0", "0",
                    PORT_FILTERING_FALSE).getAclEntry(),
            new AclEntriesData("DROP", "256", "4", outerIpAddress, "32", "0", PORT_FILTERING_FALSE, "ANY", "0.0.0.0", "0", "0",
                    PORT_FILTERING_FALSE).getAclEntry() };
    }
}
