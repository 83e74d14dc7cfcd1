/**
 * Prints one fixed identification text to standard output, ignoring any command-line arguments.
 */
public class What {
    public static void main(String[] args) {
        // The text ends with a newline, so println leaves a blank line after it.
        System.out.println("@(#)/repo/jenkins1/workspace/OAM_Delivery/oam/erbs/node/lm/rbsPnpLmU/build rbsPnpLm jvm ${view}\n@(#)CXC1732749/25 R22B 2016-11-17 09:12:10 GMT+01:00 00000000-00000000-0000\n");
    }
}
