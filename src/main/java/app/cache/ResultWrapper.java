/*
 * Wraps a result value for printing: a Failure prints its own text, and anything else goes to
 * concatObjectWithSuffix with Success( and a closing parenthesis.
 */
package app.cache;

import app.util2.UtilityFunctions;

public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object obj) {
        this.value = obj;
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return ((Failure) obj).toString();
        }
        return UtilityFunctions.concatObjectWithSuffix(obj, "Success(", ")");
    }
}
