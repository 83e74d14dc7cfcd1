/**
 * Prints a fixed three-line identification text to standard output, ignoring its arguments.
 */
public class What {

    public static void main(String[] args) {
        // Each line begins with the SCCS @(#) marker that the what tool searches for.
        System.out.println(
            "@(#)/repo/cpp.sub.3/control/control_dm/orb_jvm_lm syrimex jvm\n" +
            "@(#)CXC1721558 R91K05 2016-10-04 20:08:46 CEST 868ab065-c792e76e-f02e\n" +
            "@(#)git-rev:7920b711b0a600b3e187cedc270de1c3ee065100");
    }
}
