package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting;

import java.util.HashMap;
import java.util.Map;

/**
 * The deprecated/new attribute pairs of the IP OAM MO types, by MO type: the IpHostLink's single
 * ipAddress was replaced by its ipv4Addresses list.
 */
public final class AllConflictingAttributes {

    private static final Map ALL_CONFLICTING_ATTRIBUTES = new HashMap();

    static {
        ALL_CONFLICTING_ATTRIBUTES.put("IpHostLink", new ConflictingAttributes[] { new ConflictingAttributes("ipAddress", "ipv4Addresses") });
    }

    private AllConflictingAttributes() {
    }

    public static Map getAllConflictingAttributes() {
        return ALL_CONFLICTING_ATTRIBUTES;
    }
}
