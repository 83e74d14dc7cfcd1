/**
 * Prints a fixed two-line build identification text to standard output, then exits.
 */
public class What {
	public static void main(String[] args) { 
		// Arguments are ignored; the literal prints as written, followed by a blank line.
		System.out.println("@(#)/repo/catg2ci/workspace/PM_Delivery/pm_fwk/iwas1/pmfBl/cppPmApplicationBl/catPmApplicationLmU/build rbsCatoamPmLm jvm ${view}\n@(#)CXC1737810/25 R19D 2016-08-19 08:34:46 CEST 00000000-00000000-0000\n"); 
	}
}
