/*
 * Unchecked exception with an optional message and no cause: getCause returns null, and getMessage
 * returns the stored field.
 */
package qrcode.exception;

public final class InsufficientInformationDensityException extends IllegalArgumentException {

    public final String message;

    public InsufficientInformationDensityException() {
        // Mask 3 has bit 0 set, so the message is dropped and both super and the field receive
        // null.
        this(null, 3);
    }

    @Override
    public final Throwable getCause() {
        return null;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    // Bit 0 of the mask means the message argument was omitted.
    public InsufficientInformationDensityException(String str, int i) {
        super((i & 1) != 0 ? null : str, null);
        str = (i & 1) != 0 ? null : str;
        this.message = str;
    }
}
