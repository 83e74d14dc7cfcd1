/**
 * Prints two fixed identification lines to standard output; command-line arguments are ignored.
 */
public class What {

	public static void main(String[] args) {
		String info = 
			"@(#)/vobs/erbs/node/lm/crbsGoamLmU/build "+
			"crbsGoamLm "+
			"jvm " + 
			"erbs_LM_crbsGoamLm_R0_S23.15.14"+
			"\n" +
			"@(#)CXC1730135/23 R60E 2015-12-22 09:39:20 CET 93d6055e-c792fda6-0c37"+
			"\n";
		
		// println adds a newline after the string's own trailing one, so output ends with a blank
		// line.
		System.out.println(info);

	}

}
