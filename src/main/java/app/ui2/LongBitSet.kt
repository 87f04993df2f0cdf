/*
 * Packs several unrelated jobs into one mutable object whose meaning depends on kind and on what
 * value holds. These are a chained bit set of 64-bit words where value is the next word, a scroll
 * overscroll accumulator where value is an Orientation or null, a line-by-line header reader over
 * a source, a cancellation snapshot, and an error callback that copies bits into an AtomicLong.
 * Each method casts value to the type it expects, so calling a method meant for another role
 * throws ClassCastException. The bit set grows on demand: index operations past 63 move to the
 * next word with the index reduced by 64.
 */
package app.ui2

import bridge.BridgeHolder
import app.camera.HeaderList2
import bundles.BundleDecoder
import callbacks.ErrorCallback
import geometry.InputEvent2
import androidx.compose.foundation.gestures.Orientation
import headers.RawHeaders
import java.io.EOFException
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlin.math.sign
import snapshot.CancelReason
import snapshot.Snapshot
import okio.BufferedSource
import stream.ByteSource

class LongBitSet : ErrorCallback {

    /**
     * Chooses toString formatting (1 prints the word chain) and the onError target (0 casts value
     * to k4_2, anything else to BridgeHolder).
     */
    var kind = 0
    /**
     * The 64 bits of this word, a packed pair of floats for scrolling, or the count that
     * readHeaders passes to readLine and decrements, depending on role.
     */
    var bits: Long = 0L
    /**
     * Next LongBitSet in the chain, an Orientation, a CancelReason, a source, or the onError
     * target; each method casts it to the one it needs.
     */
    var value: Any? = null

    constructor(value: Any?, bits: Long, kind: Int) {
        this.kind = kind
        this.value = value
        this.bits = bits
    }

    constructor(source: BufferedSource) {
        kind = 2
        value = source
        bits = 262144L
    }

    /**
     * Kind 1 is the form allocateNext uses for chain words. Kind 5 starts with
     * CancelReason.REASON_UNKNOWN so toSnapshot can cast value. Kind 4 leaves the fields at their
     * defaults.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {}
            5 -> {
                bits = 0L
                value = CancelReason.REASON_UNKNOWN
            }
            else -> bits = 0L
        }
    }

    /**
     * When bit 0 of defaults is set, the orientation argument is dropped and value becomes null,
     * which scrollBy reads as the two-axis case.
     */
    constructor(orientation: Orientation?, defaults: Int) :
        this(if (defaults and 1 != 0) null else orientation, 0L, 3)

    /**
     * Copies bits into an AtomicLong: for kind 0 into field c of the k4_2 in value, otherwise into
     * lastValue of a BridgeHolder. The exception itself is not read.
     */
    override fun onError(resourceStateBase: Exception) {
        when (kind) {
            0 -> ((value as com.google.android.gms.internal.measurement.k4_2).c as AtomicLong)
                .set(bits)
            else -> (value as BridgeHolder)
                .lastValue
                .set(bits)
        }
    }

    /**
     * Adds the offset difference from InputEvent2.minus to the running total in bits. It then
     * measures the overscroll: the full distance when value is null, or the absolute main-axis
     * half when an Orientation is set. Below pixels it returns the NaN pair. At or above pixels it
     * returns the total reduced by pixels along its direction.
     */
    fun scrollBy(
        pixels: Float,
        startOffset: Long,
        endOffset: Long
    ): Long {
        val potentialOverScroll = InputEvent2
            .minus(startOffset, endOffset)
        val total = InputEvent2
            .plus(bits, potentialOverScroll)
        // bits keeps the total across calls, so repeated small deltas can add up past pixels until
        // resetBits or setBits clears it.
        bits = total
        val currentOverScroll = if ((value as Orientation?) == null) {
            InputEvent2.distance(total)
        } else {
            abs(unpackFloat(total))
        }

        if (currentOverScroll >= pixels) {
            if ((value as Orientation?) == null) {
                val current = bits
                val consumedDelta = InputEvent2.scale(
                    pixels,
                    InputEvent2.divide(InputEvent2.distance(current), current)
                )
                return InputEvent2.minus(bits, consumedDelta)
            }
            // Moves the main-axis value toward zero by pixels: with -30 accumulated and pixels 10,
            // -30 - (-1 × 10) = -20.
            val overscrollDelta = unpackFloat(bits) - sign(unpackFloat(bits)) * pixels
            val current = bits
            val orientation = value as Orientation?
            val horizontal = Orientation.Horizontal
            // The cross axis is the half unpackFloat did not read: the low 32 bits for Horizontal,
            // the high 32 bits otherwise.
            val crossAxis = Float.fromBits(
                (if (orientation == horizontal) current and 0xffffffffL else current shr 32).toInt()
            )
            // Horizontal keeps the main axis in the high half, so the adjusted value returns to
            // the top 32 bits and the cross axis to the bottom; the vertical branch below swaps
            // the halves.
            if ((value as Orientation?) == horizontal) {
                return (overscrollDelta.toRawBits().toLong() shl 32) or
                    (crossAxis.toRawBits().toLong() and 0xffffffffL)
            }
            val crossBits = crossAxis.toRawBits().toLong()
            return (overscrollDelta.toRawBits().toLong() and 0xffffffffL) or (crossBits shl 32)
        }
        // Both halves NaN: an unspecified offset.
        return 9205357640488583168L
    }

    fun setOrientation(value: Orientation?) {
        this.value = value
    }

    /**
     * Works only when value holds a CancelReason, as the kind-5 constructor sets; otherwise the
     * cast throws.
     */
    fun toSnapshot() = Snapshot(
        bits,
        value as CancelReason
    )

    /**
     * An index of 64 or more goes to the next word, which is created if needed, with 64
     * subtracted: index 70 sets bit 6 of the second word.
     */
    fun setBit(index: Int) {
        if (index < 64) bits = bits or (1L shl index)
        else { // index >= 64
            allocateNext()
            (value as LongBitSet).setBit(index - 64)
        }
    }

    /**
     * Removes the bit at index and shifts every higher bit down one place across the whole chain,
     * returning whether that bit was set. The next word's bit 0 is moved into this word's bit 63
     * before that word is itself shifted.
     */
    fun removeBit(index: Int): Boolean {
        return if (index < 64) {
            val bitMask = 1L shl index
            val wasSet = bits and bitMask != 0L

            val valueAfterIndex = bits and bitMask.inv()

            bits = bits and bitMask.inv()
            // Shift the bits above [index] down by one so the value at [index] is removed.
            val upperMask = bitMask - 1L
            val upperBits = upperMask.inv()
            val upperValue = valueAfterIndex and upperBits
            // Bit 0 of upperValue is always 0, being either the cleared index bit or below it, so
            // the rotation leaves bit 63 empty for the carry-in.
            val rotatedUpperValue = upperValue.rotateRight(1)

            // Set the bits below the one being removed to those that were set.
            val lowerValue = valueAfterIndex and upperMask
            // With bits 0b1011 and index 1, upperValue 0b1000 rotates to 0b100 and lowerValue is
            // 0b1, giving 0b101.
            bits = rotatedUpperValue or lowerValue

            val carry = value as LongBitSet?
            if (carry != null) {
                // The following bit to rotate in is from the LSB of the next LongBitSet
                val rotateInBit = carry.getBit(0)
                if (rotateInBit) {
                    setBit(63)
                }
                (value as LongBitSet).removeBit(0)
            }
            wasSet
        } else { // index >= 64
            allocateNext()
            (value as LongBitSet).removeBit(index - 64)
        }
    }

    /**
     * Inserts value at index and shifts every higher bit up one place. The old bit 63 becomes bit
     * 0 of the next word, so a set top bit creates a new word. An existing next word always
     * receives the carry, true or false, so the whole chain stays aligned.
     */
    fun insertBit(index: Int, value: Boolean) {
        if (index < 64) {
            // The value of the msb will get shifted out to be inserted in the next element
            val rotateOutBit = bits and Long.MIN_VALUE != 0L

            // The upper bits are shifted up and the bit at [index] is set to [value].
            val bitMask = 1L shl index
            val upperMask = bitMask - 1L
            val upperBits = upperMask.inv()
            val upperValue = bits and upperBits
            val lowerValue = bits and upperMask
            val rotatedUpperValue = upperValue.shl(1)

            // With bits 0b101 and insertBit(1, true), upperValue 0b100 shifts to 0b1000 and
            // lowerValue is 0b1, giving 0b1001; setting bit 1 then gives 0b1011.
            bits = rotatedUpperValue or lowerValue
            if (value) setBit(index)
            else clearBit(index)

            // if there is an overflow of the 64th bit, or there is already a LongBitSet
            if (rotateOutBit || (this.value as LongBitSet?) != null) {
                allocateNext()
                (this.value as LongBitSet).insertBit(0, rotateOutBit)
            }
        } else { // index >= 64
            allocateNext()
            (this.value as LongBitSet).insertBit(index - 64, value)
        }
    }

    /**
     * Counts set bits at positions below index across the chain, masking off index and above
     * within a word: bits 0b1011 with index 2 uses mask 0b11 and returns 2.
     */
    fun countBitsBefore(index: Int): Int {
        val carry = value as LongBitSet?
        return if (carry == null) { // base case
            // Index 64 needs this branch because on the JVM 1L shl 64 wraps to 1L shl 0, and the
            // mask would then drop every bit.
            if (index >= 64) {
                java.lang.Long.bitCount(bits)
            } else { // index < 64
                java.lang.Long.bitCount(bits and ((1L shl index) - 1L))
            }
        } else { // recursive case
            if (index < 64) {
                java.lang.Long.bitCount(bits and ((1L shl index) - 1L))
            } else {
                java.lang.Long.bitCount(bits) + carry.countBitsBefore(index - 64)
            }
        }
    }

    /**
     * Reading past the first word allocates empty words on the way, so a read can lengthen the
     * chain; bits not yet stored read as false.
     */
    fun getBit(index: Int): Boolean {
        if (index >= 64) {
            allocateNext()
            return (value as LongBitSet).getBit(index - 64)
        }
        return bits and (1L shl index) != 0L
    }

    fun clearAll() {
        bits = 0
        (value as LongBitSet?)?.clearAll()
    }

    /**
     * New chain words use kind 1 so that toString prints them in binary.
     */
    fun allocateNext() {
        if ((value as LongBitSet?) == null) {
            value = LongBitSet(1)
        }
    }

    /**
     * Unlike the other index methods, clearing past the end does not allocate, since a missing
     * word already reads as all zeros.
     */
    fun clearBit(index: Int) {
        if (index >= 64) {
            (value as LongBitSet?)?.clearBit(index - 64)
            return
        }
        bits = bits and (1L shl index).inv()
    }

    /**
     * Horizontal reads the float from the high 32 bits; any other orientation, including null,
     * reads the low 32 bits.
     */
    fun unpackFloat(data: Long): Float {
        return Float.fromBits(
            if (
                (value as Orientation?) == Orientation.Horizontal
            ) {
                (data shr 32).toInt()
            } else {
                (data and 0xffffffffL).toInt()
            }
        )
    }

    fun setBits(value: Long) {
        bits = value
    }

    /**
     * Kind 1 prints the chain with later words first: the next word's string, then xx, then this
     * word in binary without leading zeros.
     */
    override fun toString(): String =
        when (kind) {
            1 ->
                if ((value as LongBitSet?) == null) {
                    java.lang.Long.toBinaryString(bits)
                } else {
                    "$value" + "xx" + java.lang.Long
                        .toBinaryString(bits)
                }
            else -> super.toString()
        }

    /**
     * Reads lines until an empty one, passing bits to readLine and subtracting each line's length.
     * A line is split at the first colon from position 1 on, so ":status: 200" gives the name
     * ":status". A line whose only colon is at position 0 gets an empty name and the text after
     * that colon. A line with no colon gets an empty name and the whole line.
     */
    @Throws(EOFException::class)
    fun readHeaders(): RawHeaders {
        val headers = HeaderList2(1)
        while (true) {
            val line = (value as ByteSource).readLine(bits)
            bits -= line.length.toLong()
            if (line.isEmpty()) {
                return headers.build()
            }
            val index = line.indexOf(':', 1)
            when {
                index != -1 -> BundleDecoder.addHeader(
                    headers,
                    line.substring(0, index),
                    line.substring(index + 1)
                )
                line[0] == ':' -> BundleDecoder.addHeader(
                    headers,
                    "",
                    line.substring(1)
                )
                else -> BundleDecoder.addHeader(
                    headers,
                    "",
                    line
                )
            }
        }
    }

    companion object {
        /**
         * Zeroes only this word's bits; chained words and value stay as they are, unlike clearAll.
         */
        @JvmStatic
        fun resetBits(set: LongBitSet) {
            set.bits = 0L
        }
    }
}
