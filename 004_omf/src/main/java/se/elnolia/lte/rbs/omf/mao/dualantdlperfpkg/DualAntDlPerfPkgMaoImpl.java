/*
 * Maps the DualAntDlPerfPkg managed object onto the common optional-feature base class. The class
 * declares no methods, so every operation on an instance is inherited; its only job is to supply
 * three constant strings when either constructor runs.
 */
package se.elnolia.lte.rbs.omf.mao.dualantdlperfpkg;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

public class DualAntDlPerfPkgMaoImpl extends OptionalFeatureDeprecationBaseMao {
	/**
	 * The three constants hold the same string here but stay separate, because the base class
	 * receives them as distinct arguments.
	 */
	private static final String MO_TYPE = "DualAntDlPerfPkg";
	private static final String ATTRIBUTE_NAME = "DualAntDlPerfPkg";
	private static final String GLMS_LICENSE_ID = "DualAntDlPerfPkg";

	/**
	 * Create a DualAntDlPerfPkg instance based on an existing ManagedObject.
	 */
	public DualAntDlPerfPkgMaoImpl(ManagedObject mo, AttrList attrList, String parentFdn, GenericMaoContext genericMaoContext,
			Integer maoInstId, Coordinator coordinator, InitialMaoContext initialmaoContext) throws MoAccessException {
		// Wraps an already existing ManagedObject, so the caller must supply its attribute list,
		// instance id and transaction coordinator.
		super(mo, attrList, parentFdn, MO_TYPE, genericMaoContext, maoInstId, coordinator, initialmaoContext,
				ATTRIBUTE_NAME, GLMS_LICENSE_ID);
	}

	/**
	 * Create a transient DualAntDlPerfPkg Managed Object.
	 */
	public DualAntDlPerfPkgMaoImpl(MoDataWrapper struct, String parentFdn, 
	                  GenericMaoContext genericMaoContext, InitialMaoContext initialmaoContext)
	    throws MoNameAlreadyTakenException, MoAccessException {
	  super(struct, parentFdn, genericMaoContext, initialmaoContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
	}

}
