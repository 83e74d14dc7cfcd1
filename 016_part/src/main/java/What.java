/**
*
* Prints the embedded build identification strings.
*
*/

public class What {

  public static void main(String[] args){
    // Each "@(#)" prefix marks a line that the SCCS what utility extracts.
    System.out.println
(
"@(#)" +
"/vobs/crbs/build/lm/emViewsLmU/build emviews jvm\n@(#)CXC1730719/23 R60E 2015-12-22 09:40:19 CET 93d6055d-c793003d-0c72\n"
);
  }
}
