package app.carousel;

/**
 * Holds one value together with the kind number its creator passes (InputImage passes 4 with the
 * camera Image it wraps).
 */
public final class CancelUploadContinuation {
    public final int kind;
    public final Object value;

    public CancelUploadContinuation(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
