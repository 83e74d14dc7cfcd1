/*
 * Holds constant signal numbers, each an offset from one shared base, so changing the base shifts
 * every signal together; each request has an even offset.
 */
package se.elnolia.lte.rbs.omf.mao.ima.signals;

/**
 *
 * OMF MAO IMA signal numbers, based at 23234816.
 *
 */
public abstract class OmfMaoImaSigNo {

    public static final int OMF_MAO_IMA_SIGBASE = 23234816;

    public static final int OMF_MAO_IMA_CONN_TO_SERVER_REQ = OMF_MAO_IMA_SIGBASE;
    public static final int OMF_MAO_IMA_OMF_READ_REQ = OMF_MAO_IMA_SIGBASE + 4;
    public static final int OMF_MAO_IMA_UEH_READ_REQ = OMF_MAO_IMA_SIGBASE + 6;
    public static final int OMF_MAO_IMA_RAC_SUBSCRIBE_REQ = OMF_MAO_IMA_SIGBASE + 8;

    /**
     * Each confirm is its request plus one, e.g. OMF_READ_REQ at base+4 pairs with OMF_READ_CFM at
     * base+5.
     */
    public static final int OMF_MAO_IMA_CONN_TO_SERVER_CFM = OMF_MAO_IMA_SIGBASE + 1;
    public static final int OMF_MAO_IMA_OMF_READ_CFM = OMF_MAO_IMA_SIGBASE + 5;
    public static final int OMF_MAO_IMA_UEH_READ_CFM = OMF_MAO_IMA_SIGBASE + 7;
    public static final int OMF_MAO_IMA_RAC_SUBSCRIBE_CFM = OMF_MAO_IMA_SIGBASE + 9;

    public static final int OMF_MAO_IMA_RAC_ATTRIBUTE_VALUE_CHANGED_IND = OMF_MAO_IMA_SIGBASE + 10;
}
