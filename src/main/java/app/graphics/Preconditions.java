/*
 * require throws IllegalArgumentException on every call, so the condition must be tested before
 * calling it.
 */
package app.graphics;

public abstract class Preconditions {
    public static final void require(String str) {
        throw new IllegalArgumentException(str);
    }
}
