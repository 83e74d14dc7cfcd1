// Stand-in for the node access library's (NEAL) attribute or parameter: a name and its value.
package se.elnolia.cello.neal.cm;

public class NameValue {

    private final String name;

    private final Object value;

    public NameValue(final String inputName, final Object inputValue) {
        name = inputName;
        value = inputValue;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    /**
     * A CORBA string is never null, so an unset value reads as "".
     */
    public String getStringValue() {
        return value == null ? "" : value.toString();
    }

    /**
     * @return the value as an Integer, null when unset
     */
    public Integer getIntegerValue() {
        if (value == null || value instanceof Integer) {
            return (Integer) value;
        }
        return Integer.valueOf(value.toString());
    }
}
