/**
 * Prints one fixed text block to standard output, ignoring any arguments.
 */
public class What
{
    public static void main(String args[])
    {
        // The trailing newline plus println's own leaves a blank final line.
        System.out.println("@(#)/vobs/erbs/node/lm/momCompleteLmU/build RbsNodeComplete.xml jvm\n"+
"@(#)CXC1727246/23 R60E 2015-12-22 09:38:07 CET 93d6055e-c792e8ee-0bee\n");
    }
}
