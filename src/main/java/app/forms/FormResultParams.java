package app.forms;

import strings.HashCombiner;

/**
 * Carries the result of a submitted form.
 *
 * @param success True if the form was submitted successfully, false otherwise
 */
public record FormResultParams(boolean success) {
    @Override
    public int hashCode() {
        // Uses the same constants as Boolean.hashCode: 1231 for true and 1237 for false.
        return success ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return HashCombiner.wrap("FormResultParams(success=", ")", success);
    }
}
