package se.elnolia.lte.rbs.omf.aue.step2.actions.it14;

import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.FindMoDataByLDNFilter;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;

/**
 * This action class walks through all the specified MOs and make all target MOs
 * point back to the source MO to store the attribute specified.
 **/
public class CorrectReservedByAttributeAction implements MoDataAction {

    /** This class. */
    private static final Class THIS_CLASS = CorrectReservedByAttributeAction.class;

    /** The logger object. */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * For each MO specified in attribute name in the argument map, it goes
     * through all the attribute attribute and checks the target MO. Then the
     * "reservedBy" attribute in the target MO is updated if it does not
     * already refer back to the MO.
     * 
     * @param moDataWrapper
     *            MoDataWrapper containing the data to convert.
     * @param converterContext
     *            Container of variables and dependencies which should be used
     *            in the conversion of the MO.
     * @param coordinator
     *            The coordinator connected to the dbTransaction currently in
     *            progress.
     * @throws AueException
     *             When it can not convert the MO (e.g. Lack of information
     *             about them, missing attributes, improper attributes,
     *             incompatible transaction etc.)
     */
    @Override
    public void perform(final MoDataWrapper moDataWrapper, final ConverterContext converterContext, final Coordinator coordinator)
            throws AueException {
        logger.traceEnter(THIS_CLASS, "perform()");

        // The action arguments are read from the context under "moActionArgMap" as a
        // String-to-String map.
        Map<String, String> argMap = (HashMap<String, String>) converterContext.getAttribute("moActionArgMap");

        // "name" is the MO type whose instances are walked. A missing or empty value aborts the
        // action with a CrbsAueException.
        String nameAttr = getAndCheckParamMapString("name", argMap, "The attribute " + "name"
                + " is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

        // "attribute" names the reference attribute on each MO. When a struct member is given, it
        // names a sequence of structs instead.
        String attribute = getAndCheckParamMapString("attribute", argMap, "The attribute "
                + "attribute" + " is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

        // "structMember" is optional. An absent or empty value selects the plain case, where the
        // attribute itself is read as a single reference.
        String structMember = argMap.get("structMember");
        boolean structMemberExists = true;
        if (structMember == null || structMember.equals("")) {
            structMemberExists = false;
        }

        MoDataAccessor mac = converterContext.getMoDataAccessor();

        // A null result means no MO of that type exists, and the action then changes nothing.
        Collection<MoDataWrapper> mos = mac.getByType(nameAttr);
        if (mos != null) {
            for (MoDataWrapper mo : mos) {
                updateReservedByForOneMo(coordinator, attribute, structMember, structMemberExists, mac, mo);
            }
        }

        logger.traceReturn(THIS_CLASS, "perform()");
    }

    /**
     * Updates the "reservedBy" attribute.
     * 
     * @param coordinator
     *            The coordinator for the current transaction.
     * @param attribute
     *            Attribute that depends on the specified MO. Example:
     *            utranCellRef
     * @param structMember
     *            Member in struct.
     * @param structMemberExists
     *            Boolean value indicating whether or not the attribute is part
     *            of a struct.
     * @param mac
     *            MoDataAccesor containing the data to convert.
     * @param mo
     *            MoDataWrapper used to fetch data on the related MO
     * @throws AueException
     *             When it can not convert the MO (e.g. Lack of information
     *             about them, missing attributes, improper attributes,
     *             incompatible transaction etc.)
     */
    private void updateReservedByForOneMo(final Coordinator coordinator, final String attribute, final String structMember,
            final boolean structMemberExists, final MoDataAccessor mac, final MoDataWrapper mo) throws CrbsAueException, AueException {

        // This LDN is what gets stored in the target's reservedBy, so each target points back at
        // this MO.
        String moLdn = mo.getLocalDistinguishedName();
        ReferenceAttribute referenceAttributeTarget = null;
        // In the struct case the attribute must exist, and getRefAttribute throws if it does not.
        // In the plain case an absent attribute is simply skipped.
        if (structMemberExists) {
            SequenceAttribute refAttr = getRefAttribute(attribute, mo, moLdn);
            Enumeration refAttrEnum = refAttr.elements();
            while (refAttrEnum.hasMoreElements()) {
                StructAttribute structAttr = (StructAttribute) refAttrEnum.nextElement();
                referenceAttributeTarget = (ReferenceAttribute) structAttr.getElement(structMember, coordinator);
                if (referenceAttributeTarget != null) {
                    updateReservedByForOneReference(referenceAttributeTarget, moLdn, mac, coordinator);
                }
            }
        } else {
            referenceAttributeTarget = (ReferenceAttribute) mo.getAttribute(attribute);
        }

        // A null reference means there is nothing to point back from. This happens with an absent
        // plain attribute or an empty sequence.
        if (referenceAttributeTarget != null) {
            updateReservedByForOneReference(referenceAttributeTarget, moLdn, mac, coordinator);
        }
    }

    /**
     * Gets the attribute from specified MO.
     * @param attribute
     *            Attribute that depends on the specified MO.
     * @param mo
     *            MoDataWrapper used to fetch data on the related MO
     * @param moLdn
     *            Local distinguished name of the MO.
     * @return SequenceAttribute
     *            The attribute contained in the MO.
     * @throws CrbsAueException
     *            Throws an exception if the attribute is not in MO.
     */
    private SequenceAttribute getRefAttribute(final String attribute, final MoDataWrapper mo, final String moLdn) throws CrbsAueException {
        // The attribute is expected to be a SequenceAttribute whose elements are StructAttributes.
        SequenceAttribute refAttr = (SequenceAttribute) mo.getAttribute(attribute);

        if (refAttr == null) {
            throw new CrbsAueException("The MO " + moLdn + " does not contain " + "attribute: " + attribute);
        }

        return refAttr;
    }

    /**
     * Updates the reservedBy attribute if needed.
     * 
     * @param referenceAttributeTarget
     *            ReferenceAttribute used to find target MO and the attribute to
     *            set.
     * @param moLdn
     *            Distinguished name of the MO to update the attribute for.
     * @param collection
     *            MoDataAccesor containing the data to convert.
     * @param coordinator
     *            The coordinator for the current transaction.
     * @throws AueException
     *             When it can not convert the MO (e.g. Lack of information
     *             about them, missing attributes, improper attributes,
     *             incompatible transaction etc.)
     */
    private void updateReservedByForOneReference(final ReferenceAttribute referenceAttributeTarget, final String moLdn,
            final MoDataAccessor collection, final Coordinator coordinator) throws AueException {

        // The target is looked up by LDN among the MOs being converted.
        String referenceAsLDN = referenceAttributeTarget.getReferenceAsLDN();
        MoDataWrapper targetMo = collection.findFirst(new FindMoDataByLDNFilter(referenceAsLDN));
        // A reference to an MO that is not in the data aborts the action rather than being
        // skipped.
        if (targetMo == null) {
            throw new CrbsAueException("The MO \"" + moLdn + "\" refers to a non-existing MO : \"" + referenceAsLDN + "\"");
        }
        // The target is assumed to carry a "reservedBy" sequence of ReferenceAttributes.
        SequenceAttribute reservedByAttr = (SequenceAttribute) targetMo.getAttribute("reservedBy");
        Attribute[] storedAttrs = reservedByAttr.getValue(coordinator);
        boolean found = false;
        // LDNs are compared ignoring case, so "A=1" and "a=1" count as the same back reference.
        // This keeps reruns from adding duplicates.
        for (int i = 0; i < storedAttrs.length; i++) {
            String storedReference = ((ReferenceAttribute) storedAttrs[i]).getReferenceAsLDN();
            if (moLdn.equalsIgnoreCase(storedReference)) {
                found = true;
                break;
            }
        }
        // The target is registered for write access only when a reference was actually added, so
        // unchanged targets are never written.
        if (!found) {
            reservedByAttr.addElement(new ReferenceAttribute("", moLdn, false));
            targetMo.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        }
    }

    /**
     * A null or empty value for the key raises a CrbsAueException carrying the given message.
     */
    private String getAndCheckParamMapString(final String key, final Map<String, String> argumentMap, final String errorMsg)
            throws AueException {
        String valueString = argumentMap.get(key);
        if (valueString == null || valueString.equals("")) {
            throw new CrbsAueException(errorMsg);
        }
        return valueString;
    }
}
