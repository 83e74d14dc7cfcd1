/**
 * Prints a fixed two-line identification text to standard output when run as a program.
 */
public class What {

    public static void main(String[] args) {
        // Each line begins with @(#), the marker the Unix what command looks for; println's
        // newline adds a trailing blank line.
        System.out.println("@(#)/local/lmr-lm-builds_gmake_small/workspace/LM_BUILD_aueVerifyUpgradeLm/vobs/erbs/node/lm/aueVerifyUpgradeLmU/build lteRbsAueVerifyUpgradeLm jvm\n" +
                "@(#)CXC1737741/25 R36EX 2016-11-27 17:31:20 CET 0a07089e-c793363d-0a58\n");
    }    
}
