/*
*What string
*
*This class has a what string embedded that can be
*retrieved by running "what" on the jar.
*/
public class What {
   public static void main(String[] args) {
      // Each "@(#)" prefix is the marker "what" searches for; keep both.
      System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emResourcesLmU/build erbsemresources jvm \n@(#)CXC1731001/25 R13E 2016-04-13 06:47:16 GMT+01:00 93d6b094-c793389b-dd63\n");
   }
}
