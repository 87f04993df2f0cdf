/*
 * Config with an int mode that defaults to 6 when mode is absent.
 */
package app.config9;

import app.serial.SerializeWith;

@SerializeWith
public final class ConfigMode extends ConfigBase {
    public static final ConfigModeCompanion Companion = new ConfigModeCompanion();
    public final int mode;

    public ConfigMode() {
        ConfigType[] types = ConfigType.$VALUES;
        this.mode = 6;
    }

    public ConfigMode(int seen, int mode) {
        // Bit 0 of seen says whether mode was present: seen 0 gives 6, and seen 1 with mode 2
        // gives 2.
        if ((seen & 1) == 0) {
            ConfigType[] types = ConfigType.$VALUES;
            this.mode = 6;
        } else {
            this.mode = mode;
        }
    }
}
