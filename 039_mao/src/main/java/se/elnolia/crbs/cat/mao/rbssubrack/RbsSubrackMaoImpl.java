package se.elnolia.crbs.cat.mao.rbssubrack;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.commonmo.metadata.MoMetaData;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.genericmo.systemcreatedmos.SystemCreatedMaoFactory;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;

/**
 * MAO for RbsSubrack. It creates its RbsSlot children right after create and deletes every child
 * before deleting itself.
 */
public class RbsSubrackMaoImpl extends GenericMao implements RbsSubrackMao {
	private static final AbstractLogger logger = LoggingService.getLogger();
	/**
	 * Constructor for MAO instances used at create
	 * @param inputParent
	 * @param inputAttributes
	 * @param inputIdentity
	 * @param inputGenericMaoContext
	 * @param inputSoftwareRevision
	 * @param inputCoordinator
	 * @param inputInitialmaocontext
	 * @throws MoAccessException
	 */
	public RbsSubrackMaoImpl(ManagedObject inputParent, AttrList inputAttributes,
			String inputIdentity, GenericMaoContext inputGenericMaoContext, 
			Integer inputSoftwareRevision, Coordinator inputCoordinator, InitialMaoContext inputInitialmaocontext) throws MoAccessException {
		super(inputParent, inputAttributes, inputIdentity, "RbsSubrack", inputGenericMaoContext, 
				inputSoftwareRevision, inputCoordinator, inputInitialmaocontext);
		logger.traceEnter(this.getClass(),"Constructor used at create");	
		logger.traceReturn(this.getClass(),"Constructor used at create");	
	}
	
	/**
	 * Constructor for MAO instances used at restore
	 * @param inputRecoveredData
	 * @param inputMoType
	 * @param inputGenericMaoContext
	 * @param inputInitialmaocontext
	 * @throws MoNameAlreadyTakenException
	 * @throws MoAccessException
	 */
	public RbsSubrackMaoImpl(MoDataWrapper inputRecoveredData, String inputMoType, GenericMaoContext inputGenericMaoContext, InitialMaoContext inputInitialmaocontext) throws MoNameAlreadyTakenException, MoAccessException {
		super(inputRecoveredData, inputMoType, inputGenericMaoContext, inputInitialmaocontext);
		logger.traceEnter(this.getClass(),"Constructor used at restore");	
		logger.traceReturn(this.getClass(),"Constructor used at restore");	
	}

	/**
	 * Deletes all child MOs internally and then deletes this MO
	 * through the superclass.
	 * 
	 * @param coordinator
	 *            passed on to the child and superclass deletions
	 */
	public void delete(Coordinator coordinator) throws MoAccessException, ProcessingFailureException {
		logger.traceEnter(this.getClass(),"delete");	
		ManagedObject myMo;
		// Children are deleted through deleteInternal before this MO is deleted. The cast assumes
		// every child is a GenericMao; any other child type throws ClassCastException.
		MoIterator children = getChildren();
	    while( children.hasMoreElements() ) {
	        myMo = children.nextMo();
	        GenericMao myGenericMao = (GenericMao)myMo;
	        myGenericMao.deleteInternal(coordinator);
	    }
		// Runs only after every child is gone. If a child deletion throws, this MO is not deleted.
		super.delete(coordinator);
		
		logger.traceReturn(this.getClass(),"delete");	
	}
	
	/**
	 * Called at create. Lets the superclass do its post-create work and then
	 * creates one system-created RbsSlot MO per slot given by the
	 * noOfSlots attribute, with identities 1 to noOfSlots.
	 * 
	 * @param attributes
	 *            the implicit attributes
	 * @param coordinator
	 *            used to obtain locks
	 * @throws MoAccessException
	 */
	public void postCreate(AttrList attributes, Coordinator coordinator)
			throws MoAccessException {
		logger.traceEnter(this.getClass(),"postCreate");	
		// The superclass post-create work finishes before any slot is created under this MO.
		super.postCreate(attributes, coordinator);
		int index = attributes.indexOf("noOfSlots");
		// noOfSlots must be present as an Integer. A null value throws NullPointerException on
		// unboxing.
		int noOfSlots = (Integer) attributes.getValue(index);
		String aMoType = "RbsSlot";
		MoMetaData meta = genericMaoContext.getMoMetaDataFinder().getMoData(
				"RbsSlot");
		SystemCreatedMaoFactory scmf = (SystemCreatedMaoFactory) genericMaoContext
				.getMaoFactoryFactory().getMoFactory(meta);

		// One attribute list is shared by every slot, so the slots differ only by identity.
		AttrList slotAttrs = new AttrListImpl(genericMaoContext
				.getMoRepositoryWrapper());
		// Identities run from 1 to noOfSlots, e.g. 3 gives "1", "2", "3". Zero or a negative count
		// creates no slots.
		for (int i = 1; i <= noOfSlots; i++) {
			scmf.createSystemMo(this, slotAttrs, Integer.toString(i), null,
					coordinator);
		}
		logger.traceReturn(this.getClass(),"postCreate");	
	}
	
}
