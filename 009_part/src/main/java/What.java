/**
 * Prints the build identification lines, each starting with the "@(#)"
 * signature.
 */
public class What{
	/**
	 * Arguments are ignored; the output is always the same three lines.
	 */
	public static void main(String[] argv){
		    // The "@(#)" prefix is the marker the what utility searches binaries for.
		    System.out.println(
			"@(#)/dev/shm/ecppbuild/ci-master-platform.cpp-build-ifs.Java/control/control_dm/equipment_ma_if equipment_ma_if jvm\n" +
			"@(#)CXA1103230 R88N02 2015-09-23 10:12:23 CEST 93d60b5e-c79323d2-5ee5\n" +
			"@(#)git-rev:511d6902803263678a684b41915e4b063bbeebc7");
   }
}
