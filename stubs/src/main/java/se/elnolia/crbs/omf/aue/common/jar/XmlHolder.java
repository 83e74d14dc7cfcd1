// Stand-in for the platform's upgrade engine (crbs.omf.aue): holder of the engine's rule XML, passed
// through to the last collector edge and last conversion step.
package se.elnolia.crbs.omf.aue.common.jar;

public class XmlHolder {

   private final String xml;

   public XmlHolder(String xml) {
      this.xml = xml;
   }

   public String getXml() {
      return xml;
   }
}
