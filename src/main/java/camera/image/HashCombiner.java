package camera.image;

/** Shared endings of the generated toString() bodies: the last field value and the closing char. */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static String p(StringBuilder sb, int value, char close) {
        return append(sb, value, close);
    }

    public static String append(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendField(StringBuilder sb, int value, char close) {
        return append(sb, value, close);
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, boolean value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Text joined to the end of a possibly absent text (a missing one counts as empty). */
    public static String concat(String text, String suffix) {
        return String.valueOf(text) + suffix;
    }
}
