/**
 * Prints a fixed build identification string to standard output when run; the arguments are
 * ignored.
 */
public class What {

	public static void main(String[] args) {
		System.out
				.println("@(#)/repo/builder01/LRAT-build-moAueStep2Lm_L15B_IP12/lrat/vobs/erbs/node/lm/moAueStep2LmU/build lteRbsMoAueStep2Lm jvm\n"
						+ "@(#)CXC1727396/23 R31DA 2015-12-28 07:55:01 CET 868ac7c7-c7933959-dcba\n");

	}

}
