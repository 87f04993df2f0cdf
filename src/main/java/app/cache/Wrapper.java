/*
 * Generic holder of one value of type T that never changes.
 */
package app.cache;

public final class Wrapper<T> {
    public final T value;

    public Wrapper(T value) {
        this.value = value;
    }
}
