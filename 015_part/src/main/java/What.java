/**
 * Prints two fixed lines, each starting with "@(#)", followed by a blank line, to standard output.
 */
public class What {

     public static void main(String[] args){
         System.out.println("@(#)/vobs/crbs/sup/lm/crbsSsAue1LmU/build crbsSsAue1Lm jvm crbs_LM_crbsSsAue1Lm_R0_S23.15\n" +
             "@(#)CXC1729046/23 R16AK 2015-11-05 16:25:10 CET 0a0a0333-c792d689-74d4\n");
     }
}
