package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting;

import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;

/**
 * MO access of the IP for OAM change. Each change runs in a transaction of its own, so that a
 * later failure can be undone step by step through the IP rollback stack; the "WithRollback"
 * methods push their undo step themselves.
 */
public interface IpOamConfigurationService {

    ManagedObject getMo(String ldn) throws MoNotFoundException;

    /** The MOs of the type, in the repository's order. */
    List getAllMosOfType(String moType);

    ManagedObject createMo(String ldn, AttrList attrList) throws RbsConfigurationFailedException;

    void deleteMo(String ldn) throws RbsConfigurationFailedException;

    Object getAttribute(String ldn, String attributeName) throws MoAccessException;

    /** An MO reference may be given as a StringReplacingManagedObject (the LDN is looked up). */
    void setAttribute(String ldn, String attributeName, Object attributeValue) throws MoAccessException;

    /**
     * The values of the MO's attributes the MOM lets an operator set (identity and PM attributes
     * left out), MO references kept by LDN, as needed to create the MO again.
     */
    AttrList getNonReadOnlyAttributes(String ldn) throws MoAccessException;

    String getMoTypeFromLdn(String ldn);

    /** True when the MO carries traffic: something other than the OAM IP configuration uses it. */
    boolean isTrafficMo(String ldn) throws MoAccessException;

    void lockMoWithRollback(String ldn) throws RbsConfigurationFailedException;

    void performActionAddStaticRoute(String ipAddress, String networkMask, String nextHopIpAddress, Integer routeMetric,
            boolean redistribute) throws RbsConfigurationFailedException;

    void performActionDeleteStaticRoute(String ipAddress, String nextHopIpAddress) throws RbsConfigurationFailedException;

    void changeNodeInterfaceName(String nodeInterfaceName) throws RbsConfigurationFailedException;

    void changeNodeInterfaceNameWithRollback(String nodeInterfaceName) throws RbsConfigurationFailedException;

    /** Replaces the MO references kept by LDN in the list by the MOs. */
    void convertBackMoReferencesInAttrList(AttrList attrList) throws MoNotFoundException;

    RbsConfigurationHelper getRbsConfigurationHelper();
}
