/*
 * Searches a buffered source for a byte pattern and transforms packed start/end ranges.
 * indexOfBytes scans what is already buffered, then pulls 8192 more bytes from upstream and
 * retries. It stops when the pattern is found, when the next scan start reaches the minLong2
 * limit, or when upstream is exhausted. intersectRanges adjusts range l1 by the span l2 and packs
 * the result back into one Long.
 */
package app.ui2

import app.bridge.ByteString
import app.util2.BundleDecoder
import app.serialization.factory.LongValue

object SourceSearchUtil {
    @JvmStatic
    fun indexOfBytes(source: BufferedSource, bytes: ByteString, fromIndex: Int, minLong1: Long, minLong2: Long): Long {
        val buffer: BufferSink = source.buffer
        val byteCount = fromIndex.toLong()
        // fromIndex is used as the pattern length checked against bytes.size.
        ByteChecks.checkOffsetAndCount(bytes.size, 0, byteCount)

        check(!source.closed) { "closed" }

        var newMinLong1 = minLong1
        while (true) {
            val indexOfBytes = BufferIndexing.indexOf(buffer, bytes, newMinLong1, minLong2, fromIndex)
            if (indexOfBytes != -1L) {
                return indexOfBytes
            }

            val bufferSize = buffer.size
            val scanStart = (bufferSize - byteCount) + 1
            // Once a match could only start at or past minLong2, further reads cannot help.
            if (scanStart >= minLong2) {
                return -1L
            }
            if (bufferSize >= minLong2) {
                val i = maxOf(1L, bufferSize - minLong2 + 1).toInt()
                var maxStart = minOf(byteCount, buffer.size - newMinLong1 + 1).toInt() - 1
                if (i > maxStart) {
                    return -1L
                }

                // Checks whether a pattern prefix sits at the buffer's tail, shrinking from the
                // longest candidate; if no prefix matches down to i, no match can complete within
                // the limit.
                while (!buffer.rangeEquals(maxStart, buffer.size - maxStart, bytes)) {
                    if (maxStart == i) {
                        return -1L
                    }
                    maxStart--
                }
            }
            if (source.upstream.read(8192L, buffer) == -1L) {
                break
            }
            // The next scan starts no earlier than where an overlapping match could begin, so
            // bytes already ruled out are not rescanned.
            newMinLong1 = newMinLong1.coerceAtLeast(scanStart)
        }
        return -1L
    }

    @JvmStatic
    fun intersectRanges(l1: Long, l2: Long): Long {
        var start = LongValue.start(l1)
        var end = LongValue.end(l1)

        val otherStart = LongValue.start(l2)
        val otherEnd = LongValue.end(l1)

        if (otherStart < otherEnd && LongValue.start(l1) < LongValue.end(l2)) {
            val otherStart2 = LongValue.start(l2)
            val thisStart = LongValue.start(l1)
            val thisEnd = LongValue.end(l1)
            val otherEnd2 = LongValue.end(l2)

            // If l2 covers l1, l1 collapses to an empty range at l2's start; for example, l1
            // [5,10) and l2 [2,12) give [2,2).
            if (!(otherStart2 <= thisStart && thisEnd <= otherEnd2)) {
                // If l1 contains l2, the end moves back by l2's length; for example, [5,10) with
                // [6,8) gives [5,8).
                if (LongValue.start(l1) <= LongValue.start(l2) && LongValue.end(l2) <= LongValue.end(l1)) {
                    val otherDuration = LongValue.length(l2)
                    end -= otherDuration
                } else {
                    val otherStart3 = LongValue.start(l2)
                    val otherEnd3 = LongValue.end(l2)
                    if (start >= otherEnd3 || otherStart3 > start) {
                        end = LongValue.start(l2)
                    } else {
                        start = LongValue.start(l2)
                        val otherDuration = LongValue.length(l2)
                        end -= otherDuration
                    }
                }
            } else {
                start = LongValue.start(l2)
                end = start
            }
        } else if (end > LongValue.start(l2)) {
            // Here l2 lies wholly before l1, so both ends shift back; for example, [5,10) with
            // [1,3) gives [3,8).
            start -= LongValue.length(l2)
            val otherDuration = LongValue.length(l2)
            end -= otherDuration
        }

        return BundleDecoder.packRange(start, end)
    }
}
