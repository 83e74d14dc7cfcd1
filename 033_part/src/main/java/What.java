/**
 * Prints one fixed build-identification text block to standard output when run, taking no input.
 */
public class What
{
  public static void main(String[] argv)
  {
    System.out.println("@(#)/vobs/erbs/node/lm/crbsAue2LmU/build crbsAue2Lm jvm erbs_LM_crbsAue2Lm_R0_S23.15.14\n@(#)CXC1730137/23 R60E 2015-12-22 09:39:12 CET 93d6055e-c792faeb-0c2f\n");
  }
}
