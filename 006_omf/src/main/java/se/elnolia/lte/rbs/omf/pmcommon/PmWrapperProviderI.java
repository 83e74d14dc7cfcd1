package se.elnolia.lte.rbs.omf.pmcommon;

/**
 * Gives the PM application its access to the node's MOs.
 */
public interface PmWrapperProviderI {

    PmMoRepositoryWrapperI getMoRepository();
}
