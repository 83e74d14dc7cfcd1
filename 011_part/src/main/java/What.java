/**
 * Prints one fixed identification text to standard output when run as a program.
 */
public class What {

	public static void main(String[] args) {
		// Arguments are ignored; the text's trailing newline adds a blank line after println's
		// own.
		System.out.println(
				"@(#)/repo/catg2ci/workspace/APC_Delivery/repo/sup/lm/crbsSsAue1LmU/build crbsSsAue1Lm jvm catg2ci_PD_CAT_production_buildhost.example_9\n@(#)CXC1729046/25 R22F 2016-10-17 14:17:27 CEST 00000000-00000000-0000\n"
				);

	}

}
