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

    /**
     * Starts an icon path at (x, y): the icon builders (InsertDriveFileIcons, LocationOnIcons) add
     * their segments to the returned builder and pass its nodes to VectorBuilder.addPath.
     */
    public static vector.Headers createPath(float x, float y) {
        return new vector.Headers(0).moveTo(x, y);
    }

    public static RuntimeException unsupportedError(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }
}
