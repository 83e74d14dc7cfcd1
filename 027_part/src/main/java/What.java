/**
 * Prints a fixed two-line identification banner to standard output and ignores its arguments.
 */
public class What {
    public static void main(String[] args) {

        System.out.println("@(#)/repo/builduser/slaves/buildhost.example/workspace/UPB-build-service_16B_IP12/nodemom_repo/erbs/mom/xml RbsNode.xml jvm\n" +
                "@(#)CXC1726609_25 R22B 2016-10-25 10:13:49 CEST ${identifier}\n");
    }
}
