/*
 * Declares the DynamicGBRAdmCtrl managed object as an optional feature handled by the common
 * deprecation base class. It adds no behaviour of its own; both constructors pass their arguments
 * through together with the feature's license id and attribute name.
 */
package se.elnolia.lte.rbs.omf.mao.dynamicgbradmctrl;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

public class DynamicGBRAdmCtrlMaoImpl extends OptionalFeatureDeprecationBaseMao {
	private static final String MO_TYPE = "DynamicGBRAdmCtrl";
	private static final String ATTRIBUTE_NAME = "DynamicGBRAdmCtrl";
	/**
	 * The license id writes the abbreviation as Gbr while the MO type and attribute name use GBR,
	 * so these strings are not interchangeable.
	 */
	private static final String GLMS_LICENSE_ID = "DynamicGbrAdmCtrl";

	/**
	 * Create a DynamicGBRAdmCtrl instance based on an existing ManagedObject.
	 */
	public DynamicGBRAdmCtrlMaoImpl(ManagedObject mo, AttrList attrList, String parentFdn, GenericMaoContext genericMaoContext,
			Integer maoInstId, Coordinator coordinator, InitialMaoContext initialmaoContext) throws MoAccessException {
		// The existing-object constructor also forwards MO_TYPE, which the transient constructor
		// leaves out.
		super(mo, attrList, parentFdn, MO_TYPE, genericMaoContext, maoInstId, coordinator, initialmaoContext,
				GLMS_LICENSE_ID, ATTRIBUTE_NAME);
	}

	/**
	 * Create a transient DynamicGBRAdmCtrl Managed Object.
	 */
	public DynamicGBRAdmCtrlMaoImpl(MoDataWrapper struct, String parentFdn, 
	                  GenericMaoContext genericMaoContext, InitialMaoContext initialmaoContext)
	    throws MoNameAlreadyTakenException, MoAccessException {
	  super(struct, parentFdn, genericMaoContext, initialmaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
	}

}
