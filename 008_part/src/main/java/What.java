/**
 * Prints a fixed two-line identification banner to standard output, ignoring any command-line
 * arguments.
 */
public class What {

    public static void main(String[] args) {

        // The second literal ends in a newline and println adds another, so output ends with a
        // blank line.
        System.out
            .println("@(#)/repo/builduser1/slaves/buildhost.example/workspace/UPB-build-service_16B_IP12/nodemom_repo/erbs/mom/xml RbsNodeComplete.xml jvm\n" +
                     "@(#)CXC1727246_25 R22B 2016-10-25 10:13:48 CEST ${identifier}\n");
    }
};
