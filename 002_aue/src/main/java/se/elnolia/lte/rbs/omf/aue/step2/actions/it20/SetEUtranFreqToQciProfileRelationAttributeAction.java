package se.elnolia.lte.rbs.omf.aue.step2.actions.it20;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.FindMoDataByLDNFilter;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.LongAttribute;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.lte.rbs.omf.aue.step2.AuePersistencyUtilWrapper;

/**
 * This action implements "Set EutranFreqToQciProfileRelationAction".<br>
 * <br>
 * For every EUtranFreqRelation MO whose LDN is stored in the AUE persistency, an
 * eutranFreqToQciProfileRelation struct (lbA4ThresholdRsrpOffset=0, lbQciProfileHandling=1,
 * qciProfileRef=qci1) is added to its eutranFreqToQciProfileRelation sequence.<br>
 * <br>
 * The LDN of the qci profile to be referenced is<br>
 * ManagedElement=1,ENodeBFunction=1,QciTable=default,QciProfilePredefined=qci1.<br>
 */
public class SetEUtranFreqToQciProfileRelationAttributeAction implements MoDataAction {

    /**
     * Constant holding information about this java class
     */
    private static final Class THIS_CLASS = SetEUtranFreqToQciProfileRelationAttributeAction.class;

    /**
     * LDN of the predefined qci1 QciProfile
     */
    private static final String QCI_1_LDN = "ManagedElement=1,ENodeBFunction=1,QciTable=default,QciProfilePredefined=qci1";

    /**
     * Logger for this class
     */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.cello.aueframework.converter.MoDataAction#perform
     * (se.elnolia.cello.aueframework.converter.MoDataWrapper, se.elnolia.cello.aueframework.converter.ConverterContext,
     * se.elnolia.cello.transaction.Coordinator)
     */
    public void perform(final MoDataWrapper mo, final ConverterContext context, final Coordinator coordinator) throws AueException {
        logger.traceEnter(THIS_CLASS, "perform()");

        final List<String> eutranFreqRelationList = AuePersistencyUtilWrapper.getAuePersistencyUtil().retrieveFromAuePersistency(context,
            "SetEUtranFreqToQciProfileRelationAttributeAction");

        logger.traceDebug(THIS_CLASS, "Found " + eutranFreqRelationList.size() + " rows in AuePersistency.");

        final Iterator<String> iterator = eutranFreqRelationList.iterator();

        MoDataWrapper qciProfile = null;
        // Get the LDN of the predefined qci1 QciProfile
        if (iterator.hasNext()) {
            final Collection<MoDataWrapper> qciProfiles = context.getMoDataAccessor().getByType("QciProfilePredefined");
            // A null collection fails here. An empty collection passes this check and then fails
            // in getQciProfilePredefinedQci1Ldn, because nothing matches.
            if (null == qciProfiles) {
                throw new CrbsAueException("Could not get any QciProfilePredefined MOs.");
            }

            final String qci1Ldn = getQciProfilePredefinedQci1Ldn(qciProfiles);
            logger.traceDebug(THIS_CLASS, "QciProfilePredefined QCI1 LDN: " + qci1Ldn);

            while (iterator.hasNext()) {
                final String eutranFreqRelationLdn = iterator.next();

                logger.traceDebug(THIS_CLASS, "EUtranFreqRelation LDN: " + eutranFreqRelationLdn);

                //
                // Find EUtranFreqRelation MO with ldn retrieved from AUePersistency table
                //
                final MoDataWrapper eutranFreqRel = context.getMoDataAccessor().findFirst(new FindMoDataByLDNFilter(eutranFreqRelationLdn));

                if (null != eutranFreqRel) {
                    // Nothing checks for an existing element that already references qci1. Running
                    // the action again with the same rows appends a second, identical struct.
                    final SequenceAttribute eUtranFrequencyRelationsSeqAttr = (SequenceAttribute) eutranFreqRel.getAttribute("eutranFreqToQciProfileRelation");

                    // set default eUtranFrequencyRelationsArray element
                    final StructAttribute eUtranFreqRefQciProfileRefStructSeqArr = new StructAttribute("eutranFreqToQciProfileRelation", false);
                    final LongAttribute lbA4ThresholdRsrpOffset = new LongAttribute("lbA4ThresholdRsrpOffset", false);
                    lbA4ThresholdRsrpOffset.setValue(0L);
                    final LongAttribute lbQciProfileHandling = new LongAttribute("lbQciProfileHandling", false);
                    lbQciProfileHandling.setValue(1L);
                    final ReferenceAttribute qciProfileRef = new ReferenceAttribute("qciProfileRef", qci1Ldn, false);

                    // create the array
                    eUtranFreqRefQciProfileRefStructSeqArr.addElement(lbA4ThresholdRsrpOffset);
                    eUtranFreqRefQciProfileRefStructSeqArr.addElement(lbQciProfileHandling);
                    eUtranFreqRefQciProfileRefStructSeqArr.addElement(qciProfileRef);

                    eUtranFrequencyRelationsSeqAttr.addElement(eUtranFreqRefQciProfileRefStructSeqArr);
                    logger.traceDebug(THIS_CLASS, "EUtranFreqRelation add to sequence.");
                } else {
                    // An unknown LDN aborts the whole action. Relations handled by earlier rows in
                    // this loop already have their new element appended.
                    throw new CrbsAueException("Could not find the EUtranFreqRelation MO mentioned in AuePersistency table: " + eutranFreqRelationLdn);
                }
            }

        }

        logger.traceReturn(THIS_CLASS, "perform()");
    }

    /**
     * Looks up the LDN of the predefined qci1 QciProfile among the given QciProfilePredefined MOs.
     * 
     * @param qciProfiles the QciProfilePredefined MOs to search
     * @return the LDN of the matching MO
     * @throws CrbsAueException if no MO matches
     */
    private String getQciProfilePredefinedQci1Ldn(final Collection<MoDataWrapper> qciProfiles) throws CrbsAueException {
        // Stays null unless some MO's LDN matches QCI_1_LDN, and that covers an empty collection
        // as well.
        String ldn = null;
        for (final MoDataWrapper qciProfilePredefined : qciProfiles) {
            final String qciProfilePreDefinedLdn = qciProfilePredefined.getLocalDistinguishedName();
            logger.traceError(THIS_CLASS, "QciProfilePredefined LDN: " + qciProfilePreDefinedLdn);
            // The match ignores case. The returned LDN is the MO's own spelling, not the constant,
            // so the stored reference uses the case found on the node.
            if (QCI_1_LDN.equalsIgnoreCase(qciProfilePreDefinedLdn)) {
                logger.traceError(THIS_CLASS, "Find right ManagedObject matching ldn: " + qciProfilePreDefinedLdn);
                ldn = qciProfilePreDefinedLdn;
                break;
            }
        }
        if (null == ldn) {
            throw new CrbsAueException("Could not get QciProfilePredefined MO with LDN: " + QCI_1_LDN);
        }
        return ldn;
    }

}
