/*
 * Immutable view state carrying one flag, with equality and hashing based only on that flag, so
 * two states with the same flag are interchangeable as keys or when compared.
 */
package app.productdetail4;

import strings.HashCombiner;

public final class SuccessState implements ViewState {
    public final boolean enabled;

    public SuccessState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also returns false for null, so equals(null) is false.
        if (!(o instanceof SuccessState)) {
            return false;
        }
        SuccessState other = (SuccessState) o;
        return enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // Same numbers as Boolean.hashCode, 1231 for true and 1237 for false, which keeps hashCode
        // consistent with equals.
        if (enabled) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return HashCombiner.wrap("Success(enabled=", ")", enabled);
    }
}
