package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.parameterconverters;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;

/**
 * Turns the data of one MO of the IP for OAM setting file into the attributes to create it with.
 */
public abstract class MoParameterConverterBase {

    public abstract AttrList convert() throws RbsConfigurationFailedException;

    public abstract String getLdn() throws RbsConfigurationFailedException;

    public abstract String getMoType();

    /** Adds the attribute only when the file gives a value for it. */
    protected void addElementCheckNull(final String name, final Object value, final AttrListImpl attrList) {
        if (value != null) {
            attrList.addElement(name, value);
        }
    }
}
