/*
 * Holds build identification text as public constants; main prints its own fixed banner to
 * standard output without reading them.
 */
package org.syrimex.util;

public final class BuildVersion
{
    /**
     * Begins with a newline and leading spaces, unlike buildNo.
     */
    public static final String versionInfo =
        "\n       (Sample Vendor Build V160921-14 (CVM Build with Security) )";
    public static final String buildNo =
        "V160921-14 (CVM Build with Security) ";

    public static void main(String[] args)
    {
        System.out.println("SyriMex V2.3.1.0, 7-October-2011,\n   (C) The SyriMex Project contributors, 1997-2011.\n       (Sample Vendor Build V160921-14 (CVM Build with Security) )");
    }
}
