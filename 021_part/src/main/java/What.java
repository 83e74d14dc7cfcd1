/**
 * Prints one fixed text block to standard output when run; it reads no arguments.
 */
public class What {

    /** Prints the build identification strings. */
    public static void main(String[] args) {
        // The two embedded newlines split this single literal into three printed lines, each
        // starting "@(#)".
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/oam_support_jvm_lm oms jvm\n@(#)CXC1320960 R91K10 2016-10-18 08:00:12 CEST 868ab062-c792c0ad-ba6c\n@(#)git-rev:81c31bd1fcaa6474ede4adbc1e054b73015d7617");
    }
}
