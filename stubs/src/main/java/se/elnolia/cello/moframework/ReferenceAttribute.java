// Stand-in for the platform MO framework's reference attribute (se.elnolia.cello.moframework.ReferenceAttribute): holds an MO's LDN.
package se.elnolia.cello.moframework;

public class ReferenceAttribute extends Attribute {

    private String ldn;

    public ReferenceAttribute(final String name, final String ldn, final boolean avcNotifier) {
        super(name, avcNotifier);
        this.ldn = ldn;
    }

    public String getReferenceAsLDN() {
        return ldn;
    }

    public void setReferenceAsLDN(final String ldn) {
        this.ldn = ldn;
    }

    public Object getObjectValue() {
        return ldn;
    }
}
