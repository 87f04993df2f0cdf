/*
 * Interface with a supplier method plus a per-object boolean test.
 */
package app.pool;

public interface ValueProvider {
    boolean byteReverseOrder(Object obj);

    Object provide();
}
