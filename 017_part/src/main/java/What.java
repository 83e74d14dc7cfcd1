/**
 * Prints a fixed two-line identification text to standard output and ignores its arguments.
 */
public class What {

	/**
	 * Programma che visualizza il what.
	 */
	public static void main(String[] args) {
		// Each line begins with the "@(#)" marker that the Unix what tool searches for.
		System.out
				.println("@(#)/repo/jenkins1/workspace/OAM_Delivery/oam/erbs/node/lm/rbsCatoamAue1LmU/build rbsCatoamAue1Lm jvm ${view}\n@(#)CXC1734036/25 R22E 2016-11-17 09:05:47 GMT+01:00 00000000-00000000-0000\n");

	}
}
