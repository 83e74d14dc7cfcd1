/*
 * Converts IkeSaTransform values between three forms: the generic name/value Struct, the
 * framework's StructParameter or ArrayParameter, and a StructAttribute of integer elements.
 * Incoming parameters are decoded by stripping the parent-name prefix from each element name and
 * boxing its signed int. Outgoing conversions first run validateStruct, then walk ELEMENT_NAMES in
 * order, requiring each member to be present, an Integer, and within the matching enum's
 * VALUES_ARRAY. The array conversions apply the single-struct conversion to each element, and all
 * methods are static, sharing only the ELEMENT_NAMES table.
 */
package se.elnolia.cello.ipsec;

import java.util.Arrays;
import java.util.List;

import se.elnolia.cello.ipsec.mom.EnumDiffieHellmanGroup;
import se.elnolia.cello.ipsec.mom.EnumIkeEncryptionAlgorithm;
import se.elnolia.cello.ipsec.mom.EnumIkeIntegrityAlgorithm;
import se.elnolia.cello.ipsec.mom.EnumPseudoRandomFunction;
import se.elnolia.cello.ipsec.mom.StructIkeSaTransform;
import se.elnolia.cello.mao.ConfigurationMismatchException;
import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.maofro.framework.ArrayParameter;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StructParameter;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;

public class StructIkeSaTransformImpl extends StructIkeSaTransform {

	/**
	 * Fixes both the accepted member names and the order in which toStructParameter and
	 * toStructAttribute emit elements; validateStruct also uses its length as the maximum member
	 * count.
	 */
	static final String[] ELEMENT_NAMES = { "diffieHellmanGroup", "encryptionAlgorithm", "integrityAlgorithm", "pseudoRandomFunction" };

	/**
     * Convert a StructParameter to a Struct
     *
     */
	public static Struct toStruct(StructParameter p) {
		int size = p.size();
		// Element names are expected as parent name, one separator character, then member, so the
		// prefix skips both; e.g. parent "t" with element "t_diffieHellmanGroup" gives prefix 2
		// and member "diffieHellmanGroup". The separator character itself is not checked.
		int prefix = p.getName().length() + 1;
		String[] names = new String[size];
		Object[] values = new Object[size];

		for (int i = 0; i < size; i++) {
			Parameter element = p.get(i);
			names[i] = element.getName().substring(prefix);
			// A name matching none of the four members keeps its entry in names but leaves
			// values[i] null, and an element that is not a SignedIntParameter fails the cast with
			// ClassCastException.
			if (names[i].equals("diffieHellmanGroup")) {
				values[i] = new Integer(((SignedIntParameter) element).getValue());
			} else if (names[i].equals("pseudoRandomFunction")) {
				values[i] = new Integer(((SignedIntParameter) element).getValue());
			} else if (names[i].equals("integrityAlgorithm")) {
				values[i] = new Integer(((SignedIntParameter) element).getValue());
			} else if (names[i].equals("encryptionAlgorithm")) {
				values[i] = new Integer(((SignedIntParameter) element).getValue());
			}
		}

		return new StructImpl(names, values);
	}

	/**
     * Convert an ArrayParameter to a Struct[]
     *
     */
	public static Struct[] toStructArray(ArrayParameter p) {
		int size = p.size();
		Struct[] values = new Struct[size];
		for (int i = 0; i < size; i++) {
			// Every element must be a StructParameter or the cast throws; an empty parameter
			// yields an empty array.
			values[i] = toStruct((StructParameter) p.get(i));
		}
		return values;
	}

	/**
	 * Checks only the names reported by the struct, never their values or whether all four are
	 * present; a missing member is caught later when getValue is called.
	 */
	public static void validateStruct(Struct s, String hint, String structName) throws IllegalAttributeValueException,
			se.elnolia.cello.moframework.NoSuchFieldException {
		List l = Arrays.asList(ELEMENT_NAMES);

		// The count is checked before the names, so a struct with five members fails here even if
		// every name is known.
		if (s.size() > l.size()) {
			throw new IllegalAttributeValueException("No of elements more than the expected", structName, hint);
		}

		String[] names = s.getNames();
		for (int i = 0; i < names.length; i++) {
			if (!l.contains(names[i])) {
				throw new se.elnolia.cello.moframework.NoSuchFieldException(names[i]);
			}
		}
	}

	public static StructParameter toStructParameter(Struct s, String hint, String name) throws MoAccessException {
		StructParameter sp = new StructParameter(name);
		// Validation runs before any value is read, so an unknown or surplus member aborts the
		// conversion and the new StructParameter is discarded.
		validateStruct(s, hint, name);

		String errMsg = null;
		Object value = null;
		String sName = null;
		String[] names = ELEMENT_NAMES;
		// With no optional names, a member missing from the struct always rethrows the
		// NoSuchFieldException from getValue; the null checks below fire only when getValue itself
		// returns null.
		String[] optionalNames = {};
		for (int i = 0; i < names.length; i++) {
			sName = names[i];
			try {
				value = s.getValue(sName);
			} catch (se.elnolia.cello.moframework.NoSuchFieldException e) {
				List l = Arrays.asList(optionalNames);
				if (!l.contains(sName)) {
					throw e;
				}
				value = null;
			}
			// Each branch applies the same three checks in turn: null gives a "Missing member"
			// ValueOutOfRangeException, a non-Integer gives WrongAttributeTypeException, and a
			// value outside the enum gives ValueOutOfRangeException.
			if (sName.equals("diffieHellmanGroup")) {
				int ival = 0;
				if (value == null) {
					errMsg = "Missing member " + sName + " in Struct " + "IkeSaTransform";
					throw new ValueOutOfRangeException(errMsg, hint);
				}
				if (!(value instanceof Integer)) {
					throw new WrongAttributeTypeException("diffieHellmanGroup", hint);
				}
				int i_value = ((Integer) value).intValue();
				if (!MoAttributeValidator.isWithinEnum(i_value, EnumDiffieHellmanGroup.VALUES_ARRAY)) {
					throw new ValueOutOfRangeException("diffieHellmanGroup", hint);
				}
				// The element is named parent name plus "_" plus member, the same one-character
				// separator that toStruct strips, so a struct converted here decodes back to the
				// same member names.
				sp.add(new SignedIntParameter(name + "_" + "diffieHellmanGroup", i_value));
			} else if (sName.equals("pseudoRandomFunction")) {
				int ival = 0;
				if (value == null) {
					errMsg = "Missing member " + sName + " in Struct " + "IkeSaTransform";
					throw new ValueOutOfRangeException(errMsg, hint);
				}
				if (!(value instanceof Integer)) {
					throw new WrongAttributeTypeException("pseudoRandomFunction", hint);
				}
				int i_value = ((Integer) value).intValue();
				if (!MoAttributeValidator.isWithinEnum(i_value, EnumPseudoRandomFunction.VALUES_ARRAY)) {
					throw new ValueOutOfRangeException("pseudoRandomFunction", hint);
				}
				sp.add(new SignedIntParameter(name + "_" + "pseudoRandomFunction", i_value));
			} else if (sName.equals("integrityAlgorithm")) {
				int ival = 0;
				if (value == null) {
					errMsg = "Missing member " + sName + " in Struct " + "IkeSaTransform";
					throw new ValueOutOfRangeException(errMsg, hint);
				}
				if (!(value instanceof Integer)) {
					throw new WrongAttributeTypeException("integrityAlgorithm", hint);
				}
				int i_value = ((Integer) value).intValue();
				if (!MoAttributeValidator.isWithinEnum(i_value, EnumIkeIntegrityAlgorithm.VALUES_ARRAY)) {
					throw new ValueOutOfRangeException("integrityAlgorithm", hint);
				}
				sp.add(new SignedIntParameter(name + "_" + "integrityAlgorithm", i_value));
			} else if (sName.equals("encryptionAlgorithm")) {
				int ival = 0;
				if (value == null) {
					errMsg = "Missing member " + sName + " in Struct " + "IkeSaTransform";
					throw new ValueOutOfRangeException(errMsg, hint);
				}
				if (!(value instanceof Integer)) {
					throw new WrongAttributeTypeException("encryptionAlgorithm", hint);
				}
				int i_value = ((Integer) value).intValue();
				if (!MoAttributeValidator.isWithinEnum(i_value, EnumIkeEncryptionAlgorithm.VALUES_ARRAY)) {
					throw new ValueOutOfRangeException("encryptionAlgorithm", hint);
				}
				sp.add(new SignedIntParameter(name + "_" + "encryptionAlgorithm", i_value));
			} else {
				throw new NoSuchAttributeException(sName, "IkeSaTransform");
			}
		}
		return sp;
	}

	public static ArrayParameter toArrayParameter(Struct[] l, String hint, String name, int maxNoOfElements)
			throws MoAccessException {
		// The length limit is enforced before any element is converted; e.g. three structs with
		// maxNoOfElements 2 throw ConfigurationMismatchException and nothing is built.
		if (l.length > maxNoOfElements) {
			throw new ConfigurationMismatchException(name, hint);
		}
		ArrayParameter ap = new ArrayParameter(name);
		for (int i = 0; i < l.length; i++) {
			// Each element is named name plus "Element", so its members become names such as
			// "<name>Element_diffieHellmanGroup".
			ap.add(toStructParameter(l[i], hint, name + "Element"));
		}
		return ap;
	}

	/**
	 * Applies the same validation and per-member checks as toStructParameter, but builds
	 * IntegerAttribute elements named by the bare member name, with isInput passed to the struct
	 * and every element.
	 */
	public static StructAttribute toStructAttribute(Struct s, boolean isInput, String hint) throws MoAccessException {
		StructAttribute sa = new StructAttribute("IkeSaTransform", isInput);
		// The fixed name "IkeSaTransform" is passed as the struct name, so validation errors carry
		// it rather than a caller-supplied name.
		validateStruct(s, hint, "IkeSaTransform");

		String errMsg = null;
		Object value = null;
		String name = null;
		String[] names = ELEMENT_NAMES;
		String[] optionalNames = {};
		for (int i = 0; i < names.length; i++) {
			name = names[i];
			try {
				value = s.getValue(name);
			} catch (se.elnolia.cello.moframework.NoSuchFieldException e) {
				List l = Arrays.asList(optionalNames);
				if (!l.contains(name)) {
					throw e;
				}
				value = null;
			}
			if (name.equals("diffieHellmanGroup")) {
				int ival = 0;
				if (value == null) {
					errMsg = "Missing member " + name + " in Struct " + "IkeSaTransform";
					throw new ValueOutOfRangeException(errMsg, hint);
				}
				if (!(value instanceof Integer)) {
					throw new WrongAttributeTypeException("diffieHellmanGroup", hint);
				}
				int i_value = ((Integer) value).intValue();
				if (!MoAttributeValidator.isWithinEnum(i_value, EnumDiffieHellmanGroup.VALUES_ARRAY)) {
					throw new ValueOutOfRangeException("diffieHellmanGroup", hint);
				}
				// Unlike the parameter form, the element name carries no prefix, so the
				// attribute's element names match ELEMENT_NAMES exactly.
				sa.addElement(new IntegerAttribute("diffieHellmanGroup", isInput, i_value));
			} else if (name.equals("pseudoRandomFunction")) {
				int ival = 0;
				if (value == null) {
					errMsg = "Missing member " + name + " in Struct " + "IkeSaTransform";
					throw new ValueOutOfRangeException(errMsg, hint);
				}
				if (!(value instanceof Integer)) {
					throw new WrongAttributeTypeException("pseudoRandomFunction", hint);
				}
				int i_value = ((Integer) value).intValue();
				if (!MoAttributeValidator.isWithinEnum(i_value, EnumPseudoRandomFunction.VALUES_ARRAY)) {
					throw new ValueOutOfRangeException("pseudoRandomFunction", hint);
				}
				sa.addElement(new IntegerAttribute("pseudoRandomFunction", isInput, i_value));
			} else if (name.equals("integrityAlgorithm")) {
				int ival = 0;
				if (value == null) {
					errMsg = "Missing member " + name + " in Struct " + "IkeSaTransform";
					throw new ValueOutOfRangeException(errMsg, hint);
				}
				if (!(value instanceof Integer)) {
					throw new WrongAttributeTypeException("integrityAlgorithm", hint);
				}
				int i_value = ((Integer) value).intValue();
				if (!MoAttributeValidator.isWithinEnum(i_value, EnumIkeIntegrityAlgorithm.VALUES_ARRAY)) {
					throw new ValueOutOfRangeException("integrityAlgorithm", hint);
				}
				sa.addElement(new IntegerAttribute("integrityAlgorithm", isInput, i_value));
			} else if (name.equals("encryptionAlgorithm")) {
				int ival = 0;
				if (value == null) {
					errMsg = "Missing member " + name + " in Struct " + "IkeSaTransform";
					throw new ValueOutOfRangeException(errMsg, hint);
				}
				if (!(value instanceof Integer)) {
					throw new WrongAttributeTypeException("encryptionAlgorithm", hint);
				}
				int i_value = ((Integer) value).intValue();
				if (!MoAttributeValidator.isWithinEnum(i_value, EnumIkeEncryptionAlgorithm.VALUES_ARRAY)) {
					throw new ValueOutOfRangeException("encryptionAlgorithm", hint);
				}
				sa.addElement(new IntegerAttribute("encryptionAlgorithm", isInput, i_value));
			} else {
				throw new NoSuchAttributeException(name, "IkeSaTransform");
			}
		}
		// On success the attribute holds exactly four integer elements in ELEMENT_NAMES order,
		// since every member is required and any failure throws before returning.
		return sa;
	}

}
