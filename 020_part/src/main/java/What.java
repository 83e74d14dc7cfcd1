/**
 * Prints a fixed two-line identification text to standard output when run, ignoring any
 * command-line arguments.
 */
public class What
{

  public static void main(String [] args)
    {
      System.out.println("@(#)/repo/jdoe01/LRAT-build-emLratViewsLm_L15B_IP12/lrat/vobs/erbs/node/lm/emLratViewsLmU/build emlratviews jvm \n" +
			 "@(#)CXC1732733_23 R59DA 2015-12-28 07:53:40 CET 868ab717-c792ea0f-dc73\n"); 
    }
}
