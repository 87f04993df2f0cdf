package text;

/**
 * Shared start of generated toString texts: the prefix, the first long field and the separator
 * before the next field.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static StringBuilder startBuilder(long value, String prefix, String separator) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(separator);
        return sb;
    }
}
