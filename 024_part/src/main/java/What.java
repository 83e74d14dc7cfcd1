/**
 * Prints a fixed identification text of two lines, each starting with @(#), to standard output.
 */
public class What{
	public static void main(String args[])
	{

		// Java does not interpolate strings, so ${view} prints literally, and println adds a
		// newline after the embedded one.
		System.out.println("@(#)/repo/jenkins1/workspace/OAM_Delivery/oam/erbs/node/lm/crbsGoamLmU/build crbsGoamLm jvm ${view}\n@(#)CXC1730135/25 R22B 2016-11-17 09:02:41 GMT+01:00 00000000-00000000-0000\n");
	}   	
	
}
