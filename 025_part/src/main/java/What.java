/**
 * Prints two fixed build identification lines to standard output when run as a program.
 */
public class What {

	// Prints the build identification lines ("@(#)" what-strings)
	public static void main(String[] args) {
		// Each string ends in a newline, so together with println's own the output ends with a
		// blank line.
		System.out.println(
		 "@(#)/repo/catg2ci/workspace/APC_Delivery/repo/sup/lm/crbsSsAue2LmU/build crbsSsAue2Lm jvm catg2ci_PD_CAT_production_buildhost.example_9\n"
		+"@(#)CXC1729047/25 R22F 2016-10-17 14:17:45 CEST 00000000-00000000-0000\n");
	}
}
