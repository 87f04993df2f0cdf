package validation;

import app.parse.ErrorMessage2;

/**
 * A number field with the wrong count of digits. kind 2 means more digits than the field allows,
 * kind 1 fewer than it needs; digits is the bound that was broken. The texts are the ones of the
 * kotlinx-datetime parser (TooManyDigits, TooFewDigits).
 */
public final class LengthMismatchError implements ErrorMessage2 {
    public final int digits;
    public final int kind;

    public LengthMismatchError(int digits, int kind) {
        this.digits = digits;
        this.kind = kind;
    }

    @Override // app.parse.ErrorMessage2
    public final String message() {
        return (kind == 2 ? "expected at most " : "expected at least ") + digits + " digits";
    }
}
