package se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialcv;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;

/**
 * The CV an integration starts from: created at the start, restored and deleted when the
 * integration is cancelled.
 */
public interface InitialAiCv {

    String createInitialCv(String initialCvName, boolean woLaptop, String comment, String faultMsg);

    void deleteInitialCv(String initialCvName, String faultMsg);

    boolean restoreCv();

    String saveExecutingCvName() throws RbsConfigurationFailedException;

    void saveCvName(String cvName);
}
