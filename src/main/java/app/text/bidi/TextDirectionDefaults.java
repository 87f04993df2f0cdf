/*
 * Holds a single stateless instance, DEFAULT, which is handed to the LOCALE heuristics.
 */
package app.text.bidi;

public final class TextDirectionDefaults {
    public static final TextDirectionDefaults DEFAULT = new TextDirectionDefaults();
}
