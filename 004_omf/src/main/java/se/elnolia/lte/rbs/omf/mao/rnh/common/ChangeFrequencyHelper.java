package se.elnolia.lte.rbs.omf.mao.rnh.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.metadata.AttributeMetaData;
import se.elnolia.crbs.omf.mao.commonmo.metadata.MoMetaData;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.lte.rbs.omf.common.exception.ChangeFrequencyException;

/**
 * Class for Change Frequency helper method
 * 
 */
public class ChangeFrequencyHelper {

	/**
	 * This class name.
	 */
	private static final Class THIS_CLASS = ChangeFrequencyHelper.class;

	/**
	 * Static reference to the logger.
	 */
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	/**
	 * Provides a new instance of this class.
	 * 
	 * @return a new instance of this class.
	 */
	public static ChangeFrequencyHelper getInstance() {
		// Each call returns a new instance. The class keeps no instance state, so any instance
		// behaves the same.
		return new ChangeFrequencyHelper();
	}

	/**
	 * Create MO.
	 * @param context		Context of target mao implementation
	 * @param moType		Type of MO
	 * @param attrList		Attributes in a list
	 * @param moName		Name of MO
	 * @param moParent		Parent MO
	 * @param coord			Transaction coordinator
	 * @throws MoAccessException
	 */

	public ManagedObject createMo(final GenericMaoContext context, final String moType, final AttrListImpl attrList,
			final String moName, final ManagedObject moParent, final Coordinator coord) throws MoAccessException {
		logger.traceEnter(THIS_CLASS, "createMo(): moType=" + moType);

		// The factory is picked from the metadata for moType, so moType must be a type the
		// metadata finder knows. The child is created under moParent within the coord transaction.
		MoMetaData moMetaData = context.getMoMetaDataFinder().getMoData(moType);
		MoFactory moFactory = (MoFactory) context.getMaoFactoryFactory().getMoFactory(moMetaData);
		ManagedObject child = moFactory.createMo(moParent, attrList, moName, null, coord);

		logger.traceReturn(THIS_CLASS, "createMo()");

		return child;
	}

	/**
	 * Copy all specified attributes.
	 * @param context	   	 Context of target mao implementation
	 * @param mo			 The managed object to read attributes from
	 * @param coord			 Transaction coordinator
	 * 
	 * @return 				 The list of attributes
	 * 
	 * @throws ChangeFrequencyException 
	 */
	public AttrListImpl copyAttributes(final GenericMaoContext context, final ManagedObject mo, final Coordinator coord)
			throws ChangeFrequencyException {
		logger.traceEnter(THIS_CLASS, "copyAttributes()");

		// Values are read within the coord transaction. Only names that pass getAttributesToRead
		// with getAllAttributes false are copied.
		AttrListImpl attrs = new AttrListImpl(context.getMoRepositoryWrapper());
		String moType = mo.getType();
		MoMetaData target = context.getMoMetaDataFinder().getMoData(moType);
		String[] attNames = getAttributesToRead(target.getAttributes(), moType, false);

		for (int i = 0; i < attNames.length; i++) {
			String name = attNames[i];
			try {
				Object value = mo.getAttribute(attNames[i], coord);
				attrs.addAttribute(name, value);

				logger.traceDebug(THIS_CLASS, "Copy attribute [" + name + "] with value [" + value + "]");
			} catch (final MoAccessException e) {
				throw new ChangeFrequencyException("Could not read attribute [" + name + "] from MO [" + mo.toString()
						+ "]. Got exception: " + e.toString());
			}
		}

		logger.traceReturn(THIS_CLASS, "copyAttributes()");

		return attrs;
	}

	/**
	 * Retrieves attributes of an object whose values need to be copied.
	 * @param attributes     The attributes of the object
	 * @param moType         The type of MO
	 * @param getAllAttributes       flag to get all attributes
	 * 
	 * @return               The attributes of the object
	 */
	@SuppressWarnings("unchecked")
	public String[] getAttributesToRead(final Map attributes, final String moType, final boolean getAllAttributes) {
		logger.traceEnter(THIS_CLASS, "getAttributesToRead" + "(moType[" + moType + "], getAllParameters["
				+ getAllAttributes + "])");

		// The result order follows the key order of the given map.
		final Iterator attrItt = attributes.keySet().iterator();
		final List attrNames = new ArrayList();

		while (attrItt.hasNext()) {
			final String attrName = (String) attrItt.next();
			// attrDef is used only when filtering. With getAllAttributes true, every key is
			// returned unchanged.
			AttributeMetaData attrDef = (AttributeMetaData) attributes.get(attrName);

			// With getAllAttributes false, these are skipped: read-only attributes, PM attributes,
			// the naming attribute and reference attributes. For example, with moType "Foo",
			// "FooId" and any name ending in "Ref" are left out, while a writable, non-PM
			// "fooLevel" is kept.
			if (getAllAttributes) {
				attrNames.add(attrName);
			} else if (!attrDef.isReadOnly() && !attrDef.isPmAttribute()
					&& !attrName.equals(moType + "Id")
					&& !attrName.endsWith("Ref")) {
				attrNames.add(attrName);
			}
		}

		logger.traceReturn(THIS_CLASS, "getAttributesToRead" + "(Number of attributes to read: " + attrNames.size()
				+ ")");

		return (String[]) attrNames.toArray(new String[attrNames.size()]);
	}

	/**
	 * Find all references to a managed object.
	 * 
	 * @param mo
	 *            The managed object
	 * @param moType
	 *            The managed object type
	 * @param coord
	 *            Transaction coordinator
	 * @return The list of MO referencing this MO
	 * @throws NoSuchAttributeException 
	 * @throws MoAccessException
	 */
	public List findReferensesToMo(final ManagedObject mo, final String moType,
			final Coordinator coord) throws NoSuchAttributeException, MoAccessException {
		logger.traceEnter(THIS_CLASS, "findReferensesToMo()");

		final List result = new ArrayList();
		// reservedBy must hold a ManagedObject array. The type match is exact and case-sensitive.
		// The list is empty when no referrer has moType.
		ManagedObject[] references = (ManagedObject[]) mo.getAttribute("reservedBy", coord);
		for (int i = 0; i < references.length; i++) {
			if (moType.equals(references[i].getType())) {
				result.add(references[i]);
			}
		}

		logger.traceReturn(THIS_CLASS, "findReferensesToMo()");

		return result;
	}

}
