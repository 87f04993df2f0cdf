/*
 * Supports a compact chained hash table whose bucket array is a byte, short or int array,
 * whichever is the smallest that can hold the size. newTable picks the array type, and readEntry
 * and writeEntry hide that type from callers. removeFromTable hashes a key to a bucket and walks
 * the chain through nextTable. Each nextTable entry packs two values: the low bits selected by
 * slotId hold the 1-based index of the next entry, and the bits above them hold that entry's own
 * hash bits.
 */
package app.ui2

import app.theme.color.ColorPairSet

object CompactHashing {

    /**
     * Makes a two-stop gradient that runs from startColor at 0 to endColor at 1.
     */
    fun ColorPairSet.toGradientBrush(): BrushValue {
        return Gradient.fromStops(
            0.0f to ColorValue(startColor),
            1.0f to ColorValue(endColor)
        )
    }

    /**
     * Masks with 255 or 65535 so that byte and short entries read as unsigned values; for example,
     * a stored byte of -1 reads back as 255.
     */
    fun readEntry(i: Int, any: Any): Int = when (any) {
        is ByteArray -> any[i].toInt() and 255
        is ShortArray -> any[i].toInt() and 65535
        else -> (any as IntArray)[i]
    }

    @JvmStatic
    fun removeFromTable(
        key: Any?,
        value: Any?,
        slotId: Int,
        mask: Any,
        nextTable: IntArray,
        keys: Array<Any?>,
        values: Array<Any?>?
    ): Int {
        val encodedSlot = HashSpreading.smearedHash(key)
        val slot = encodedSlot and slotId
        var entry: Int = readEntry(slot, mask)
        // A zero entry marks an empty bucket, which is why stored indices are 1-based.
        if (entry == 0) {
            return -1
        }

        // The bits outside slotId hold hash bits, so comparing them first skips most non-matching
        // entries before equals is called.
        val encodedMask = slotId.inv()
        val maskedHash = encodedSlot and encodedMask
        var prevEntry: Int = -1
        while (true) {
            val entryIdx = entry - 1
            val nextEntry = nextTable[entryIdx]
            val nextInt = nextEntry and slotId
            // When values is null, only the key has to match.
            if ((nextEntry and encodedMask) == maskedHash &&
                key == keys[entryIdx] &&
                (values == null || value == values[entryIdx])
            ) {
                // If the match is at the chain head, the bucket takes its successor. Otherwise the
                // predecessor keeps its own hash bits and only its link is replaced.
                if (prevEntry == -1) {
                    writeEntry(slot, nextInt, mask)
                } else {
                    nextTable[prevEntry] = nextTable[prevEntry] and encodedMask or (nextInt and slotId)
                }
                // Returns the 0-based index of the removed entry, or -1 if no entry matched.
                return entryIdx
            }
            prevEntry = entryIdx
            entry = nextInt
            
            if (nextInt == 0) return -1
        }
    }

    fun newTable(size: Int): Any {
        // For example, 256 gives a ByteArray, 512 gives a ShortArray, and 300 fails the
        // power-of-two check.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $size")
        } else if (size <= 256) {
            return ByteArray(size)
        } else if (size <= 65536) {
            return ShortArray(size)
        } else {
            return IntArray(size)
        }
    }

    fun writeEntry(i: Int, i2: Int, any: Any) {
        when (any) {
            is ByteArray -> {
                any[i] = i2.toByte()
            }
            is ShortArray -> {
                any[i] = i2.toShort()
            }
            else -> {
                (any as IntArray)[i] = i2
            }
        }
    }
}
