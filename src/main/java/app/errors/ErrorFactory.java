package app.errors;

/**
 * Joins the parts of a text template, in order, into one string; a null part reads as "null".
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
