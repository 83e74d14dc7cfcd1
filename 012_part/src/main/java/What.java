/**
 * Prints fixed build identification text to standard output and ignores its arguments.
 */
public class What {

    public static void main(String[] args) {
        // Each entry begins with the @(#) marker, and println adds a second newline after the
        // final one.
        System.out.println("" +
                "@(#)" + "/vobs/crbs/sup/lm/crbsSsAue2LmU/build " +
                "crbsSsAue2Lm jvm crbs_LM_crbsSsAue2Lm_R0_S23.15" +
                "" + "\n" +
                "" + "@(#)CXC1729047/23 R16AK 2015-11-05 16:25:10 CET 0a0a0333-c792d696-74d4" + "" + "\n");
    }

}
