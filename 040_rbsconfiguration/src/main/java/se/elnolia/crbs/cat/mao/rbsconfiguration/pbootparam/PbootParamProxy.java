package se.elnolia.crbs.cat.mao.rbsconfiguration.pbootparam;

/**
 * The boot parameters of the node's main board (fru_serialnumber, serialnumber, ethernetid0, ...),
 * read from the node's settings (pboot.&lt;name&gt;).
 */
public class PbootParamProxy {

    /** @return the boot parameter's value, or null when the board has none of that name */
    public String getPbootParameter(final String name) {
        return System.getProperty("pboot." + name);
    }
}
