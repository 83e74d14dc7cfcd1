/**
 * Prints a fixed three-line identification text to standard output; arguments are ignored.
 */
public class What {
    public static void main(String[] args) {
        // Each embedded newline starts another line, and each line begins with the @(#) marker.
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/framework2_mao_aue_lm aue_framework2 jvm\n@(#)CXC1327582/2 R91K01 2016-10-18 08:02:07 CEST 868ab062-c792e70d-badf\n@(#)git-rev:81c31bd1fcaa6474ede4adbc1e054b73015d7617");
    }
}
