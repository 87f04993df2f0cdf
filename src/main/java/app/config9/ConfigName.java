/*
 * Holds an optional name read from serialized data.
 */
package app.config9;

import app.serial.SerializeWith;

@SerializeWith
public final class ConfigName {
    public static final ConfigNameCompanion Companion = new ConfigNameCompanion();
    public final String name;

    public ConfigName(int seen, String name) {
        // When bit 0 of seen is clear, name is null whatever was passed, so getName can return
        // null.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    public final String getName() {
        return this.name;
    }
}
