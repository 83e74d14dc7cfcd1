/*
 * Rewrites the struct arrays held by the UTRAN and EUTRAN frequency-to-QCI-profile relation
 * attributes. Each struct loses its lbA4ThresholdRsrpOffset member, and that member's value is
 * carried into lbA5Threshold2RsrpOffset. At creation, the structs in the attribute list are
 * replaced one by one, and the carried value also overrides an lbA5 value that is already present.
 * updateDeprecatedValue returns a new array and fills lbA5 only when it is missing. Default
 * structs for both relation attributes are also exposed.
 */
package se.elnolia.lte.rbs.omf.mao.rnh.common;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NoSuchFieldException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;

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

    public static final String ATO_THRESH1_QCI_PROFILE_HANDLING = "atoThresh1QciProfileHandling";

    public static final String ATO_THRESH2_QCI_PROFILE_HANDLING = "atoThresh2QciProfileHandling";

    public static final String QCI_PROFILE_REF = "qciProfileRef";

    /**
     * Member order of the default EUTRAN struct; the value array on the next line must follow the
     * same order.
     */
    public static final String[] EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_ATTR_NAMES = { LB_A5_THRESHOLD_2_RSRP_OFFSET,
            LB_QCI_PROFILE_HANDLING, QCI_PROFILE_REF };

    /**
     * Both offsets default to zero, and the profile reference defaults to null.
     */
    private static final Object[] EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_EMPTY_ATTR_VALS = { new Integer(0), new Integer(0), null };

    public static final StructImpl DEFAULT_EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT = new StructImpl(EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_ATTR_NAMES, EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_EMPTY_ATTR_VALS);

    /**
     * The UTRAN default struct has the B1 RSCP offset in first place instead of the A5 threshold.
     */
    private static final String[] UTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_ATTR_NAMES = { LB_UTRAN_B1_THRESHOLD_RSCP_OFFSET, LB_QCI_PROFILE_HANDLING, QCI_PROFILE_REF };

    private static final Object[] UTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_EMPTY_ATTR_VALS = { new Integer(0), new Integer(0), null };

    public static final StructImpl DEFAULT_UTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT = new StructImpl(UTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_ATTR_NAMES, UTRAN_FREQ_TO_QCI_PROFILE_RELATION_STRUCT_EMPTY_ATTR_VALS);

    /**
     * Uses the same private rewrite as the EUTRAN case, keyed by the UTRAN attribute name.
     */
    public void handleUtranFreqToQciProfileRelationAtCreate(final AttrList attList) throws MoAccessException {
        handleEUtranFreqToQciProfileRelationAtCreate(attList, UTRAN_FREQ_TO_QCI_PROFILE_RELATION);
    }

    public void handleEUtranFreqToQciProfileRelationAtCreate(final AttrList attList) {
        handleEUtranFreqToQciProfileRelationAtCreate(attList, EUTRAN_FREQ_TO_QCI_PROFILE_RELATION);
    }

    /**
     * Does nothing when the named attribute is absent from the list. Rewritten structs are stored
     * back into the array returned by getValue, with the legacy value overriding lbA5. A
     * MoAccessException is swallowed, which stops the rewrite at that struct.
     */
    private void handleEUtranFreqToQciProfileRelationAtCreate(final AttrList attList, final String utranFreqToQciProfileRelation) {
        try {
            int idx = attList.indexOf(utranFreqToQciProfileRelation);
            AttrListImpl attrListImpl = (AttrListImpl) attList;
            if (idx != -1) {
                Struct[] structs = (Struct[]) attrListImpl.getValue(idx);
                for (int i = 0; i < structs.length; i++) {
                    structs[i] = handleDeprecatedValue(structs[i], true);
                }
            }
        } catch (MoAccessException e) {
            // Do nothing
        }
    }

    /**
     * Leaves the input array as it is and returns a same-length array of rewritten structs; an
     * existing lbA5 value is kept.
     */
    public static Struct[] updateDeprecatedValue(final Struct[] structs)
            throws NotHandledAttributeTypeException, NoSuchFieldException, MoNotFoundException {
        Struct[] updatedStructs = new Struct[structs.length];
        for (int i = 0; i < structs.length; i++) {
            Struct updatedStruct = handleDeprecatedValue(structs[i], false);
            updatedStructs[i] = updatedStruct;
        }
        return updatedStructs;
    }

    /**
     * Copies every member except lbA4ThresholdRsrpOffset, keeping their order, and records whether
     * lbA4 and lbA5 were present.
     */
    private static Struct handleDeprecatedValue(final Struct struct, final boolean isUpdatedWithNewValue) throws NotHandledAttributeTypeException,
            NoSuchFieldException, MoNotFoundException {
        String[] attributeNames = struct.getNames();
        List<String> updatedAttributeNames = new ArrayList<String>();
        List<Object> updatedAttributeValues = new ArrayList<Object>();
        boolean lbA4ThresholdPresent = false;
        boolean lbA5Threshold2Present = false;
        for (int i = 0; i < attributeNames.length; i++) {
            if (attributeNames[i].equals(LB_A4_THRESHOLD_RSRP_OFFSET)) {
                lbA4ThresholdPresent = true;
            } else {
                updatedAttributeNames.add(attributeNames[i]);
                updatedAttributeValues.add(struct.getValue(attributeNames[i]));
                if (attributeNames[i].equals(LB_A5_THRESHOLD_2_RSRP_OFFSET)) {
                    lbA5Threshold2Present = true;
                }
            }
        }
        // Example: {lbA4=3, qciProfileRef=R} becomes {qciProfileRef=R, lbA5=3}. With lbA5=1 and
        // lbA4=3, creation gives lbA5=3, while an update keeps lbA5=1; in both cases lbA4 is
        // dropped.
        fixReplacementInStruct(struct, isUpdatedWithNewValue, updatedAttributeNames, updatedAttributeValues, lbA4ThresholdPresent, lbA5Threshold2Present);
        return new StructImpl(updatedAttributeNames.toArray(new String[updatedAttributeNames.size()]), updatedAttributeValues.toArray());
    }

    private static void fixReplacementInStruct(final Struct struct, final boolean isUpdatedWithNewValue, final List<String> updatedAttributeNames,
            final List<Object> updatedAttributeValues, final boolean lbA4ThresholdPresent, final boolean lbA5Threshold2Present)
            throws NotHandledAttributeTypeException, NoSuchFieldException, MoNotFoundException {
        // A missing lbA5 is appended at the end, holding the lbA4 value.
        if (!lbA5Threshold2Present && lbA4ThresholdPresent) {
            updatedAttributeNames.add(LB_A5_THRESHOLD_2_RSRP_OFFSET);
            updatedAttributeValues.add(struct.getValue(LB_A4_THRESHOLD_RSRP_OFFSET));
        } else if (isUpdatedWithNewValue && lbA4ThresholdPresent && lbA5Threshold2Present) {
            updatedAttributeValues.set(updatedAttributeNames.indexOf(LB_A5_THRESHOLD_2_RSRP_OFFSET), struct.getValue(LB_A4_THRESHOLD_RSRP_OFFSET));
        }
    }

}
