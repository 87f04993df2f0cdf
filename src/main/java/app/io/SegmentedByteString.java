package app.io;

import java.util.RandomAccess;
import vd1.e_2;

/**
 * List view over segments, with a parallel directory array the list methods never read.
 */
public final class SegmentedByteString extends e_2 implements RandomAccess {
    public final int[] directory;
    public final ByteString[] segments;

    public SegmentedByteString(ByteString[] byteStringArr, int[] iArr) {
        super(0);
        this.segments = byteStringArr;
        this.directory = iArr;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Without the type check the cast would throw ClassCastException; other types give false
        // instead.
        return !(obj instanceof ByteString) ? false : super.contains((ByteString) obj);
    }

    // Number of byte strings held.
    @Override
    public final int b() {
        return this.segments.length;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // An index outside 0 to b() minus 1 throws ArrayIndexOutOfBoundsException.
        return this.segments[i];
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Other types give -1 rather than failing the cast.
        return !(obj instanceof ByteString) ? -1 : super.indexOf((ByteString) obj);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof ByteString) ? -1 : super.lastIndexOf((ByteString) obj);
    }
}
