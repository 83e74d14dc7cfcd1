public class What {

    /**
     * Ignores args and prints the three @(#) lines from the block below, so keep the two
     * identical.
     */
    public static void main(String args[]) {

/**
## VERSION INFORMATION 
@(#)/repo/cpp.sub.3/control/control_dm/managed_element_ma_if managed_element_ma_if jvm
@(#)CXA1103234 R91K02 2016-10-04 20:10:38 CEST 868ab065-c7930f7d-f09e
@(#)git-rev:7920b711b0a600b3e187cedc270de1c3ee065100



## VERSION INFORMATION END
*/
        System.out.println("@(#)/repo/cpp.sub.3/control/control_dm/managed_element_ma_if managed_element_ma_if jvm\n@(#)CXA1103234 R91K02 2016-10-04 20:10:38 CEST 868ab065-c7930f7d-f09e\n@(#)git-rev:7920b711b0a600b3e187cedc270de1c3ee065100");
    }
}
