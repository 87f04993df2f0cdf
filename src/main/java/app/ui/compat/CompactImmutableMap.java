/*
 * Builds and reads a compact immutable hash map whose keys and values sit side by side in one flat
 * array. A separate open-addressing index table records each key's position in that array. build
 * validates the pairs, sizes the index table and picks a byte, short or int table by that size. It
 * also compacts away repeated keys, then either throws or reports a duplicate to the given event.
 * get probes the same table with the same hash spreading, and maps of zero or one entry carry no
 * index table.
 */
package app.ui.compat;

import com.google.common.base.Preconditions;
import events.Event;
import java.util.Objects;
import java.util.Arrays;
import app.ui2.HashSpreader;

public final class CompactImmutableMap extends FlowMapper {
    /**
     * Shared result for n == 0; its size of 0 and null table make every get return null.
     */
    public static final CompactImmutableMap EMPTY = new CompactImmutableMap(0, null, new Object[0]);
    /**
     * Key of pair i at index 2i and its value at 2i + 1; only the first 2 * size slots are read as
     * entries, and any tail beyond them is ignored.
     */
    public final transient Object[] entries;
    /**
     * A byte[], short[] or int[] index table for two or more entries, null otherwise; get
     * dispatches on its runtime type.
     */
    public final transient Object table;
    public final transient int size;

    public CompactImmutableMap(int size, Object table, Object[] entries) {
        super(0);
        this.table = table;
        this.entries = entries;
        this.size = size;
    }

    /**
     * Takes n pairs from the front of entryArray and rewrites that array in place when keys
     * repeat. With a null event a repeated key throws the exception built by DeliveryVariantsStep.
     * With an event, the last duplicate found is stored on it and the map keeps only the distinct
     * keys.
     */
    public static CompactImmutableMap build(int n, Object[] entryArray, Event event) {
        Object[] resultEntries = entryArray;
        if (n == 0) {
            return CompactImmutableMap.EMPTY;
        }
        Object tableInitializer = null;
        // One pair needs no index table: both halves must be non-null, and the caller's array is
        // used as is.
        if (n == 1) {
            Objects.requireNonNull(entryArray[0]);
            Objects.requireNonNull(entryArray[1]);
            return new CompactImmutableMap(1, null, entryArray);
        }
        // Guava throws IndexOutOfBoundsException unless n is between 0 and the number of complete
        // pairs in the array.
        Preconditions.checkPositionIndex(n, entryArray.length >> 1);
        // The table becomes the smallest power of two whose 70% still covers requested. For n = 3,
        // highestOneBit(2) = 2 doubles to 4, and since 2.8 < 3 it doubles again to 8. For n = 2
        // the result is 4.
        int requested = Math.max(n, 2);
        int tableSize;
        if (requested < 751619276) {
            tableSize = Integer.highestOneBit(requested - 1);
            do {
                tableSize += tableSize;
            } while (tableSize * 0.7 < requested);
        } else {
            // Above the cutoff the table is fixed at 2^30 slots, and requests of 2^30 or more
            // entries are rejected.
            tableSize = 1073741824;
            if (requested >= 1073741824) {
                throw new IllegalArgumentException("collection too large");
            }
        }

        if (n == 1) {
            Objects.requireNonNull(entryArray[0]);
            Objects.requireNonNull(entryArray[1]);
            n = 1;
        } else {
            // Open addressing: each slot holds the even index of its key in the entry array.
            // A repeated key keeps its first position but takes the latest value.
            int mask = tableSize - 1;
            // Byte tables serve up to 128 slots, short tables 256 to 32768 slots, and int tables
            // anything larger. Each kind uses its own empty marker: 255, 0xffff or -1.
            if (tableSize <= 128) {
                // At most 128 slots admit at most 89 pairs under the 70% rule, so stored indices
                // top out at 176 and never reach the 255 marker.
                byte[] byteTable = new byte[tableSize];
                Arrays.fill(byteTable, (byte) -1);
                // entry counts input pairs read and distinct counts pairs kept; the two differ
                // once a key has repeated.
                int entry = 0;
                int distinct = 0;
                while (entry < n) {
                    // outIndex is the even slot just after the kept pairs, where the next new key
                    // is written.
                    int outIndex = distinct + distinct;
                    int inIndex = entry + entry;
                    Object key = entryArray[inIndex];
                    Objects.requireNonNull(key);
                    // inIndex is even, so XOR with 1 gives inIndex + 1, the value's position; the
                    // same trick pairs a stored key index with its value in get.
                    Object value = entryArray[inIndex ^ 1];
                    Objects.requireNonNull(value);
                    // The spread hash is masked and stepped by one on each collision. get uses the
                    // same probe sequence, so the two must stay identical or lookups miss.
                    int h = HashSpreader.smear(key.hashCode());
                    while (true) {
                        h &= mask;
                        // The byte is read unsigned, so indices up to 254 are usable.
                        int slot = byteTable[h] & 0xff;
                        if (slot == 255) {
                            byteTable[h] = (byte) outIndex;
                            // Once an earlier key has repeated, later new pairs shift down to
                            // close the gap. With keys A, B, A, C, the third pair folds into A and
                            // C moves from positions 6-7 to 4-5.
                            if (distinct < entry) {
                                entryArray[outIndex] = key;
                                entryArray[outIndex ^ 1] = value;
                            }
                            distinct++;
                        } else {
                            // A different key in the slot is a collision, so probing moves to the
                            // next slot.
                            if (!key.equals(entryArray[slot])) {
                                h++;
                                continue;
                            }
                            int valueIndex = slot ^ 1;
                            Object old = entryArray[valueIndex];
                            Objects.requireNonNull(old);
                            // The record keeps the key with both the new and the old value; only
                            // the most recent duplicate survives in tableInitializer.
                            DeliveryVariantsStep duplicate = new DeliveryVariantsStep(key, value, old);
                            entryArray[valueIndex] = value;
                            tableInitializer = duplicate;
                        }
                        entry++;
                        break;
                    }
                }
                // When every pair was distinct the bare table is the result. Otherwise the table,
                // the kept count and the duplicate are bundled for the check after the branches.
                if (distinct == n) {
                    tableInitializer = byteTable;
                } else {
                    tableInitializer = new Object[]{byteTable, distinct, tableInitializer};
                }
            } else if (tableSize > 32768) {
                int[] intTable = new int[tableSize];
                Arrays.fill(intTable, -1);
                int entry = 0;
                int distinct = 0;
                while (entry < n) {
                    int outIndex = distinct + distinct;
                    int inIndex = entry + entry;
                    Object key = entryArray[inIndex];
                    Objects.requireNonNull(key);
                    Object value = entryArray[inIndex ^ 1];
                    Objects.requireNonNull(value);
                    int h = HashSpreader.smear(key.hashCode());
                    while (true) {
                        h &= mask;
                        int slot = intTable[h];
                        if (slot == -1) {
                            intTable[h] = outIndex;
                            if (distinct < entry) {
                                entryArray[outIndex] = key;
                                entryArray[outIndex ^ 1] = value;
                            }
                            distinct++;
                        } else {
                            if (!key.equals(entryArray[slot])) {
                                h++;
                                continue;
                            }
                            int valueIndex = slot ^ 1;
                            Object old = entryArray[valueIndex];
                            Objects.requireNonNull(old);
                            DeliveryVariantsStep duplicate = new DeliveryVariantsStep(key, value, old);
                            entryArray[valueIndex] = value;
                            tableInitializer = duplicate;
                        }
                        entry++;
                        break;
                    }
                }
                if (distinct == n) {
                    tableInitializer = intTable;
                } else {
                    tableInitializer = new Object[]{intTable, distinct, tableInitializer};
                }
            } else {
                // At 70% load, 32768 slots admit at most 22937 pairs, so stored indices stay under
                // 45874, below the 0xffff marker.
                short[] shortTable = new short[tableSize];
                Arrays.fill(shortTable, (short) -1);
                int entry = 0;
                int distinct = 0;
                while (entry < n) {
                    int outIndex = distinct + distinct;
                    int inIndex = entry + entry;
                    Object key = entryArray[inIndex];
                    Objects.requireNonNull(key);
                    Object value = entryArray[inIndex ^ 1];
                    Objects.requireNonNull(value);
                    int h = HashSpreader.smear(key.hashCode());
                    while (true) {
                        h &= mask;
                        // The cast to char reads the short unsigned, which makes indices up to
                        // 65534 usable.
                        char slot = (char) shortTable[h];
                        if (slot == '\uffff') {
                            shortTable[h] = (short) outIndex;
                            if (distinct < entry) {
                                entryArray[outIndex] = key;
                                entryArray[outIndex ^ 1] = value;
                            }
                            distinct++;
                        } else {
                            if (!key.equals(entryArray[slot])) {
                                h++;
                                continue;
                            }
                            int valueIndex = slot ^ 1;
                            Object old = entryArray[valueIndex];
                            Objects.requireNonNull(old);
                            DeliveryVariantsStep duplicate = new DeliveryVariantsStep(key, value, old);
                            entryArray[valueIndex] = value;
                            tableInitializer = duplicate;
                        }
                        entry++;
                        break;
                    }
                }
                if (distinct != n) {
                    tableInitializer = new Object[]{shortTable, distinct, tableInitializer};
                } else {
                    tableInitializer = shortTable;
                }
            }
        }

        // An Object[] here means at least one key repeated.
        if (tableInitializer instanceof Object[]) {
            Object[] withDuplicate = (Object[]) tableInitializer;
            DeliveryVariantsStep duplicate = (DeliveryVariantsStep) withDuplicate[2];
            // Without an event the duplicate is fatal, and toException supplies the thrown
            // exception.
            if (event == null) {
                throw duplicate.toException();
            }
            event.duplicate = duplicate;
            tableInitializer = withDuplicate[0];
            n = (Integer) withDuplicate[1];
            // The map shrinks to the distinct count and copies only the kept pairs, dropping the
            // stale tail that compaction left in the array.
            resultEntries = Arrays.copyOf(entryArray, n + n);
        }
        return new CompactImmutableMap(n, tableInitializer, resultEntries);
    }

    @Override
    public final Object get(Object key) {
        Object value;
        found:
        {
            missing:
            {
                // Null keys are never stored, so a null key goes straight to the null result.
                if (key != null) {
                    int size = this.size;
                    Object[] entries = this.entries;
                    // A single-entry map has no table and compares its one key directly.
                    if (size == 1) {
                        Object onlyKey = entries[0];
                        Objects.requireNonNull(onlyKey);
                        if (onlyKey.equals(key)) {
                            value = entries[1];
                            Objects.requireNonNull(value);
                            break found;
                        }
                    } else {
                        Object table = this.table;
                        // A null table, as in EMPTY, leaves nothing to probe and falls through to
                        // null.
                        if (table != null) {
                            if (table instanceof byte[]) {
                                byte[] byteTable = (byte[]) table;
                                int mask = byteTable.length - 1;
                                int h = HashSpreader.smear(key.hashCode());
                                while (true) {
                                    h &= mask;
                                    // Probing stops at the first empty slot, which shows the key
                                    // is absent; the 70% load limit in build leaves empty slots,
                                    // so the loop ends.
                                    int index = byteTable[h] & 0xff;
                                    if (index == 255) {
                                        break missing;
                                    }
                                    if (key.equals(entries[index])) {
                                        value = entries[index ^ 1];
                                        break found;
                                    }
                                    h++;
                                }
                            }
                            if (table instanceof short[]) {
                                short[] shortTable = (short[]) table;
                                int mask = shortTable.length - 1;
                                int h = HashSpreader.smear(key.hashCode());
                                while (true) {
                                    h &= mask;
                                    char index = (char) shortTable[h];
                                    if (index == '\uffff') {
                                        break missing;
                                    }
                                    if (key.equals(entries[index])) {
                                        value = entries[index ^ 1];
                                        break found;
                                    }
                                    h++;
                                }
                            }
                            // A table that is neither byte[] nor short[] is taken as int[].
                            int[] intTable = (int[]) table;
                            int mask = intTable.length - 1;
                            int h = HashSpreader.smear(key.hashCode());
                            while (true) {
                                h &= mask;
                                int index = intTable[h];
                                if (index == -1) {
                                    // This plain break leaves only the probe loop and falls
                                    // through to the null result, as the labelled breaks do.
                                    break;
                                }
                                if (key.equals(entries[index])) {
                                    value = entries[index ^ 1];
                                    break found;
                                }
                                h++;
                            }
                        }
                    }
                }
            }
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
