/**
 * Prints fixed build identification text to standard output when run.
 */
public class What {
    public static void main(String[] args) {
        // Each line begins with @(#), the marker the what utility finds.
        System.out.println(
            "@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emViewsLmU/build emviews jvm \n" +
            "@(#)CXC1730719/25 R13E 2016-04-13 06:56:00 GMT+01:00 93d6b094-c792e875-df6f\n");
    }
}
