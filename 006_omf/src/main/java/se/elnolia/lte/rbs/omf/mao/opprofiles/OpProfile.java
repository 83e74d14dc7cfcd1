package se.elnolia.lte.rbs.omf.mao.opprofiles;

import java.util.List;

/**
 * A predefined operator profile: the MO attribute values it sets (OpProfileParameter) and the
 * system constants it resets when activated.
 */
public class OpProfile {

    public final String profileName;

    public final List profileMoAttributes;

    public final Object[] profileSystemConstantIds;

    public OpProfile(final String profileName, final List profileMoAttributes, final Object[] profileSystemConstantIds) {
        this.profileName = profileName;
        this.profileMoAttributes = profileMoAttributes;
        this.profileSystemConstantIds = profileSystemConstantIds;
    }
}
