/**
 * Prints a fixed, two-line identification text to standard output when run as a program.
 */
public class What
{
  public static void main(final String[] args)
  {
    // Arguments are ignored, so every run prints exactly the same text.
    System.out.println("@(#)/local/lmr-lm-builds_gmake_small/workspace/LM_BUILD_noamLm/vobs/erbs/node/lm/noamLmU/build "
                       + "lteRbsNoamLm jvm\n"
                       + "@(#)CXC1725193/25 R36EX 2016-11-27 17:31:41 CET 0a07089e-c793363b-0a58\n");
  }
}
