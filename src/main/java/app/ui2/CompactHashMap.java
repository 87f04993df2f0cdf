/*
 * Map that stores entries in three parallel arrays indexed densely from 0 to elementCount - 1: one
 * int word per entry holding hash bits and a chain link, plus the keys and the values. A
 * power-of-two bucket table holds the 1-based index of each chain head, and 0 means the bucket is
 * empty. Lookups take the bucket from the low hash bits, then follow the next links stored in the
 * low bits of each entries word. put appends new entries, and removal moves the last entry into
 * the freed slot. When one chain grows too long, all entries move into a LinkedHashMap kept in
 * table, and the public map methods then delegate to it. Before the first put, modCount holds the
 * expected size instead of the packed table size and change count.
 */
package app.ui2;

import java.util.Objects;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import preconditions.BundleDecoder;

public final class CompactHashMap<K, V> extends AbstractMap<K, V> implements Serializable {
    /**
     * Sentinel returned by removeEntry for an absent key, so a key mapped to null can be told
     * apart from no key; remove turns it back into null.
     */
    public static final Object NOT_FOUND = new Object();

    // Per entry: upper hash bits combined with the 1-based index of the next entry in the bucket
    public transient int[] entries;

    /**
     * Keys by entry index; only slots below elementCount are filled, and the array is released
     * once table becomes a LinkedHashMap.
     */
    public transient Object[] keys;

    /**
     * Created lazily by keySet in mode 1 and then reused; entrySetView holds the mode 0 view made
     * by entrySet.
     */
    public transient MapView keySetView;

    public transient MapView entrySetView;

    /**
     * Values parallel to keys, at the same index.
     */
    public transient Object[] values;

    /**
     * Created lazily by values() and then reused.
     */
    public transient BackPressedEffect valuesView;
    // Bucket table (byte[], short[] or int[]), or a LinkedHashMap once too many collisions occurred
    public transient Object table;
    // Low 5 bits: log2 of the table size; upper bits: modification count
    public transient int modCount = Math.min(Math.max(12, 1), 1073741823);
    /**
     * Count of entries in the arrays; it is not updated while table is a LinkedHashMap, which is
     * why size() asks the backing map first.
     */
    public transient int elementCount = 0;

    /**
     * Throws NullPointerException if the array is not allocated yet or was released after the
     * switch to a LinkedHashMap; keysArray and valuesArray follow the same rule.
     */
    public final int[] entriesArray() {
        int[] entries = this.entries;
        Objects.requireNonNull(entries);
        return entries;
    }

    /**
     * Every instance field is transient, so defaultWriteObject adds nothing. The stream carries
     * the size followed by alternating key and value objects, taken from the backing map when
     * there is one, else from the arrays in index order.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeInt(size());
        Map<K, V> backingMap = backingMap();
        if (backingMap != null) {
            for (Map.Entry<K, V> entry : backingMap.entrySet()) {
                stream.writeObject(entry.getKey());
                stream.writeObject(entry.getValue());
            }
            return;
        }
        // With elementCount 0 the loop never touches the arrays, so a map that has never been used
        // serializes as just its size.
        for (int i = 0; i < this.elementCount; i++) {
            stream.writeObject(keysArray()[i]);
            stream.writeObject(valuesArray()[i]);
        }
    }

    /**
     * Instance initializers do not run on deserialization, so table is null here. The count is
     * stored as the expected size (at least 3, capped at 2^30 - 1), and the first re-inserting put
     * allocates arrays of that length.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int size = stream.readInt();
        this.modCount = Math.min(Math.max(size, 3), 1073741823);
        for (int i = 0; i < size; i++) {
            put((K) stream.readObject(), (V) stream.readObject());
        }
    }

    public final Object[] keysArray() {
        Object[] keys = this.keys;
        Objects.requireNonNull(keys);
        return keys;
    }

    public final Object[] valuesArray() {
        Object[] valuesArray = this.values;
        Objects.requireNonNull(valuesArray);
        return valuesArray;
    }

    /**
     * Does nothing before the first put. It bumps the change count, then either empties the
     * backing map and returns to the uninitialized state, or nulls the used slots and zeroes the
     * bucket table so the arrays keep their capacity.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        if (isUninitialized()) {
            return;
        }
        this.modCount += 32;
        Map<K, V> backingMap = backingMap();
        if (backingMap != null) {
            int size = size();
            // modCount becomes an expected size again, the old entry count, and table is nulled,
            // so the next put allocates fresh arrays instead of going on with the LinkedHashMap.
            this.modCount = Math.min(Math.max(size, 3), 1073741823);
            backingMap.clear();
            this.table = null;
            this.elementCount = 0;
            return;
        }
        Arrays.fill(keysArray(), 0, this.elementCount, (Object) null);
        Arrays.fill(valuesArray(), 0, this.elementCount, (Object) null);
        Object obj = this.table;
        Objects.requireNonNull(obj);
        // The table may be a byte[], short[] or int[], so each element type is zeroed with its own
        // fill.
        if (obj instanceof byte[]) {
            Arrays.fill((byte[]) obj, (byte) 0);
        } else if (obj instanceof short[]) {
            Arrays.fill((short[]) obj, (short) 0);
        } else {
            Arrays.fill((int[]) obj, 0);
        }
        // Only the first elementCount words can be non-zero, because removeAt zeroes the slot it
        // vacates.
        Arrays.fill(entriesArray(), 0, this.elementCount, 0);
        this.elementCount = 0;
    }

    /**
     * indexOf gives -1 both for an absent key and for a map that was never initialized.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Map<K, V> backingMap = backingMap();
        if (backingMap != null) {
            return backingMap.containsKey(obj);
        }
        return indexOf(obj) != -1;
    }

    /**
     * A linear scan over the filled value slots, costing O(size), with Equality.equal for each
     * comparison.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsValue(Object obj) {
        Map<K, V> backingMap = backingMap();
        if (backingMap != null) {
            return backingMap.containsValue(obj);
        }
        for (int i = 0; i < this.elementCount; i++) {
            if (Equality.equal(obj, valuesArray()[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Non-null only after the collision fallback in put has replaced the bucket table with a
     * LinkedHashMap; callers check it first because the arrays are gone by then.
     */
    public final Map<K, V> backingMap() {
        Object obj = this.table;
        if (obj instanceof Map) {
            return (Map) obj;
        }
        return null;
    }

    /**
     * The view is built on first call and the same instance is returned afterwards.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        MapView mapView = this.entrySetView;
        if (mapView == null) {
            MapView newView = new MapView(this, 0);
            this.entrySetView = newView;
            return newView;
        }
        return mapView;
    }

    /**
     * Keeps the arrays dense by overwriting the slot at index with the last entry and redirecting
     * the one link that pointed at that entry. It does not unlink index from its own chain, and it
     * expects size() to still count the removed entry; removeEntry calls it with the index from
     * CompactHashing.removeFromTable before decrementing elementCount.
     */
    public final void removeAt(int index, int mask) {
        Object obj = this.table;
        Objects.requireNonNull(obj);
        int[] entries = entriesArray();
        Object[] keysArray = keysArray();
        Object[] valuesArray = valuesArray();
        int size = size();
        int lastIndex = size - 1;
        if (index < lastIndex) {
            // Move the last entry into the freed slot and relink its bucket chain
            int mixHash = GradientBrushesKt.mixHash(keysArray[lastIndex]);
            int readEntry = CompactHashing.readEntry(mixHash & mask, obj);
            // Links are 1-based, so the last entry is referred to as lastIndex + 1, either as its
            // bucket's head or as some entry's next field.
            int lastEntry = lastIndex + 1;
            // The moved entry heads its bucket, so the bucket is pointed straight at its new
            // 1-based slot.
            if (readEntry == lastEntry) {
                CompactHashing.writeEntry(mixHash & mask, index + 1, obj);
            } else {
                // The moved entry lies in this bucket's chain, so the walk always stops at its
                // predecessor.
                while (true) {
                    int entryIndex = readEntry - 1;
                    int entry = entries[entryIndex];
                    int next = entry & mask;
                    if (next == lastEntry) {
                        // Keeps the predecessor's upper hash bits and replaces only its next
                        // field. Example with mask 15: a word 0x30 | 5 pointing at slot 4 becomes
                        // 0x30 | 2 when that entry moves to index 1.
                        entries[entryIndex] = ((index + 1) & mask) | (entry & (~mask));
                        break;
                    }
                    readEntry = next;
                }
            }
            keysArray[index] = keysArray[lastIndex];
            valuesArray[index] = valuesArray[lastIndex];
            keysArray[lastIndex] = null;
            valuesArray[lastIndex] = null;
            // The moved entry keeps its own hash prefix and next link, so the rest of its chain is
            // unchanged.
            entries[index] = entries[lastIndex];
            entries[lastIndex] = 0;
            return;
        }
        // The removed entry was the last slot, so clearing it is enough.
        keysArray[index] = null;
        valuesArray[index] = null;
        entries[index] = 0;
    }

    public final boolean isUninitialized() {
        return this.table == null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final V get(Object obj) {
        Map<K, V> backingMap = backingMap();
        if (backingMap != null) {
            return backingMap.get(obj);
        }
        int indexOf = indexOf(obj);
        if (indexOf == -1) {
            return null;
        }
        return (V) valuesArray()[indexOf];
    }

    /**
     * Builds the bucket mask from the low 5 bits of modCount. A 16-bucket table stores 4 there,
     * giving (1 << 4) - 1 = 15. The same mask splits each entries word into the next link (low
     * bits) and the hash prefix (high bits).
     */
    public final int hashMask() {
        return (1 << (this.modCount & 31)) - 1;
    }

    /**
     * Returns the dense index of obj, or -1. It walks obj's bucket chain and compares the stored
     * upper hash bits before calling Equality.equal, so entries with a different prefix are
     * skipped without equals. A 0 in the table or in a next field ends the chain.
     */
    public final int indexOf(Object obj) {
        if (isUninitialized()) {
            return -1;
        }
        int mixHash = GradientBrushesKt.mixHash(obj);
        int hashMask = hashMask();
        Object table = this.table;
        Objects.requireNonNull(table);
        int readEntry = CompactHashing.readEntry(mixHash & hashMask, table);
        if (readEntry == 0) {
            return -1;
        }
        int hashPrefixMask = ~hashMask;
        int hashPrefix = mixHash & hashPrefixMask;
        do {
            int entryIndex = readEntry - 1;
            int entry = entriesArray()[entryIndex];
            if ((entry & hashPrefixMask) == hashPrefix && Equality.equal(obj, keysArray()[entryIndex])) {
                return entryIndex;
            }
            readEntry = entry & hashMask;
        } while (readEntry != 0);
        return -1;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Rebuilds the bucket table with newCapacity buckets and returns the new mask. The entry
     * arrays are reused; only their links and stored prefixes change. A non-zero targetEntryIndex
     * is made head of its new bucket first, and put writes that entry's word afterwards, so
     * rehashed entries landing in the same bucket link to it and it stays the chain tail.
     */
    public final int resizeTable(int mask, int newCapacity, int targetHash, int targetEntryIndex) {
        int newMask = newCapacity - 1;
        Object newTable = CompactHashing.newTable(newCapacity);
        if (targetEntryIndex != 0) {
            CompactHashing.writeEntry(targetHash & newMask, targetEntryIndex + 1, newTable);
        }
        Object oldTable = this.table;
        Objects.requireNonNull(oldTable);
        int[] entries = entriesArray();
        for (int bucket = 0; bucket <= mask; bucket++) {
            int readEntry = CompactHashing.readEntry(bucket, oldTable);
            while (readEntry != 0) {
                int entryIndex = readEntry - 1;
                int entry = entries[entryIndex];
                // An entry's low hash bits equal the bucket it sits in, so the masked hash is
                // rebuilt from the stored prefix plus the bucket index. Example: old mask 15,
                // bucket 5 and prefix 0x30 give 0x35, which goes to bucket 53 under mask 63.
                int hash = ((~mask) & entry) | bucket;
                int newBucket = hash & newMask;
                int newNext = CompactHashing.readEntry(newBucket, newTable);
                // Each rehashed entry is pushed onto the front of its new bucket and takes the
                // previous head as its next link, so order within a bucket is not kept.
                CompactHashing.writeEntry(newBucket, readEntry, newTable);
                entries[entryIndex] = ((~newMask) & hash) | (newNext & newMask);
                // Follows the old link, which was read before the word was overwritten.
                readEntry = entry & mask;
            }
        }
        this.table = newTable;
        // Stores log2 of the new size in the low 5 bits and keeps the change count above them; 64
        // buckets give 32 - numberOfLeadingZeros(63) = 6.
        this.modCount = ((32 - Integer.numberOfLeadingZeros(newMask)) & 31) | (this.modCount & ~31);
        return newMask;
    }

    /**
     * The view is built on first call and the same instance is returned afterwards.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        MapView mapView = this.keySetView;
        if (mapView == null) {
            MapView newView = new MapView(this, 1);
            this.keySetView = newView;
            return newView;
        }
        return mapView;
    }

    /**
     * Inserts or replaces the value and returns the old value, or null for a new key. A new entry
     * always goes to index elementCount and is linked at the tail of its chain, so the walk that
     * looks for an existing key also finds the tail.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final V put(K k, V v) {
        if (isUninitialized()) {
            BundleDecoder.checkState("Arrays already allocated", isUninitialized());
            // Before initialization modCount holds the expected size: 12 for a new map, or the
            // count set by readObject or clear.
            int expectedSize = this.modCount;
            // Rounds expectedSize + 1 up to a power of two of at least 4, using 2^30 if doubling
            // overflows. Example: 12 gives 13, highestOneBit gives 8, doubling gives 16 buckets,
            // and the low bits of modCount become 4 (mask 15).
            int max = Math.max(expectedSize + 1, 2);
            int highestOneBit = Integer.highestOneBit(max);
            if (max > ((int) (highestOneBit * 1.0d))) {
                highestOneBit <<= 1;
                if (highestOneBit <= 0) {
                    highestOneBit = 1073741824;
                }
            }
            int tableSize = Math.max(4, highestOneBit);
            this.table = CompactHashing.newTable(tableSize);
            this.modCount = ((32 - Integer.numberOfLeadingZeros(tableSize - 1)) & 31) | (this.modCount & ~31);
            // The arrays start at exactly the expected size; growth is handled near the end of
            // put.
            this.entries = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        // After the collision fallback, every insert goes to the LinkedHashMap.
        Map<K, V> backingMap = backingMap();
        if (backingMap != null) {
            return backingMap.put(k, v);
        }
        int[] entries = entriesArray();
        Object[] keysArray = keysArray();
        Object[] valuesArray = valuesArray();
        int newEntryIndex = this.elementCount;
        int newSize = newEntryIndex + 1;
        int mixHash = GradientBrushesKt.mixHash(k);
        int hashMask = hashMask();
        int bucket = mixHash & hashMask;
        Object table = this.table;
        Objects.requireNonNull(table);
        int readEntry = CompactHashing.readEntry(bucket, table);
        if (readEntry != 0) {
            int hashPrefixMask = ~hashMask;
            int hashPrefix = mixHash & hashPrefixMask;
            int bucketLength = 0;
            while (true) {
                int entryIndex = readEntry - 1;
                int entry = entries[entryIndex];
                // The key is already present, so the value is replaced in place without changing
                // the size or the change count.
                if ((entry & hashPrefixMask) == hashPrefix && Equality.equal(k, keysArray[entryIndex])) {
                    V oldValue = (V) valuesArray[entryIndex];
                    valuesArray[entryIndex] = v;
                    return oldValue;
                }
                // bucketLength counts the entries visited; the branches below run only at the
                // chain tail, once the key is known to be absent.
                int next = entry & hashMask;
                bucketLength++;
                if (next != 0) {
                    readEntry = next;
                } else if (bucketLength >= 9) {
                    // Too many collisions in one bucket: switch to a LinkedHashMap
                    int capacity = hashMask() + 1;
                    Map linkedHashMap = new LinkedHashMap(capacity, 1.0f);
                    // Copying starts at slot 0, and index -1 switches the loop to the final swap
                    // branch once the last slot is copied.
                    int index = isEmpty() ? -1 : 0;
                    while (true) {
                        if (index >= 0) {
                            linkedHashMap.put(keysArray()[index], (V) valuesArray()[index]);
                            index++;
                            if (index >= this.elementCount) {
                                index = -1;
                            }
                        } else {
                            // From here backingMap() returns this map and the arrays are released;
                            // elementCount keeps its value but size() no longer reads it.
                            this.table = linkedHashMap;
                            this.entries = null;
                            this.keys = null;
                            this.values = null;
                            this.modCount += 32;
                            return (V) linkedHashMap.put(k, v);
                        }
                    }
                } else if (newSize > hashMask) {
                    // The table cannot take newSize entries, so it grows 4x while the mask is
                    // below 32, else 2x, and resizeTable places the new entry. Example: mask 15
                    // and newSize 16 give 64 buckets and mask 63.
                    hashMask = resizeTable(hashMask, (hashMask + 1) * (hashMask < 32 ? 4 : 2), mixHash, newEntryIndex);
                    break;
                } else {
                    // Links the old tail to the new entry by its 1-based index newSize, keeping
                    // the tail's own hash prefix.
                    entries[entryIndex] = (newSize & hashMask) | (entry & hashPrefixMask);
                    break;
                }
            }
        } else if (newSize > hashMask) {
            // The bucket is empty but the table is full, so the same growth rule applies.
            hashMask = resizeTable(hashMask, (hashMask + 1) * (hashMask < 32 ? 4 : 2), mixHash, newEntryIndex);
        } else {
            Object currentTable = this.table;
            Objects.requireNonNull(currentTable);
            // In an empty bucket the new entry becomes the head, stored 1-based as newSize.
            CompactHashing.writeEntry(bucket, newSize, currentTable);
        }
        // The arrays grow by about half, forced odd and capped at 2^30 - 1. Since + binds tighter
        // than |, a length of 12 becomes (6 + 12) | 1 = 19.
        int length = entriesArray().length;
        if (newSize > length) {
            int min = Math.min(1073741823, Math.max(1, length >>> 1) + length | 1);
            if (min != length) {
                this.entries = Arrays.copyOf(entriesArray(), min);
                this.keys = Arrays.copyOf(keysArray(), min);
                this.values = Arrays.copyOf(valuesArray(), min);
            }
        }
        // hashMask may have been replaced by resizeTable, so the prefix uses the current mask. The
        // next field starts at 0, which makes this entry its chain's tail.
        entriesArray()[newEntryIndex] = mixHash & (~hashMask);
        keysArray()[newEntryIndex] = k;
        valuesArray()[newEntryIndex] = v;
        this.elementCount = newSize;
        // Adding 32 bumps the change count without touching the low 5 bits that hold the table
        // size.
        this.modCount += 32;
        return null;
    }

    /**
     * A NOT_FOUND result becomes null, which is what Map.remove returns for an absent key.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final V remove(Object obj) {
        Map<K, V> backingMap = backingMap();
        if (backingMap != null) {
            return backingMap.remove(obj);
        }
        V v = (V) removeEntry(obj);
        if (v == NOT_FOUND) {
            return null;
        }
        return v;
    }

    /**
     * Delegates while a backing map exists, because elementCount is not kept up to date then.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        Map<K, V> backingMap = backingMap();
        if (backingMap != null) {
            return backingMap.size();
        }
        return this.elementCount;
    }

    /**
     * The collection is built on first call and the same instance is returned afterwards.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        BackPressedEffect collection = this.valuesView;
        if (collection == null) {
            BackPressedEffect backPressedEffect = new BackPressedEffect(this);
            this.valuesView = backPressedEffect;
            return backPressedEffect;
        }
        return collection;
    }

    /**
     * Returns the removed value, which may be null, or NOT_FOUND when the map is uninitialized or
     * lacks the key. It does not check backingMap itself; remove does that before calling it.
     */
    public final Object removeEntry(Object obj) {
        if (isUninitialized()) {
            return NOT_FOUND;
        }
        int hashMask = hashMask();
        Object table = this.table;
        Objects.requireNonNull(table);
        int removeFromTable = CompactHashing.removeFromTable(obj, null, hashMask, table, entriesArray(), keysArray(), null);
        if (removeFromTable == -1) {
            return NOT_FOUND;
        }
        V v = (V) valuesArray()[removeFromTable];
        // removeAt must run while elementCount still includes the removed entry, because it treats
        // size() - 1 as the last slot.
        removeAt(removeFromTable, hashMask);
        this.elementCount--;
        this.modCount += 32;
        return v;
    }
}
