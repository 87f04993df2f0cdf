/*
 * Computes MD5 digests as a MessageDigest subclass that keeps its own block buffer and chaining
 * state. Bytes from the update overloads collect in a 64-byte buffer, and each full block goes to
 * processBlock, which mixes it into four state words over 64 rounds. digest() pads the tail with a
 * marker byte, zeros and the bit length, then hashes the last one or two blocks. It writes the
 * state out as 16 bytes and resets, so one instance can hash one message after another. clone
 * copies every mutable array, so a partly hashed message can be forked.
 */
package crypto.md5

import com.google.protobuf.DigestSnapshot
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * buffer holds the unfinished part of the current block and bufferOffset the number of bytes
 * filled in it. byteCount counts whole blocks already hashed, not bytes. words receives the
 * block's 16 little-endian message words, and state carries the four chaining words between
 * blocks.
 */
public class Md5Digest private constructor(
    private val algorithm: String,
    private val digestLength: Int,
    private val buffer: ByteArray,
    private var bufferOffset: Int,
    private var byteCount: Long,
    private val words: IntArray,
    private val state: IntArray,
) : MessageDigest(algorithm), Cloneable {

    /**
     * Starts from the standard MD5 initial chaining values; reset() writes the same four values,
     * so the two places must stay in step.
     */
    public constructor() : this(
        algorithm = "MD5",
        digestLength = 16,
        buffer = ByteArray(64),
        bufferOffset = 0,
        byteCount = 0L,
        words = IntArray(16),
        state = intArrayOf(
            0x67452301, 0xefcdab89.toInt(),
            0x98badcfe.toInt(), 0x10325476
        )
    ) {
        require("MD5".isNotBlank()) { "algorithm cannot be blank" }
    }

    /**
     * The buffer, words and state arrays are all copied, so the new digest and the source can be
     * updated apart.
     */
    public constructor(snapshot: DigestSnapshot, other: Md5Digest) : this(
        algorithm = snapshot.algorithm(),
        digestLength = snapshot.digestLength(),
        buffer = snapshot.buffer().copyOf(),
        bufferOffset = snapshot.bufferOffset(),
        byteCount = snapshot.byteCount(),
        words = other.words.copyOf(),
        state = other.state.copyOf(),
    )

    public override fun engineReset() {
        reset()
    }

    public override fun reset() {
        buffer.fill(0)
        bufferOffset = 0
        byteCount = 0L
        words.fill(0)
        state[0] = 0x67452301
        state[1] = 0xefcdab89.toInt()
        state[2] = 0x98badcfe.toInt()
        state[3] = 0x10325476
    }

    public override fun engineUpdate(input: Byte) {
        update(input)
    }

    public override fun update(input: Byte) {
        updateByte(input)
    }

    /**
     * A byte that completes the block is hashed at once, so bufferOffset stays below 64 between
     * calls.
     */
    private fun updateByte(input: Byte) {
        buffer[bufferOffset++] = input
        if (bufferOffset == buffer.size) {
            processBlock(buffer, 0)
            bufferOffset = 0
            byteCount++
        }
    }

    public override fun engineUpdate(input: ByteArray, offset: Int, len: Int) {
        update(input, offset, len)
    }

    public override fun update(input: ByteArray, offset: Int, len: Int) {
        // Input shorter than offset plus len fails here with IllegalArgumentException, before the
        // bounds check below.
        require(input.size - offset >= len) { "Input too short" }
        if (offset < 0 || len < 0 || offset > input.size - len) {
            throw IndexOutOfBoundsException()
        }
        updateBytes(offset, len, input)
    }

    public override fun update(input: ByteArray) {
        updateBytes(0, input.size, input)
    }

    /**
     * The inherited MessageDigestSpi version hands the buffer's bytes to engineUpdate(ByteArray,
     * Int, Int), so they take the same path as array input.
     */
    public override fun engineUpdate(input: ByteBuffer) {
        super.engineUpdate(input)
    }

    // Fills the pending block first, then hashes whole 64-byte blocks straight from the input
    // and keeps the tail in the buffer.
    private fun updateBytes(offset: Int, len: Int, input: ByteArray) {
        var bytesProcessed = 0
        // For example, with 60 bytes pending and len 100, 4 bytes complete the block, one 64-byte
        // block is hashed straight from input, and 32 bytes remain with bufferOffset 32.
        if (bufferOffset > 0) {
            val pos = bufferOffset
            val rem = buffer.size - bufferOffset
            // Input that cannot fill the block is only appended; len equal to rem falls through,
            // so the full block is hashed now.
            if (len < rem) {
                input.copyInto(buffer, pos, offset, offset + len)
                bufferOffset = pos + len
                return
            }
            val transfer = rem
            input.copyInto(buffer, pos, offset, offset + transfer)
            processBlock(buffer, 0)
            bufferOffset = 0
            bytesProcessed = transfer
            byteCount++
        }

        while (offset + bytesProcessed < offset + len) {
            val remaining = len - bytesProcessed
            if (remaining >= buffer.size) {
                processBlock(input, offset + bytesProcessed)
                byteCount++
                bytesProcessed += buffer.size
            } else {
                input.copyInto(buffer, 0, offset + bytesProcessed, offset + bytesProcessed + remaining)
                bufferOffset = remaining
                break
            }
        }
    }

    private fun processBlock(message: ByteArray, offset: Int) {
        var a = state[0]
        var b = state[1]
        var c = state[2]
        var d = state[3]

        // Runs 64 rounds because buffer holds 64 bytes; SHIFTS and SINE_TABLE each have one entry
        // per round.
        for (i in buffer.indices) {
            var tmp: Int
            // Only the first 16 rounds read the message, each packing four bytes little-endian
            // into words[i]; later rounds reuse those words.
            if (i < 16) {
                val off = offset + i * 4
                words[i] = (message[off].toInt() and 0xFF) or
                        ((message[off + 1].toInt() and 0xFF) shl 8) or
                        ((message[off + 2].toInt() and 0xFF) shl 16) or
                        ((message[off + 3].toInt() and 0xFF) shl 24)

                val d_val = (b and c) or (b.inv() and d)
                tmp = d_val + a + SINE_TABLE[i] + words[i]
                // Shifting left by s and the rest right by 32 minus s is a 32-bit left rotation;
                // with s = 7, the top 7 bits wrap to the bottom.
                tmp = tmp shl SHIFTS[i] or (tmp ushr (32 - SHIFTS[i]))
            } else if (i < 32) {
                // Round 16 reads words[1] and round 17 reads words[6], stepping by 5 modulo 16.
                val g = (i * 5 + 1) % 16

                val d_val = (d and b) or (d.inv() and c)
                tmp = d_val + a + SINE_TABLE[i] + words[g]
                tmp = tmp shl SHIFTS[i] or (tmp ushr (32 - SHIFTS[i]))
            } else if (i < 48) {
                // Round 32 reads words[5] and round 33 reads words[8], stepping by 3.
                val g = (i * 3 + 5) % 16

                val d_val = b xor c xor d
                tmp = d_val + a + SINE_TABLE[i] + words[g]
                tmp = tmp shl SHIFTS[i] or (tmp ushr (32 - SHIFTS[i]))
            } else {
                // Round 48 reads words[0] and round 49 reads words[7], stepping by 7.
                val g = (i * 7) % 16

                val d_val = (d.inv() or b) xor c
                tmp = d_val + a + SINE_TABLE[i] + words[g]
                tmp = tmp shl SHIFTS[i] or (tmp ushr (32 - SHIFTS[i]))
            }

            // c must take the old b before b gains the rotated sum, so these four assignments must
            // keep this order.
            a = d
            d = c
            c = b
            b += tmp
        }

        state[0] += a
        state[1] += b
        state[2] += c
        state[3] += d
    }

    public override fun engineDigest(): ByteArray {
        return digest()
    }

    /**
     * The inherited version calls engineDigest() and copies its bytes into buf at offset, and it
     * rejects a len shorter than the digest.
     */
    public override fun engineDigest(buf: ByteArray, offset: Int, len: Int): Int {
        return super.engineDigest(buf, offset, len)
    }

    public override fun engineGetDigestLength(): Int {
        return digestLength
    }

    public override fun digest(input: ByteArray): ByteArray {
        updateBytes(0, input.size, input)
        return digest()
    }

    public override fun digest(buf: ByteArray, offset: Int, len: Int): Int {
        return super.digest(buf, offset, len)
    }

    public override fun digest(): ByteArray {
        // byteCount counts blocks, so 3 blocks and 10 pending bytes give (3 * 64 + 10) * 8 = 1616
        // bits.
        val bitCount = ((byteCount * buffer.size + this.bufferOffset) * 8)
        // Padding: a single 1 bit, zeros, then the message length in bits (little endian).
        buffer[bufferOffset++] = -128
        // The length needs bytes 56 to 63. With 60 bytes pending, the marker leaves bufferOffset
        // at 61, so that block is zero-filled and hashed, and its first 61 bytes are cleared for a
        // second block. With 55 pending, the length still fits.
        if (bufferOffset > 56) {
            buffer.fill(0, bufferOffset, buffer.size)
            processBlock(buffer, 0)
            buffer.fill(0, 0, bufferOffset)
        } else {
            buffer.fill(0, bufferOffset, 56)
        }
        buffer[56] = bitCount.toByte()
        buffer[57] = (bitCount ushr 8).toByte()
        buffer[58] = (bitCount ushr 16).toByte()
        buffer[59] = (bitCount ushr 24).toByte()
        buffer[60] = (bitCount ushr 32).toByte()
        buffer[61] = (bitCount ushr 40).toByte()
        buffer[62] = (bitCount ushr 48).toByte()
        buffer[63] = (bitCount ushr 56).toByte()

        processBlock(buffer, 0)

        // A new local array shadows the field, and each state word is written lowest byte first:
        // state[0] goes to bytes 0 to 3, through state[3] to bytes 12 to 15.
        val buffer = ByteArray(digestLength)
        state[0].let { i0 ->
            buffer[0] = i0.toByte()
            buffer[1] = (i0 shr 8).toByte()
            buffer[2] = (i0 shr 16).toByte()
            buffer[3] = (i0 shr 24).toByte()
        }
        state[1].let { i1 ->
            buffer[0 + 4] = i1.toByte()
            buffer[1 + 4] = (i1 shr 8).toByte()
            buffer[2 + 4] = (i1 shr 16).toByte()
            buffer[3 + 4] = (i1 shr 24).toByte()
        }
        state[2].let { i2 ->
            buffer[0 + 8] = i2.toByte()
            buffer[1 + 8] = (i2 shr 8).toByte()
            buffer[2 + 8] = (i2 shr 16).toByte()
            buffer[3 + 8] = (i2 shr 24).toByte()
        }
        state[3].let { i3 ->
            buffer[0 + 12] = i3.toByte()
            buffer[1 + 12] = (i3 shr 8).toByte()
            buffer[2 + 12] = (i3 shr 16).toByte()
            buffer[3 + 12] = (i3 shr 24).toByte()
        }

        // The returned array is separate from the buffer field, so clearing state here leaves the
        // result intact.
        reset()
        return buffer
    }

    public override fun clone(): Any {
        val snapshot = DigestSnapshot(
            algorithm,
            digestLength,
            bufferOffset,
            byteCount,
            buffer,
        )
        return Md5Digest(snapshot, this)
    }

    override fun toString(): String =
        "Digest[${algorithm}]@${buffer.contentHashCode()}"

    override fun equals(other: Any?): Boolean {
        if (other is Md5Digest) {
            return other.buffer == this.buffer
        }
        return false
    }

    /**
     * Depends only on the pending buffer's contents, so the value changes as bytes are added.
     */
    override fun hashCode(): Int {
        return this.buffer.contentHashCode()
    }

    private companion object {
        /**
         * Left-rotation amount per round, with four values repeating within each group of 16
         * rounds.
         */
        val SHIFTS = intArrayOf(
            7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22,
            5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20,
            4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23,
            6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21
        )

        /**
         * MD5 additive constants, indexed by round number from 0 to 63.
         */
        val SINE_TABLE = intArrayOf(
            -680876936, -389564586, 606105819, -1044525330,
            -176418897, 1200080426, -1473231341, -45705983,
            1770035416, -1958414417, -42063, -1990404162,
            1804603682, -40341101, -1502002290, 1236535329,
            -165796510, -1069501632, 643717713, -373897302,
            -701558691, 38016083, -660478335, -405537848,
            568446438, -1019803690, -187363961, 1163531501,
            -1444681467, -51403784, 1735328473, -1926607734,
            -378558, -2022574463, 1839030562, -35309556,
            -1530992060, 1272893353, -155497632, -1094730640,
            681279174, -358537222, -722521979, 76029189,
            -640364487, -421815835, 530742520, -995338651,
            -198630844, 1126891415, -1416354905, -57434055,
            1700485571, -1894986606, -1051523, -2054922799,
            1873313359, -30611744, -1560198380, 1309151649,
            -145523070, -1120210379, 718787259, -343485551
        )
    }
}
