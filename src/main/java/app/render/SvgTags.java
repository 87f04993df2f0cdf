package app.render;


/**
 * Byte patterns used to detect SVG content by its leading bytes.
 */
public abstract class SvgTags {
    public static final okio.ByteString svgStart;
    public static final okio.ByteString tagStart;

    static {
        // Reads a shared instance so its class is initialized first.
        okio.ByteString bs = okio.ByteString.EMPTY;
        // A source starting with "<svg" is treated as SVG; tagStart matches any opening tag.
        svgStart = okio.ByteString.encodeUtf8("<svg");
        tagStart = okio.ByteString.encodeUtf8("<");
    }
}
