/*
 * Closeable interface whose single method takes a kotlinx.io Buffer and a byte count and returns a
 * long.
 */
package pf1;

public interface d_2 extends AutoCloseable {
    public long U(kotlinx.io.Buffer buffer, long byteCount);
}
