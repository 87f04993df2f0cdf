/*
 * Serialization settings made of a format string and a version number.
 */
package app.config9;

import app.serial.SerializeWith;
import app.serialinternal.PluginExceptionHelper;

@SerializeWith
public final class ConfigSettings {
    public static final ConfigSettingsCompanion Companion = new ConfigSettingsCompanion();
    public final String format;
    public final int version;

    /**
     * By default the format is json and the version is 1.
     */
    public ConfigSettings() {
        this.format = "json";
        this.version = 1;
    }

    public ConfigSettings(int seen, int version, String format) {
        // Both fields are required, so bits 0 and 1 of seen must be set; seen 2 fails with the
        // missing-field exception. Note that version comes before format in the parameters.
        if (3 != (seen & 3)) {
            PluginExceptionHelper.throwMissingFieldException(seen, 3, ConfigSettingsSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.format = format;
        this.version = version;
    }
}
