/*
 * Provides the managed-object adapter for the DynamicQoSModification feature by subclassing the
 * shared optional-feature deprecation base. Everything beyond construction is inherited; the class
 * exists to bind one type name, one attribute name and one license id to that base.
 */
package se.elnolia.lte.rbs.omf.mao.dynamicqosmodification;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

public class DynamicQoSModificationMaoImpl extends OptionalFeatureDeprecationBaseMao {
	private static final String MO_TYPE = "DynamicQoSModification";
	private static final String ATTRIBUTE_NAME = "DynamicQoSModification";
	/**
	 * All three constants hold identical values; changing one alters only the argument it feeds,
	 * not the others.
	 */
	private static final String GLMS_LICENSE_ID = "DynamicQoSModification";

	/**
	 * Create a DynamicQoSModification instance based on an existing ManagedObject.
	 */
	public DynamicQoSModificationMaoImpl(ManagedObject mo, AttrList attrList, String parentFdn, GenericMaoContext genericMaoContext,
			Integer maoInstId, Coordinator coordinator, InitialMaoContext initialmaoContext) throws MoAccessException {
		// Used when the managed object already exists: its attribute list, instance id,
		// coordinator and initial context go straight to the base class unchanged.
		super(mo, attrList, parentFdn, MO_TYPE, genericMaoContext, maoInstId, coordinator, initialmaoContext,
				ATTRIBUTE_NAME, GLMS_LICENSE_ID);
	}

	/**
	 * Create a transient DynamicQoSModification Managed Object.
	 */
	public DynamicQoSModificationMaoImpl(MoDataWrapper struct, String parentFdn, 
	                  GenericMaoContext genericMaoContext, InitialMaoContext initialmaoContext)
	    throws MoNameAlreadyTakenException, MoAccessException {
	  super(struct, parentFdn, genericMaoContext, initialmaoContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
	}

}
