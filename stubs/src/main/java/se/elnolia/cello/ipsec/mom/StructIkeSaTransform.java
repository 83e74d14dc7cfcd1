// Stand-in for the platform MO model struct se.elnolia.cello.ipsec.mom.StructIkeSaTransform: the
// IKE SA transform of an IkePeer (members diffieHellmanGroup, encryptionAlgorithm, integrityAlgorithm,
// pseudoRandomFunction); its conversions are in 038_ipsec's StructIkeSaTransformImpl.
package se.elnolia.cello.ipsec.mom;

public class StructIkeSaTransform {

    public static final String STRUCT_NAME = "IkeSaTransform";
}
