/**
 * Prints two fixed build-identification lines, each prefixed with "@(#)", followed by a blank
 * line.
 */
public class What {

	public static void main(String[] args) {
		System.out.println("@(#)" + "/local/lmr-lm-builds_gmake_small/workspace/LM_BUILD_moAueStep2Lm/vobs/erbs/node/lm/moAueStep2LmU/build lteRbsMoAueStep2Lm jvm" + "\n"
				+ "@(#)" + "CXC1727396/25 R36EX 2016-11-27 17:31:22 CET 0a07089f-c792d382-0a54" + "\n");
	}
}
