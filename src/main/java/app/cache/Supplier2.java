/*
 * Interface with a single method, get, which takes no argument and returns an object.
 */
package app.cache;

public interface Supplier2 {
    Object get();
}
