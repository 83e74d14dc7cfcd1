/**
 * Prints one fixed two-line text to standard output; any command-line arguments are ignored.
 */
public class What
{
	public static void main(final String[] args)
	{
		System.out.println("@(#)/repo/catg2ci/workspace/APC_Delivery/repo/sup/lm/crbsSoamLmU/build soamLm jvm catg2ci_PD_CAT_production_buildhost01.example_9\n@(#)CXC1730620/25 R22F 2016-10-17 14:18:02 CEST 00000000-00000000-0000\n");
	}
}
