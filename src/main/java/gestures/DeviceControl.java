/*
 * Interface for reading and setting device volume and brightness, each read as a LevelRange and
 * set with a float.
 */
package gestures;

/**
 * Reads and sets the device levels the player gestures change.
 */
public interface DeviceControl {

    /** Music stream volume: min and max index and the present index. */
    LevelRange getVolumeRange();

    /** Window brightness as a 0-1 fraction. */
    LevelRange getBrightnessRange();

    void setBrightness(float value);

    void setVolume(float value);
}
