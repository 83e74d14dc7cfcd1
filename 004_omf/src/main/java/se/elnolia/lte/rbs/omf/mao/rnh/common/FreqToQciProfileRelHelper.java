/*
 * Rewrites the two per-frequency QCI relation struct arrays in an attribute list before an MO is
 * created. removeDefaults looks up one named array and first passes each struct through
 * handleDeprecatedValue, which builds a copy and may add lbA5Threshold2RsrpOffset. It then keeps
 * only structs that differ from the static default for that relation kind and puts the filtered
 * array back into the list. updateDeprecatedValue applies the same copy step to a whole array
 * without any filtering. Each equality check compares three fields: two Integer values and the
 * qciProfileRef, with null handled as a value.
 */
package se.elnolia.lte.rbs.omf.mao.rnh.common;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;

/**
 * 
 * Handles the utranFreqToQciProfileRelation and eutranFreqToQciProfileRelation
 * structs when the MO is created: entries equal to the default struct are removed.
 * Also carries the deprecated lbA4ThresholdRsrpOffset value over to
 * lbA5Threshold2RsrpOffset when the latter is missing.
 * 
 *
 */
public class FreqToQciProfileRelHelper {

	public static final String UTRAN_FREQ_TO_QCI_PROFILE_RELATION = "utranFreqToQciProfileRelation";
	public static final String EUTRAN_FREQ_TO_QCI_PROFILE_RELATION = "eutranFreqToQciProfileRelation";
	public static final String LB_UTRAN_B1_THRESHOLD_RSCP_OFFSET = "lbUtranB1ThresholdRscpOffset";
	public static final String LB_UTRAN_B1_THRESHOLD_ECNO_OFFSET = "lbUtranB1ThresholdEcNoOffset";
	public static final String A5_THRESHOLD_1_RSRP_FREQUENCY_QCI_OFFSET = "a5Thr1RsrpFreqQciOffset";
	public static final String A5_THRESHOLD_1_RSRQ_FREQUENCY_QCI_OFFSET = "a5Thr1RsrqFreqQciOffset";
	public static final String A5_THRESHOLD_2_RSRP_FREQUENCY_QCI_OFFSET = "a5Thr2RsrpFreqQciOffset";
	public static final String A5_THRESHOLD_2_RSRQ_FREQUENCY_QCI_OFFSET = "a5Thr2RsrqFreqQciOffset";
	public static final String B2_THRESHOLD_1_RSRP_UTRAN_FREQUENCY_QCI_OFFSET = "b2Thr1RsrpUtraFreqQciOffset";
	public static final String B2_THRESHOLD_1_RSRQ_UTRAN_FREQUENCY_QCI_OFFSET = "b2Thr1RsrqUtraFreqQciOffset";
	public static final String B2_THRESHOLD_2_ECNO_UTRAN_FREQUENCY_QCI_OFFSET = "b2Thr2EcNoUtraFreqQciOffset";
	public static final String B2_THRESHOLD_1_RSCP_UTRAN_FREQUENCY_QCI_OFFSET = "b2Thr2RscpUtraFreqQciOffset";
	public static final String LB_A4_THRESHOLD_RSRP_OFFSET = "lbA4ThresholdRsrpOffset";
	public static final String LB_A5_THRESHOLD_2_RSRP_OFFSET = "lbA5Threshold2RsrpOffset";
	public static final String LB_A5_THRESHOLD_2_RSRQ_OFFSET = "lbA5Threshold2RsrqOffset";
	public static final String LB_QCI_PROFILE_HANDLING = "lbQciProfileHandling";
	public static final String QCI_PROFILE_REF = "qciProfileRef";
	
	/**
	 * Names are matched by position with the values array below, so the EUTRAN default is
	 * lbA5Threshold2RsrpOffset 0, lbQciProfileHandling 0 and qciProfileRef null.
	 */
	public static final String[] EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_ATTR_NAMES = {LB_A5_THRESHOLD_2_RSRP_OFFSET, LB_QCI_PROFILE_HANDLING, QCI_PROFILE_REF};
	private static final Object[] EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_EMPTY_ATTR_VALS = new Object[]{new Integer(0), new Integer(0), null};
	
	/**
	 * The UTRAN default uses the B1 RSCP offset in place of the A5 offset; the B1 EcNo offset is
	 * neither in the default nor compared, so it cannot stop a struct from counting as default.
	 */
	private static final String[] UTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_ATTR_NAMES = {LB_UTRAN_B1_THRESHOLD_RSCP_OFFSET, LB_QCI_PROFILE_HANDLING, QCI_PROFILE_REF};
	private static final Object[] UTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_EMPTY_ATTR_VALS = new Object[]{new Integer(0), new Integer(0), null};
	
	/**
	 * Shared static instances that serve only as the right-hand side of the equality checks; they
	 * are never added to an attribute list.
	 */
	public static final StructImpl DEFAULT_EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT = new StructImpl(EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_ATTR_NAMES,
			EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_EMPTY_ATTR_VALS);
	
	public static final StructImpl DEFAULT_UTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT = new StructImpl(UTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_ATTR_NAMES,
			UTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_EMPTY_ATTR_VALS);	

	/**
	 * The list must be an AttrListImpl, because removeDefaults casts it before reading or
	 * replacing the entry.
	 */
	public void handleUtranFreqToQciProfileRelationAtCreate(final AttrList attrList) throws MoAccessException {
		removeDefaults(attrList, UTRAN_FREQ_TO_QCI_PROFILE_RELATION);
	}
	
	public void handleEUtranFreqToQciProfileRelationAtCreate(final AttrList attrList) throws MoAccessException {
		removeDefaults(attrList, EUTRAN_FREQ_TO_QCI_PROFILE_RELATION);
	}	
		
	/**
	 * If the named attribute is absent (index -1), the list is left untouched. Otherwise the value
	 * is read as a Struct[] and rebuilt. For example, three structs where one equals the default
	 * leave an array of two. If every struct is default, an empty array is stored rather than the
	 * attribute being removed.
	 */
	private void removeDefaults(final AttrList attrList, final String freqToQciProfileRelationStructName) throws MoAccessException {
		int attrIndex = attrList.indexOf(freqToQciProfileRelationStructName);	
		AttrListImpl attrListImpl = (AttrListImpl) attrList;
		if (attrIndex != -1){ 
			final List tempList = new ArrayList();
			Struct []values = (Struct [])attrListImpl.getValue(attrIndex);
			for(int i =0; i < values.length; i++){
				Struct value = handleDeprecatedValue(values[i]);
				if(!isFreqToQciProfileRelationStructDefault(value, freqToQciProfileRelationStructName)){
					tempList.add(value);
				}
			}
			// The entry is removed and then added again, so the rebuilt array ends up at the end
			// of the list, not at its old index.
			attrListImpl.removeElementAt(attrIndex);
			attrListImpl.addElement(freqToQciProfileRelationStructName, (Struct [])tempList.toArray(new Struct[tempList.size()]));
		}
	}
	
	/**
	 * Returns a new array of the same length holding a new struct for each input; the input array
	 * itself is not written to.
	 */
	public static Struct[] updateDeprecatedValue(final Struct[] values) throws NotHandledAttributeTypeException,
				se.elnolia.cello.moframework.NoSuchFieldException, MoNotFoundException{	
		Struct[] updatedValues = new Struct[values.length];
		for(int i = 0; i < values.length; i++) {
			updatedValues[i] = handleDeprecatedValue(values[i]);
		}
		return updatedValues;
	}

	/**
	 * Every field is copied in its original order. The two flags only record whether the A4 and A5
	 * RSRP offsets are present. For example, {lbA4ThresholdRsrpOffset=3, lbQciProfileHandling=1}
	 * becomes {lbA4ThresholdRsrpOffset=3, lbQciProfileHandling=1, lbA5Threshold2RsrpOffset=3}. The
	 * A4 field is kept, and an A5 value that is already present wins.
	 */
	private static Struct handleDeprecatedValue(final Struct value) throws NotHandledAttributeTypeException,
				se.elnolia.cello.moframework.NoSuchFieldException, MoNotFoundException	{
		String[] attrNames = value.getNames();
		List temp = new ArrayList();	
        List tempValue = new ArrayList();
        boolean isQciA4UpgradeDone = false;
        boolean isA5Threshold2RsrpOffsetValid = false;
		for(int i = 0; i < attrNames.length; i++){
			if(attrNames[i].equals(LB_A4_THRESHOLD_RSRP_OFFSET)){
				temp.add(attrNames[i]);
	        	tempValue.add(value.getValue(attrNames[i]));
	        	isQciA4UpgradeDone = true;
		 	}
			else{
				temp.add(attrNames[i]);
	        	tempValue.add(value.getValue(attrNames[i]));
	        	if(attrNames[i].equals(LB_A5_THRESHOLD_2_RSRP_OFFSET)){
	        		isA5Threshold2RsrpOffsetValid = true;
	        	}
			}
		}
		// The A5 offset is appended only when A4 exists and A5 does not, so a struct is never
		// given the same field twice.
		if((!isA5Threshold2RsrpOffsetValid) && isQciA4UpgradeDone){
			temp.add(LB_A5_THRESHOLD_2_RSRP_OFFSET);
			tempValue.add(value.getValue(LB_A4_THRESHOLD_RSRP_OFFSET));
		}
		
        return new StructImpl((String [])temp.toArray(new String[temp.size()]), tempValue.toArray(new Object[tempValue.size()]));	
	}
	
	/**
	 * Any relation name other than the EUTRAN constant is checked against the UTRAN default.
	 */
	private boolean isFreqToQciProfileRelationStructDefault(final Struct attrValue, final String relation) throws MoAccessException{

		if (EUTRAN_FREQ_TO_QCI_PROFILE_RELATION.equals(relation)){
		return isEUtranFreqToQciProfileRelationStructDefault(attrValue);
		} else{
			return isUtranFreqToQciProfileRelationStructDefault(attrValue);
		}
	}
		
	protected boolean isEUtranFreqToQciProfileRelationStructDefault(final Struct attrValue) throws MoAccessException {
        return areEUtranFreqToQciProfileRelationStructsEqual(attrValue, DEFAULT_EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT);
    }
	
	protected boolean isUtranFreqToQciProfileRelationStructDefault(final Struct attrValue) throws MoAccessException {
        return areUtranFreqToQciProfileRelationStructsEqual(attrValue, DEFAULT_UTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT);
    }
		
	/**
	 * The fields are read by name from the customized struct and cast to Integer and
	 * ManagedObject, so a field of another type raises a ClassCastException.
	 */
	@SuppressWarnings("boxing")
	protected boolean areEUtranFreqToQciProfileRelationStructsEqual(final Struct freqToQciProfileRelation, final Struct ruleStruct) throws MoAccessException
	{
		final Integer customizedA5Threshold2RsrpOffsetValue = (Integer)freqToQciProfileRelation.getValue(LB_A5_THRESHOLD_2_RSRP_OFFSET);
		final Integer customizedQciProfileHandlingValue = (Integer)freqToQciProfileRelation.getValue(LB_QCI_PROFILE_HANDLING);
		final ManagedObject customizedQciProfileRef = (ManagedObject)freqToQciProfileRelation.getValue(QCI_PROFILE_REF);
		final ManagedObject defaultQciProfileRef = (ManagedObject)ruleStruct.getValue(QCI_PROFILE_REF);
		
		// The default's value is the receiver of equals, so a missing (null) customized value
		// gives false instead of a NullPointerException.
		final boolean isA5Threshold2RsrpOffsetEqual = (ruleStruct.getValue(LB_A5_THRESHOLD_2_RSRP_OFFSET).equals(customizedA5Threshold2RsrpOffsetValue));
		final boolean isQciProfileHandlingEqual = (ruleStruct.getValue(LB_QCI_PROFILE_HANDLING).equals(customizedQciProfileHandlingValue));
		
		boolean isRefEqual;
		// Both refs null means equal. A null customized ref against a non-null default is unequal.
		// Otherwise the customized ref decides through its own equals.
		if(customizedQciProfileRef == null && defaultQciProfileRef == null){
			isRefEqual = true;
		} else if(customizedQciProfileRef == null || (! customizedQciProfileRef.equals(defaultQciProfileRef))){
			isRefEqual = false;
		} else {
			isRefEqual = true;
		}
	
		// A struct counts as default only when all three fields match. For example, offset 0,
		// handling 0 and a non-null ref gives false, so the struct is kept.
		return isA5Threshold2RsrpOffsetEqual && isQciProfileHandlingEqual && isRefEqual;
	}
	
	/**
	 * Same three-part comparison as the EUTRAN variant, but with the B1 RSCP offset in place of
	 * the A5 offset. It is public, so callers can compare against a rule struct other than the
	 * default.
	 */
	@SuppressWarnings("boxing")
	public boolean areUtranFreqToQciProfileRelationStructsEqual(final Struct freqToQciProfileRelation, final Struct ruleStruct) throws MoAccessException
	{
		final Integer customizedQciProfileHandlingValue = (Integer)freqToQciProfileRelation.getValue(LB_QCI_PROFILE_HANDLING);
		final Integer customizedLbUtranB1ThresholdRscpOffsetValue = (Integer)freqToQciProfileRelation.getValue(LB_UTRAN_B1_THRESHOLD_RSCP_OFFSET);
		final ManagedObject customizedQciProfileRef = (ManagedObject)freqToQciProfileRelation.getValue(QCI_PROFILE_REF);
		final ManagedObject defaultQciProfileRef = (ManagedObject)ruleStruct.getValue(QCI_PROFILE_REF);
		
		final boolean isQciProfileHandlingEqual = (ruleStruct.getValue(LB_QCI_PROFILE_HANDLING).equals(customizedQciProfileHandlingValue));
		// As above, the rule struct's value is the receiver, so the rule struct must carry a
		// non-null B1 RSCP offset.
		final boolean islbUtranB1ThresholdRscpOffset = (ruleStruct.getValue(LB_UTRAN_B1_THRESHOLD_RSCP_OFFSET).equals(customizedLbUtranB1ThresholdRscpOffsetValue));
	
		boolean isRefEqual;
		if(customizedQciProfileRef == null && defaultQciProfileRef == null){
			isRefEqual = true;
		} else if(customizedQciProfileRef == null || (! customizedQciProfileRef.equals(defaultQciProfileRef))){
			isRefEqual = false;
		} else {
			isRefEqual = true;
		}
		
		return isQciProfileHandlingEqual && islbUtranB1ThresholdRscpOffset && isRefEqual;
	}
}
