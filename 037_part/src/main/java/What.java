public class What {
    // Prints the embedded build identification ("what" strings).
    public static void main(String[] args) {
        // Each line starts with @(#) so the what utility can find it.
        System.out.println("@(#)/repo/jenkins1/workspace/OAM_Delivery/oam/erbs/node/lm/crbsAue2LmU/build crbsAue2Lm jvm ${view}\n"+
            "@(#)CXC1730137/25 R22C 2016-11-17 09:04:46 GMT+01:00 00000000-00000000-0000\n");
        
    }
}
