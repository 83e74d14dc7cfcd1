// Stand-in for the node's upgrade framework (cello.aueframework): selects the converted MO of an LDN.
package se.elnolia.cello.aueframework.converter;

public class FindMoDataByLDNFilter {

   private final String ldn;

   public FindMoDataByLDNFilter(String ldn) {
      this.ldn = ldn;
   }

   public boolean accept(MoDataWrapper mo) {
      return mo.getLocalDistinguishedName().equals(ldn);
   }
}
