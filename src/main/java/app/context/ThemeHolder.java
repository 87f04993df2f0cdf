/*
 * Keeps a single themes.Theme value in a final field set by the constructor.
 */
package app.context;

public final class ThemeHolder {
    public final themes.Theme theme;

    public ThemeHolder(themes.Theme theme) {
        this.theme = theme;
    }
}
