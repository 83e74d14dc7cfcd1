/**
 * Prints two fixed identification lines to standard output, followed by an extra blank line.
 */
public class What {
	public static void main(String[] args) {
		System.out.println( "@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emRbsEmLmU/build rbsem jvm " + "\n" + 
		    "@(#)CXC1735424/25 R13E ${datetime} 93d6b094-c792f23c-dd2c" + "\n");
	}
}
