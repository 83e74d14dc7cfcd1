package se.elnolia.lte.rbs.omf.aue.step1.util;

/**
 * This class keeps a data representation of a MORef attribute.
 */
public class MoRef {
	
	/**
	 * The name of the attribute, can be null.
	 */
	public String attrName = null;
	
	/**
	 * The LDN of the MORef.
	 */
	public String ldn = "";

	/**
	 * Id of the MO type. 
	 */
	public int froTypeId = -1;
	
	/**
	 * Identity of the MO instance.
	 */
	public int froId = -1;
	
	/**
	 * Constructs a MORef attribute instance.
	 */
	public MoRef() {
	}
	
	/**
	 * Constructs a MORef attribute instance with the given name.
	 * @param attrName The name of the attribute, can be null.
	 */
	public MoRef(final String attrName) {
		this.attrName = attrName;
	}
	
	/**
	 * Gets the name of the MORef attribute
	 * 
	 * @return the name of the attribute, can be null.
	 */
	public String getAttrName() {
		return attrName;
	}

	/**
	 * The ldn defaults to "" and the ids to -1 when no value has been set.
	 */
	public String getLdn() {
	    return ldn;
	}
    
	public int getFroTypeId() {
	    return froTypeId;
	}
    
	public int getFroId() {
	    return froId;
	}
	 
	public void setLdn(final String ldn) {
	    this.ldn = ldn;
	}
    
	public void setFroTypeId(final int froTypeId) {
	    this.froTypeId = froTypeId;
	}
    
	public void setFroId(final int froId) {
	    this.froId = froId;
	}
	 
	/**
	 * Returns the XML representation.<br>
	 * &lt;moref name="UhC"&gt;...&lt;/moref&gt;
	 */
    @Override
	public String toString() {
    	// For example, ldn "A", type 3, id 7 and no name gives <moref><attr name="ldn"
    	// type="STRING" value="A"/><attr name="froType" type="S32" value="3"/><attr name="froId"
    	// type="S32" value="7"/></moref>. The name attribute is left out when attrName is null.
    	return "<moref"
    		   + (attrName == null ? "" : " name=\"" + attrName + "\"") + ">"
			   + "<attr name=\"ldn\" type=\"STRING\" value=\"" + ldn + "\"/>"
			   + "<attr name=\"froType\" type=\"S32\" value=\"" + froTypeId + "\"/>"
			   + "<attr name=\"froId\" type=\"S32\" value=\"" + froId + "\"/>"
			   + "</moref>";
	}
}
