package se.elnolia.crbs.cat.mao.rbsconfiguration.accesscontrol;

/**
 * Values of the access control list entries the integration writes.
 */
public interface AccessControl {

    /** Remote port of the SSH (SFTP) entry towards SMRS. */
    Integer PORT_SSH_VALUE = Integer.valueOf(22);

    String PORT_FILTERING_TRUE = Boolean.TRUE.toString();

    String PORT_FILTERING_FALSE = Boolean.FALSE.toString();
}
