/*
 * Extends d_2 with buffered reads: access to the Buffer, peeking, single-byte reads and requests
 * for a byte count.
 */
package pf1;

public interface i_2 extends d_2 {
    public kotlinx.io.Buffer a();

    public void h(long byteCount);

    public kotlinx.io.Source peek();

    public byte readByte();

    public boolean request(long byteCount);

    public int v0(int startIndex, int endIndex, byte[] sink);

    public boolean y();
}
