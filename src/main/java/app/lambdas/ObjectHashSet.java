package app.lambdas;

/**
 * An open-addressing hash set (linear probing, golden-ratio mixed hashes). CompositeDisposable
 * sizes it itself (table, mask = capacity - 1, maxSize = 0.75 * capacity), probes the raw table to
 * find an item and then removes the slot with remove(index, mask, table).
 */
public final class ObjectHashSet {
    private static final int INT_PHI = 0x9E3779B9;
    private static final float LOAD_FACTOR = 0.75f;

    public Object[] table;
    public int mask;
    public int maxSize;
    public int size;

    static int mix(int x) {
        int h = x * INT_PHI;
        return h ^ (h >>> 16);
    }

    /** Adds value unless an equal item is present; grows the table at maxSize. */
    public boolean add(Object value) {
        Object[] a = table;
        int m = mask;
        int pos = mix(value.hashCode()) & m;
        Object curr = a[pos];
        if (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            for (;;) {
                pos = (pos + 1) & m;
                curr = a[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(value)) {
                    return false;
                }
            }
        }
        a[pos] = value;
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    /**
     * Clears the slot at pos and moves later entries of the same probe chain back, so lookups
     * still find them.
     */
    public boolean remove(int pos, int m, Object[] a) {
        size--;
        int last;
        Object slot;
        for (;;) {
            last = pos;
            pos = (pos + 1) & m;
            for (;;) {
                slot = a[pos];
                if (slot == null) {
                    a[last] = null;
                    return true;
                }
                int slotPos = mix(slot.hashCode()) & m;
                if (last <= pos ? last >= slotPos || slotPos > pos : last >= slotPos && slotPos > pos) {
                    break;
                }
                pos = (pos + 1) & m;
            }
            a[last] = slot;
        }
    }

    private void rehash() {
        Object[] a = table;
        int i = a.length;
        int newCap = i << 1;
        int m = newCap - 1;
        Object[] b = new Object[newCap];
        for (int j = size; j-- != 0; ) {
            while (a[--i] == null) {
                // skip empty slots
            }
            int pos = mix(a[i].hashCode()) & m;
            if (b[pos] != null) {
                for (;;) {
                    pos = (pos + 1) & m;
                    if (b[pos] == null) {
                        break;
                    }
                }
            }
            b[pos] = a[i];
        }
        this.mask = m;
        this.maxSize = (int) (newCap * LOAD_FACTOR);
        this.table = b;
    }
}
