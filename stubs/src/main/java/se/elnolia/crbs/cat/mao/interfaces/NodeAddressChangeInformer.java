// Stand-in for the platform interface se.elnolia.crbs.cat.mao.interfaces.NodeAddressChangeInformer:
// informs OSS when the node's address changes.
package se.elnolia.crbs.cat.mao.interfaces;

import se.elnolia.crbs.cat.mao.nodeaddresschange.NodeAddressChangeParams;

public interface NodeAddressChangeInformer {

    void init(NodeAddressChange nodeAddressChange);

    void informOss(NodeAddressChangeParams params);
}
