/*
 * Manages the MbmsService object's attributes, with syncSequenceLength kept on the parent object
 * rather than on this one. Reads of that attribute go to the parent in the caller's transaction.
 * Sets write to the parent only when the value differs from 8. Creation records a non-default
 * value as replacement info under the parent's local distinguished name. On both the set path and
 * the create path, the attribute is taken out of what this object keeps, and validators for three
 * attributes are registered through the base class hook.
 */
package se.elnolia.lte.rbs.omf.mao.mbmsservice;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.SiblingSameMoTypeValidator;
import se.elnolia.lte.rbs.omf.common.validator.SyncSequenceLengthValidator;
import se.elnolia.lte.rbs.omf.common.validator.TmgiListValidator;

public class MbmsServiceMaoImpl extends AbstractGenericAttributeValidatorMao {

    private static final Class THIS_CLASS = MbmsServiceMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String MO_TYPE = "MbmsService";
    
    private static final String SYNC_SEQUENCE_LENGTH = "syncSequenceLength";
    /**
     * Default value: a syncSequenceLength equal to this Integer 8 is not forwarded to the parent
     * on set or create.
     */
    private static final Integer SYNC_SEQUENCE_LENGTH_DEFAULT_VALUE = new Integer(8);

    /**
     * Constructor used for CREATION of new objects
     */
    public MbmsServiceMaoImpl(final ManagedObject mo, final AttrList createAttrs, final String id, final GenericMaoContext maoContext,
            final Integer csnValue, final Coordinator tm, final InitialMaoContext initialContext) throws MoAccessException {
        // Passes MO_TYPE to the base class, whereas the reconstructor below passes no type name.
        super(mo, createAttrs, id, MO_TYPE, maoContext, csnValue, tm, initialContext);
        logger.traceEnter(THIS_CLASS, "Constructor()");

        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * Re-constructor used after RESTART of platform
     */
    public MbmsServiceMaoImpl(final MoDataWrapper moDataWrapper, final String id, final GenericMaoContext maoContext,
            final InitialMaoContext initialContext) throws MoNameAlreadyTakenException, MoAccessException {
        super(moDataWrapper, id, maoContext, initialContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");

        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    protected void registerValidators() {
        // Each validator is registered under the attribute name it also receives; only
        // logicalChannelIdentity, tmgiList and syncSequenceLength get one here.
        this.registerValidator("logicalChannelIdentity", new SiblingSameMoTypeValidator("logicalChannelIdentity",
            true, this.genericMaoContext));
        this.registerValidator("tmgiList", new TmgiListValidator("tmgiList", this.genericMaoContext));
        this.registerValidator("syncSequenceLength", new SyncSequenceLengthValidator("syncSequenceLength"));
        
    }
    
    @Override
    protected Pair setDeprecatedWithSpecialHandling(String attributeName, Object attributeValue, Coordinator transaction)
            throws MoAccessException {
        // Any other attribute comes back unchanged as a name/value pair.
        Pair pair = new Pair(attributeName, attributeValue);
        if (attributeName.equals(SYNC_SEQUENCE_LENGTH)) {
            // Example: a value of 16 is written to the parent inside the transaction, while 8
            // writes nothing; in both cases the method returns null for this attribute.
            if (!attributeValue.equals(SYNC_SEQUENCE_LENGTH_DEFAULT_VALUE)) {
                handleDeprecationofSyncSequenceLength(attributeName, attributeValue, false, transaction);
            }
            // "syncSequenceLength" should never be put in the deprecated list.
            pair = null;
        }
        return pair;
    }

    /**
     * Returns true only for syncSequenceLength with a value other than Integer 8, the same test
     * the set path makes inline.
     */
    private boolean isDeprecationHandlingNeeded(String attribute, Object attributeValue) {
        // If same as default value, no replacement handling is needed.
        if (attribute.equals(SYNC_SEQUENCE_LENGTH)
                && !attributeValue.equals(SYNC_SEQUENCE_LENGTH_DEFAULT_VALUE)) {
            return true;
        }
        return false;
    }

    private void handleDeprecationofSyncSequenceLength(String syncSequenceLength,
            Object attributeValue, boolean fromCreate, final Coordinator transaction)
            throws MoAccessException {
        // The parent is fetched before branching because both paths target it. The create path
        // records replacement info under its local distinguished name, while the set path writes
        // the attribute on it directly in the given transaction.
        ManagedObject parentMo = getParent();
        if (fromCreate) {
            storeReplacementInfoAtCreate(parentMo.getLocalDistinguishedName(), SYNC_SEQUENCE_LENGTH,
                    attributeValue);
        } else {
            parentMo.setAttribute(syncSequenceLength, attributeValue, transaction);
        }
    }
    
    @Override
    protected void createDeprecatedWithSpecialHandling(AttrListImpl createAttrs, AttrListImpl restoreAttrs) {
        // Removing the value first keeps syncSequenceLength out of this object's create attributes
        // whatever happens next; a missing attribute yields null and nothing else is done.
        Object attributeValue = removeAttributeAndGetValueDuringCreate(createAttrs, SYNC_SEQUENCE_LENGTH);

        if (attributeValue != null && isDeprecationHandlingNeeded(SYNC_SEQUENCE_LENGTH, attributeValue)) {
            try {
                // Passing fromCreate as true selects the replacement-info branch, which takes no
                // transaction, so null is passed.
                handleDeprecationofSyncSequenceLength(SYNC_SEQUENCE_LENGTH, attributeValue, true, null);
            } catch (MoAccessException e) {
            }
        }
    }

    @Override
    protected Object getDeprecatedWithSpecialHandling(final String attrName, final Coordinator transaction) throws NoSuchAttributeException,
            MoAccessException {
        logger.traceEnter(THIS_CLASS, "getDeprecatedWithSpecialHandling(attributeName [" + attrName + "])");
        ManagedObject parentMo;
        Object returnValue = null;
        
        // Any other attribute name returns null; syncSequenceLength is read from the parent in the
        // caller's transaction.
        if (SYNC_SEQUENCE_LENGTH.equals(attrName)) {
            parentMo = getParent();
            returnValue = parentMo.getAttribute(SYNC_SEQUENCE_LENGTH, transaction);
        }

        logger.traceReturn(THIS_CLASS, "getDeprecatedWithSpecialHandling(returnValue [" + returnValue + "])");
        return returnValue;
    }


}
