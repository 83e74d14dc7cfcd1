package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led;

/**
 * The node's LED as the auto integration shows its progress: 1 = green fast blink (in progress or
 * failure), 3 = steady green (contact with OSS), 7 = steady blue, 9 = blue off.
 */
public interface LEDProxy {

    int getCurrentState();

    void setLEDVisualState(int ledCommand);
}
