/*
 * Walks the MO tree depth-first from ManagedElement=1, reading featureState on each MO within the
 * given transaction. A FeaturesHolder is collected for each MO whose value equals ACTIVATED.
 * Results come in pre-order, a parent before its children and siblings in iterator order. The
 * array is empty when ManagedElement=1 is missing or nothing is activated.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Lists the optional features activated on the node: the MOs below ManagedElement=1 whose
 * featureState is ACTIVATED.
 */
public class OptionalFeaturesHelper {

    private static final String FEATURE_STATE = "featureState";

    /** One activated feature: the MO type, the attribute and its value. */
    public static class FeaturesHolder {
        public final String moType;
        public final String attributeName;
        public final Object attributeValue;

        public FeaturesHolder(final String moType, final String attributeName, final Object attributeValue) {
            this.moType = moType;
            this.attributeName = attributeName;
            this.attributeValue = attributeValue;
        }
    }

    private final MoRepositoryWrapper moRepositoryWrapper;

    public OptionalFeaturesHelper(final MoRepositoryWrapper moRepositoryWrapper) {
        this.moRepositoryWrapper = moRepositoryWrapper;
    }

    public FeaturesHolder[] getActivatedFeatures(final Coordinator coordinator) {
        final List result = new ArrayList();
        final ManagedObject managedElement = moRepositoryWrapper.lookup("ManagedElement=1");
        if (managedElement != null) {
            addActivatedFeatures(managedElement, coordinator, result);
        }
        // The typed array lets callers read holders without casting.
        return (FeaturesHolder[]) result.toArray(new FeaturesHolder[result.size()]);
    }

    /**
     * Recursion depth follows tree depth, and every MO below the root is visited, including those
     * under MOs that are not features.
     */
    private void addActivatedFeatures(final ManagedObject mo, final Coordinator coordinator, final List result) {
        try {
            // A MoAccessException here only skips this MO; its children are still searched.
            final Object featureState = mo.getAttribute(FEATURE_STATE, coordinator);
            // Calling equals on the constant keeps a null featureState from throwing.
            if (RbsConfigurationDefinitions.ACTIVATED.equals(featureState)) {
                result.add(new FeaturesHolder(mo.getType(), FEATURE_STATE, featureState));
            }
        } catch (final MoAccessException e) {
            // an MO without featureState is no optional feature
        }
        // A null iterator is handled like an MO without children, which ends the recursion on that
        // branch.
        final MoIterator children = mo.getChildren();
        while (children != null && children.hasMoreElements()) {
            addActivatedFeatures((ManagedObject) children.nextElement(), coordinator, result);
        }
    }
}
