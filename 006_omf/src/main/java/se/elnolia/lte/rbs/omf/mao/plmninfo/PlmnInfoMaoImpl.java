/*
 * Adapts the PlmnInfo MO type to the validating base class and attaches one validator, to its
 * actualPlmn attribute. The first constructor passes MO_TYPE "PlmnInfo" to the base class together
 * with the supplied objects. The second rebuilds the adapter from an MoDataWrapper and an FDN.
 * Neither constructor adds logic beyond trace logging.
 */
package se.elnolia.lte.rbs.omf.mao.plmninfo;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.SameMoTypeValidator;

public class PlmnInfoMaoImpl extends AbstractGenericAttributeValidatorMao
{
    private static final Class THIS_CLASS = PlmnInfoMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    public static final String MO_TYPE = "PlmnInfo";
    /**
     * Public, and also the key for the only validator registered by this class.
     */
    public final static String ACTUAL_PLMN = "actualPlmn";

    public PlmnInfoMaoImpl(ManagedObject mo,
            AttrList attributes,
            String mimVersion,
            GenericMaoContext gmc,
            Integer moc,
            Coordinator coord,
            InitialMaoContext moContextInstance)
            throws MoAccessException
    {
        super(mo, attributes, mimVersion, MO_TYPE, gmc, moc, coord, moContextInstance);
        logger.traceEnter(THIS_CLASS, "PlmnInfoMaoImpl()");
        logger.traceReturn(THIS_CLASS, "PlmnInfoMaoImpl()");
    }

    public PlmnInfoMaoImpl(MoDataWrapper moWrapper,
            String moFdn,
            GenericMaoContext gmc,
            InitialMaoContext moContextInstance)
            throws MoNameAlreadyTakenException,
            MoAccessException
    {
        super(moWrapper, moFdn, gmc, moContextInstance);
        logger.traceEnter(THIS_CLASS, "PlmnInfoMaoImpl()");
        logger.traceReturn(THIS_CLASS, "PlmnInfoMaoImpl()");
    }

    @Override
    protected void registerValidators()
    {
        logger.traceEnter(THIS_CLASS, "PlmnInfoMaoImpl()");
        // The SameMoTypeValidator receives the attribute name it guards, the flag true and the
        // shared genericMaoContext inherited from the base class.
        registerValidator(ACTUAL_PLMN, new SameMoTypeValidator(ACTUAL_PLMN, true, genericMaoContext));
        logger.traceReturn(THIS_CLASS, "PlmnInfoMaoImpl()");
    }
}
