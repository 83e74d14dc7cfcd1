/**
 * Prints a fixed two-line identification text, each line prefixed with @(#), to standard output.
 */
public class What {
  public static void main(String[] args) {
    System.out.println("@(#)/vobs/crbs/build/lm/emRbsEmLmU/build " +
                       "rbsem jvm erbs_CLIENT_emRbsEmLm_R0_S23.15.14\n" +
                       "@(#)CXC1735424/23 R60E ${datetime} 93d6055d-c792f6d1-0c5d\n");
  }
}
