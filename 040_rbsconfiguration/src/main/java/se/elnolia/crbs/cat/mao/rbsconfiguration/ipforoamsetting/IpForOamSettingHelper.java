package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting;

import java.util.List;
import java.util.Map;

/**
 * The new IP for OAM configuration: the attributes of each MO to create and what they refer to.
 */
public interface IpForOamSettingHelper {

    /** LDN of each new MO to its attributes (AttrList; MO references kept by LDN). */
    Map getIpForOamSettingData();

    /** MO type of each new MO to its LDN. */
    Map getMoTypeToLdnMap();

    /** LDNs the new MOs refer to; those MOs are kept when the current configuration is deleted. */
    List getReferencedMos();
}
