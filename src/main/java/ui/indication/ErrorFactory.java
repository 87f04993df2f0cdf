package ui.indication;

/**
 * Builds the exception that an unreachable branch throws for the value it was given (the encoders whose
 * encode always throws, the merged collectors' impossible cases). The callers only throw the result.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static RuntimeException create(Object value) {
        return new IllegalStateException(String.valueOf(value));
    }

    public static RuntimeException createError(Object value) {
        return create(value);
    }

    public static RuntimeException unsupportedError(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }
}
