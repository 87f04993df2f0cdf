/*
 * Holds six font-related collaborators taken from an AuthSource, each cast to its concrete type
 * when the config is built.
 */
package app.ui2;

import app.svg.model.AuthSource;

public final class FontConfig {
    public final SessionState fallback;
    public final EventType loader;
    public final TrackType matcher;
    public final FontResolver resolver;
    public final FontSynthesizer synthesizer;
    public final FontTypeface typeface;

    /**
     * Each cast throws ClassCastException if the source field holds another type, so a mismatched
     * source fails here rather than at first use.
     */
    public FontConfig(AuthSource source) {
        this.resolver = (FontResolver) source.resolver;
        this.loader = (EventType) source.loader;
        this.matcher = (TrackType) source.matcher;
        this.synthesizer = (FontSynthesizer) source.synthesizer;
        this.typeface = (FontTypeface) source.typeface;
        this.fallback = (SessionState) source.fallback;
    }
}
