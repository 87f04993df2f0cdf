/*
 * Callback interface taking one untyped value and returning nothing.
 */
package app.pool;

public interface Consumer2 {
    void accept(Object obj);
}
