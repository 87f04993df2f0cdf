/*
 * An immutable boolean flag. The second constructor ignores its Configuration and keeps only the
 * boolean.
 */
package app.frame;

import android.content.res.Configuration;

public final class ToggleFlag {
    public final boolean enabled;

    public ToggleFlag(boolean z) {
        this.enabled = z;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public ToggleFlag(boolean z, Configuration configuration) {
        this(z);
    }
}
