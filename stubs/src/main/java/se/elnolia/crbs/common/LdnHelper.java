// Stand-in for the platform's common LDN helper (se.elnolia.crbs.common.LdnHelper).
package se.elnolia.crbs.common;

public final class LdnHelper {

    private LdnHelper() {
    }

    /**
     * @return the value of the last RDN of the LDN, e.g. "2" for "ManagedElement=1,IpOam=2"
     */
    public static String getRdnAttributeValue(final String ldn) {
        final int comma = ldn.lastIndexOf(',');
        final String rdn = comma < 0 ? ldn : ldn.substring(comma + 1);
        final int equals = rdn.indexOf('=');
        return equals < 0 ? rdn : rdn.substring(equals + 1);
    }
}
