public class What {
    /**
     * Dummy main used to output version strings to CLI.
     */
    public static void main(String[] args) {

        // The @(#) prefix lets the what command find these strings.
        String org = "@(#)/vobs/erbs/node/lm/momLmU/build RbsNode.xml jvm\n";
        String dmp = "@(#)CXC1726609/23 R60G 2015-12-22 09:39:40 CET 93d6055e-c7930818-0c4b\n";

        System.out.println(org + dmp);
    }
}
