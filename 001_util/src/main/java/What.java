/**
 * Prints a fixed three-line identification string to standard output, ignoring any arguments.
 */
public class What {
    public static void main(String[] args) {
        System.out.println("@(#)/repo/cpp.sub.3/control/control_dm/orb_emc_lm syrimex_s jvm\n@(#)CXC1721556 R91K01 2016-10-04 20:09:09 CEST 868ab065-c792f228-f045\n@(#)git-rev:7920b711b0a600b3e187cedc270de1c3ee065100");
    }
}
