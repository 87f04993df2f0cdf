/*
 * Read-only list view over an array of ByteString segments, with an int directory stored
 * alongside. The membership and index lookups return early for objects that are not ByteStrings.
 * Otherwise they defer to the base list.
 */
package app.io;

import java.util.RandomAccess;
import kotlin.collections.AbstractList;
import okio.ByteString;

public final class SegmentedByteString extends AbstractList<ByteString> implements RandomAccess {
    /**
     * Stored from the constructor but not read in this class.
     */
    public final int[] directory;
    public final ByteString[] segments;

    public SegmentedByteString(ByteString[] byteStringArr, int[] iArr) {
        super();
        // The arrays are kept as given, so later changes to them show through the list.
        this.segments = byteStringArr;
        this.directory = iArr;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Any other type, including null, gives false without searching.
        return !(obj instanceof ByteString) ? false : super.contains((ByteString) obj);
    }

    // Number of byte strings held.
    @Override
    public final int getSize() {
        return this.segments.length;
    }

    @Override // java.util.List
    public final ByteString get(int i) {
        // An index outside 0 to getSize() minus 1 throws ArrayIndexOutOfBoundsException.
        return this.segments[i];
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // A non-ByteString gives -1 at once. Otherwise this returns the first matching index.
        return !(obj instanceof ByteString) ? -1 : super.indexOf((ByteString) obj);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        // Like indexOf, but returns the last matching position.
        return !(obj instanceof ByteString) ? -1 : super.lastIndexOf((ByteString) obj);
    }
}
