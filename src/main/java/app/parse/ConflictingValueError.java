package app.parse;

/**
 * The field already held a different value, so the parsed one was not stored; conflicting is the
 * value it held. The text is the one of the kotlinx-datetime parser (Conflicting).
 */
public final class ConflictingValueError implements ErrorMessage2 {
    public final Object conflicting;

    public ConflictingValueError(Object conflicting) {
        this.conflicting = conflicting;
    }

    @Override // app.parse.ErrorMessage2
    public final String message() {
        return "attempted to overwrite the existing value '" + conflicting + "'";
    }
}
