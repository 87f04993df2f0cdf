package strings;

/** Shared endings of the generated toString() bodies: the last field value and the closing text. */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static String appendWithSuffix(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, String value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String finishWith(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongAndClose(long value, String suffix, StringBuilder sb) {
        return finishWith(value, suffix, sb);
    }

    public static String wrap(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, String suffix, boolean value) {
        return wrap(prefix, suffix, value);
    }

    /** An int field between the text before it and the closing text: prefix + value + suffix. */
    public static String joinInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The same as {@link #joinInt}. */
    public static String format(int value, String prefix, String suffix) {
        return joinInt(value, prefix, suffix);
    }
}
