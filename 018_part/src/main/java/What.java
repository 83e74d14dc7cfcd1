/**
 * Prints a fixed two-line identification string to standard output, ignoring any arguments.
 */
public class What {
    public static void main(String[] ss) {
    	  // Java does no interpolation, so ${view} prints literally.
    	  System.out.println("@(#)/repo/jenkins1/workspace/OAM_Delivery/oam/erbs/node/lm/crbsAue1LmU/build crbsAue1Lm jvm ${view}\n"+
    		  "@(#)CXC1730136/25 R22C 2016-11-17 09:03:46 GMT+01:00 00000000-00000000-0000\n");
    }
}
