/*
 * One Iterator class serves three sources, chosen by kind. Kind 0 walks an ordered persistent set:
 * starting from a given element, each next looks that element up in the map and moves to its
 * ElementLinks.second, and it stops after map.size() elements. Kinds 1 and 2 wrap a lazily built
 * iterator over a ComplaintEmitter or an EmitOuterB and forward hasNext and next to it. For those
 * kinds, remove deletes the entry at index from the source's elements list.
 */
package persistentset;

import app.markers4.Marker;
import app.util2.UtilityFunctions;
import iteration.CancellationViewContinuation;
import lazyutil.LazyUtils;
import stateholders.AppActionHolder;
import stateholders.ComplaintEmitter;
import stateholders.EmitOuterB;
import stateholders.ToolbarArrowEmitCont;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class PersistentSetIterator implements Iterator, Marker {
    // Selects which of the merged iterator implementations this instance is
    public final int kind;
    /**
     * The Map for kind 0, or the ComplaintEmitter or EmitOuterB whose elements list remove edits
     * for kinds 1 and 2.
     */
    public final Object source;
    /**
     * Kind 0 counts the elements returned so far. Kinds 1 and 2 start at -1, which makes remove do
     * nothing.
     */
    public int index;
    /**
     * For kind 0, the element next will return; for kinds 1 and 2, the lazily built iterator that
     * calls are forwarded to.
     */
    public Object current;

    public PersistentSetIterator(Object object, Map map) {
        this.kind = 0;
        this.current = object;
        this.source = map;
    }

    public PersistentSetIterator(EmitOuterB emitOuterB) {
        this.kind = 2;
        this.source = emitOuterB;
        this.index = -1;
        // The builder receives this iterator as well as the source.
        this.current = LazyUtils.buildIterator(new ToolbarArrowEmitCont(emitOuterB, this, null));
    }

    public PersistentSetIterator(ComplaintEmitter complaintEmitter) {
        this.kind = 1;
        this.source = complaintEmitter;
        this.index = -1;
        this.current = LazyUtils.buildIterator(new AppActionHolder(complaintEmitter, this, null));
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Ends by count, not by a missing link. For example, with a map of 2 entries,
                // hasNext turns false once index reaches 2.
                return this.index < ((Map) this.source).size();
            case 1:
                return ((CancellationViewContinuation) this.current).hasNext();
            default:
                return ((CancellationViewContinuation) this.current).hasNext();
        }
    }

    @Override
    public final Object next() {
        Object obj;
        switch (this.kind) {
            case 0:
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    // Trace for a set {a, b} starting at a: next returns a, index becomes 1 and
                    // current becomes a's second, which is b; the next call returns b, index
                    // becomes 2, and hasNext is false.
                    obj = this.current;
                    this.index++;
                    Object obj2 = ((Map) this.source).get(obj);
                    // A missing entry means the map no longer finds the element under its key,
                    // which the message reports as a changed hash code.
                    if (obj2 == null) {
                        throw new ConcurrentModificationException(UtilityFunctions.concatObjectWithSuffix(obj, "Hash code of an element (", ") has changed after it was added to the persistent set."));
                    }
                    this.current = ((ElementLinks) obj2).second;
                    break;
                }
            case 1:
                obj = ((CancellationViewContinuation) this.current).next();
                break;
            default:
                obj = ((CancellationViewContinuation) this.current).next();
        }
        return obj;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Kind 0 walks a read-only set, so removal is always refused.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                // Removes at most once per marked position, then clears the mark, so a repeated
                // remove call changes nothing.
                if (this.index != -1) {
                    ((ComplaintEmitter) this.source).elements.removeAt(this.index);
                    this.index = -1;
                }
                break;
            default:
                if (this.index != -1) {
                    ((EmitOuterB) this.source).elements.removeAt(this.index);
                    this.index = -1;
                }
        }
    }
}
