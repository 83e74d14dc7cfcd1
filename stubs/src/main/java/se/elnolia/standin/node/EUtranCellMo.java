// Stand-in for the cell MO (EUtranCellFDD/TDD) while the project's cell MAO is not in the build: a
// platform MO holding its attributes that, as PM statistics needs of a cell, keeps the highest
// number of users measured in it (measuredMaxNoOfUsersInCell, 0 at create). Its downlink frequency is
// earfcndl (FDD) or earfcn (TDD); the cell MAO's actions are refused (ProcessingFailureException).
package se.elnolia.standin.node;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.lte.rbs.omf.common.exception.ChangeFrequencyException;
import se.elnolia.lte.rbs.omf.mao.rnh.common.AbstractEUtranCellMaoI;

public class EUtranCellMo extends GenericMao implements AbstractEUtranCellMaoI {

    public static final String MEASURED_MAX_NO_OF_USERS_IN_CELL = "measuredMaxNoOfUsersInCell";

    public EUtranCellMo(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
            final GenericMaoContext genericMaoContext, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
    }

    public AttrList addFroParametersAtCreate(final AttrList signalParameters, final AttrList clientProvidedParameters, final Coordinator coordinator)
            throws MoAccessException {
        if (signalParameters.indexOf(MEASURED_MAX_NO_OF_USERS_IN_CELL) < 0) {
            ((AttrListImpl) signalParameters).addAttribute(MEASURED_MAX_NO_OF_USERS_IN_CELL, Integer.valueOf(0));
        }
        return signalParameters;
    }

    public String getDownlinkFrequencyAttrName() {
        return "EUtranCellTDD".equals(getType()) ? "earfcn" : "earfcndl";
    }

    public void actionStartAilg(final Coordinator coordinator) throws MoAccessException {
        throw refused("startAilg");
    }

    public void actionStopAilg(final Coordinator coordinator) throws MoAccessException {
        throw refused("stopAilg");
    }

    public void actionSendSIChangeNotification(final Coordinator coordinator) throws MoAccessException {
        throw refused("sendSIChangeNotification");
    }

    public void actionChangeFrequency(final Integer earfcn, final Coordinator coordinator) throws ChangeFrequencyException {
        throw new ChangeFrequencyException(getType(), "changeFrequency is not available on the platform cell");
    }

    private MoAccessException refused(final String action) {
        return new ProcessingFailureException(getType(), action + " is not available on the platform cell");
    }

    public void setMeasuredMaxNoOfUsersInCell(final int measuredValue) {
        try {
            if (measuredValue > ((Integer) getAttribute(MEASURED_MAX_NO_OF_USERS_IN_CELL, null)).intValue()) {
                setReadOnlyAttribute(MEASURED_MAX_NO_OF_USERS_IN_CELL, Integer.valueOf(measuredValue), null);
            }
        } catch (final MoAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
