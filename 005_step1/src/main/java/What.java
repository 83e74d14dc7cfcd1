/**
 * Prints a fixed build identification string to standard output and ignores its arguments.
 */
public class What
{
    public static void main(String args[])
    {
        System.out.println("@(#)/repo/userbld1/LRAT-build-moAueStep1Lm_L15B_IP12/lrat/vobs/erbs/node/lm/moAueStep1LmU/build lteRbsMoAueStep1Lm jvm\n@(#)CXC1727395/23 R31DB 2015-12-28 07:54:05 CET 868ac7c6-c792edd5-dc84\n");
    }
}
