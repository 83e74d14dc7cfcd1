/**
 * Prints one fixed identification text to standard output when run, ignoring any command-line
 * arguments.
 */
public class What
{
  public static void main( String[] args )
  {
    System.out.println("@(#)/repo/xbuild01/LRAT-build-noamLm_L15B_IP12/lrat/vobs/erbs/node/lm/noamLmU/build lteRbsNoamLm jvm\n@(#)CXC1725193/23 R31DA 2015-12-28 07:55:02 CET 868ac7c9-c792d391-dc94\n");      
  }
}
