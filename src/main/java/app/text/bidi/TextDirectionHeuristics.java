/*
 * Shared DirectionHeuristic constants. The FIRSTSTRONG pair is built with a null defaults object
 * and the LOCALE pair with TextDirectionDefaults.DEFAULT; within each pair only the boolean flag
 * differs.
 */
package app.text.bidi;

import app.text.bidi.DirectionHeuristic;

public abstract class TextDirectionHeuristics {
    public static final DirectionHeuristic FIRSTSTRONG_LTR = new DirectionHeuristic((TextDirectionDefaults) null, false);
    public static final DirectionHeuristic FIRSTSTRONG_RTL = new DirectionHeuristic((TextDirectionDefaults) null, true);
    public static final DirectionHeuristic LOCALE;
    public static final DirectionHeuristic LOCALE_RTL;

    static {
        TextDirectionDefaults defaults;
        LOCALE = new DirectionHeuristic(defaults = TextDirectionDefaults.DEFAULT, false);
        LOCALE_RTL = new DirectionHeuristic(defaults, true);
    }
}
