/**
 * Prints a fixed two-line build identification string to standard output and ignores any
 * command-line arguments.
 */
public class What {

  public static void main(String[] args) {

    final String build = "@(#)/vobs/crbs/build/lm/emResourcesLmU/build " +
                         "erbsemresources jvm " +
                         "erbs_CLIENT_emResourcesLm_R0_S23.15.14\n" +
                         "@(#)CXC1731001/23 R60E 2015-12-22 09:40:02 CET " +
                         "93d6055d-c792f7e5-0c60\n";
    // The string already ends with a newline, so println adds a blank line after it.
    System.out.println(build);
  }
}
