/*
 * Immutable pair of an enabled flag and an int level.
 */
package app.render;

public final class RenderOptions {
    /**
     * Shared default: disabled, level 0.
     */
    public static final RenderOptions DEFAULT = new RenderOptions(false, 0);
    public final boolean isEnabled;
    public final int level;

    public RenderOptions(boolean isEnabled, int level) {
        this.isEnabled = isEnabled;
        this.level = level;
    }
}
