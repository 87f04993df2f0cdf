package app.render;

import graphics.BrushBuilder;

/**
 * Byte patterns used to detect SVG content by its leading bytes.
 */
public abstract class SvgTags {
    public static final sg1.l svgStart;
    public static final sg1.l tagStart;

    static {
        // Reads a shared instance so its class is initialized first.
        sg1.l bs = sg1.l.d;
        // A source starting with "<svg" is treated as SVG; tagStart matches any opening tag.
        svgStart = BrushBuilder.encodeUtf8("<svg");
        tagStart = BrushBuilder.encodeUtf8("<");
    }
}
