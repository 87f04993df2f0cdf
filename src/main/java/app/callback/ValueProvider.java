/*
 * Supplies one value as a plain Object, its type left to the implementation.
 */
package app.callback;

public interface ValueProvider {
    Object get();
}
