package se.elnolia.lte.rbs.omf.common;

import java.util.Arrays;

import se.elnolia.crbs.omf.mao.commonmo.StructImpl;

/**
 * Container for the mapping information of the SIBs.
 * 
 */
public class MappingInfo
{

    /**
     * Array containing the mapping information for each SIB. The index in the array is related to
     * the SIB number. I.e index 0 has the mapping information for SIB3. index 9 for SIB13 etc
     */
    private final int[] mappingInfos = new int[10];

    /**
     * Slots are indexed by position, not by SIB number. SIB9 has no slot, so SIB3 to SIB8 use
     * indexes 0 to 5 and SIB10 to SIB13 use indexes 6 to 9.
     */
    public MappingInfo()
    {
        // Every SIB reads as 0 until its setter is called, and getMappingInfoAsStruct reports that
        // 0 as well.
        Arrays.fill(mappingInfos, 0);
    }

    /**
     * Set the mapping info for SIB 3.
     * 
     * @param mappingInfo
     *            the mapping info value
     */
    public void setMappingInfoForSIB3(int mappingInfo)
    {
        mappingInfos[0] = mappingInfo;
    }

    /**
     * Get the mapping info for SIB 3.
     * 
     * @return the mapping info value
     */
    public Integer getMappingInfoForSIB3()
    {
        // Each getter returns a new boxed Integer and never null, so compare results with equals
        // rather than ==.
        return new Integer(mappingInfos[0]);
    }

    /**
     * Set the mapping info for SIB 4.
     * 
     * @param mappingInfo
     *            the mapping info value
     */
    public void setMappingInfoForSIB4(int mappingInfo)
    {
        mappingInfos[1] = mappingInfo;
    }

    /**
     * Get the mapping info for SIB 4.
     * 
     * @return the mapping info value
     */
    public Integer getMappingInfoForSIB4()
    {
        return new Integer(mappingInfos[1]);
    }

    /**
     * Set the mapping info for SIB 5.
     * 
     * @param mappingInfo
     *            the mapping info value
     */
    public void setMappingInfoForSIB5(int mappingInfo)
    {
        mappingInfos[2] = mappingInfo;
    }

    /**
     * Get the mapping info for SIB 5.
     * 
     * @return the mapping info value
     */
    public Integer getMappingInfoForSIB5()
    {
        return new Integer(mappingInfos[2]);
    }

    /**
     * Set the mapping info for SIB 6.
     * 
     * @param mappingInfo
     *            the mapping info value
     */
    public void setMappingInfoForSIB6(int mappingInfo)
    {
        mappingInfos[3] = mappingInfo;
    }

    /**
     * Get the mapping info for SIB 6.
     * 
     * @return the mapping info value
     */
    public Integer getMappingInfoForSIB6()
    {
        return new Integer(mappingInfos[3]);
    }

    /**
     * Set the mapping info for SIB 7.
     * 
     * @param mappingInfo
     *            the mapping info value
     */
    public void setMappingInfoForSIB7(int mappingInfo)
    {
        mappingInfos[4] = mappingInfo;
    }

    /**
     * Get the mapping info for SIB 7.
     * 
     * @return the mapping info value
     */
    public Integer getMappingInfoForSIB7()
    {
        return new Integer(mappingInfos[4]);
    }

    /**
     * Set the mapping info for SIB 8.
     * 
     * @param mappingInfo
     *            the mapping info value
     */
    public void setMappingInfoForSIB8(int mappingInfo)
    {
        mappingInfos[5] = mappingInfo;
    }

    /**
     * Get the mapping info for SIB 8.
     * 
     * @return the mapping info value
     */
    public Integer getMappingInfoForSIB8()
    {
        return new Integer(mappingInfos[5]);
    }

    /**
     * Set the mapping info for SIB 10.
     * 
     * @param mappingInfo
     *            the mapping info value
     */
    public void setMappingInfoForSIB10(int mappingInfo)
    {
        // Index 6 belongs to SIB10 because SIB9 is skipped. Shifting this index would move every
        // later SIB.
        mappingInfos[6] = mappingInfo;
    }

    /**
     * Get the mapping info for SIB 10.
     * 
     * @return the mapping info value
     */
    public Integer getMappingInfoForSIB10()
    {
        return new Integer(mappingInfos[6]);
    }

    /**
     * Set the mapping info for SIB 11.
     * 
     * @param mappingInfo
     *            the mapping info value
     */
    public void setMappingInfoForSIB11(int mappingInfo)
    {
        mappingInfos[7] = mappingInfo;
    }

    /**
     * Get the mapping info for SIB 11.
     * 
     * @return the mapping info value
     */
    public Integer getMappingInfoForSIB11()
    {
        return new Integer(mappingInfos[7]);
    }

    /**
     * Set the mapping info for SIB 12.
     * 
     * @param mappingInfo
     *            the mapping info value
     */
    public void setMappingInfoForSIB12(int mappingInfo)
    {
        mappingInfos[8] = mappingInfo;
    }

    /**
     * Get the mapping info for SIB 12.
     * 
     * @return the mapping info value
     */
    public Integer getMappingInfoForSIB12()
    {
        return new Integer(mappingInfos[8]);
    }

    /**
     * Set the mapping info for SIB 13.
     * 
     * @param mappingInfo
     *            the mapping info value
     */
    public void setMappingInfoForSIB13(int mappingInfo)
    {
        mappingInfos[9] = mappingInfo;
    }

    /**
     * Get the mapping info for SIB 13.
     * 
     * @return the mapping info value
     */
    public Integer getMappingInfoForSIB13()
    {
        return new Integer(mappingInfos[9]);
    }

    /**
     * Get the mapping information for each SIB as a struct.
     * 
     * @return struct with one element per SIB
     */
    public StructImpl getMappingInfoAsStruct()
    {
        // All ten elements are always added in SIB order, whether or not their setters were
        // called. The values are boxed from the current slots, so later setter calls do not change
        // the returned struct.
        StructImpl structImpl = new StructImpl();
        structImpl.addElement("mappingInfoSIB3", this
                .getMappingInfoForSIB3());
        structImpl.addElement("mappingInfoSIB4", this
                .getMappingInfoForSIB4());
        structImpl.addElement("mappingInfoSIB5", this
                .getMappingInfoForSIB5());
        structImpl.addElement("mappingInfoSIB6", this
                .getMappingInfoForSIB6());
        structImpl.addElement("mappingInfoSIB7", this
                .getMappingInfoForSIB7());
        structImpl.addElement("mappingInfoSIB8", this
                .getMappingInfoForSIB8());
        // SIB10 directly follows SIB8 here because there is no SIB9 element.
        structImpl.addElement("mappingInfoSIB10", this
                .getMappingInfoForSIB10());
        structImpl.addElement("mappingInfoSIB11", this
                .getMappingInfoForSIB11());
        structImpl.addElement("mappingInfoSIB12", this
                .getMappingInfoForSIB12());
        structImpl.addElement("mappingInfoSIB13", this
                .getMappingInfoForSIB13());

        return structImpl;
    }
}
