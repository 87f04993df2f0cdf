/*
 * Supplies the shared read side of a persistent list: membership, iteration and sublists are all
 * expressed through indexOf and listIterator(int). The update operations are abstract and return a
 * PersistentVectorBase, which callers must keep using.
 */
package util.collections2;

import app.markers4.Marker;
import util.base.AbstractPersistentCollection;
import util.hash.HashHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentVectorBase extends AbstractPersistentCollection implements List, Collection, Marker {
    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Linear search through indexOf, so containsAll costs one scan per queried element.
        return indexOf(obj) != -1;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty argument counts as contained in any vector, including an empty one.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public abstract PersistentVectorBase append(Object obj);

    public abstract PersistentVectorBuilder asTransient();

    /**
     * Batches the additions on one transient builder and freezes it once, instead of calling
     * append for each element.
     */
    public PersistentVectorBase appendAll(Collection elements) {
        PersistentVectorBuilder asTransient = asTransient();
        asTransient.addAll(elements);
        return asTransient.build();
    }

    public abstract PersistentVectorBase filterWith(CollectionPredicate collectionPredicate);

    @Override // java.util.List, java.util.Collection
    public final Iterator iterator() {
        // Both iterator forms start at index 0 and go through listIterator(int), so iteration
        // behaviour comes entirely from the subclass.
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        return HashHelper.subList(this, i, i2);
    }

    public abstract PersistentVectorBase insertAt(int index, Object element);

    public abstract PersistentVectorBase removeAt(int index);

    public abstract PersistentVectorBase withValueAt(int index, Object element);

    public PersistentVectorBase() {
        super(0);
    }
}
