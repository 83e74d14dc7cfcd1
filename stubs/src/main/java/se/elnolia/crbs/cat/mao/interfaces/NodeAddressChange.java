// Stand-in for the platform interface se.elnolia.crbs.cat.mao.interfaces.NodeAddressChange: takes
// the node's new address and security data after integration.
package se.elnolia.crbs.cat.mao.interfaces;

import se.elnolia.crbs.cat.mao.nodeaddresschange.NodeAddressChangeParams;

public interface NodeAddressChange {

    void setParameters(NodeAddressChangeParams params);
}
