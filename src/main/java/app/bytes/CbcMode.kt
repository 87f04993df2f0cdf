/*
 * Decrypts AES data in CBC mode with a table-driven block cipher and then strips padding. Each
 * 16-byte block is read as four words and mixed with the first four round keys. It then goes
 * through key.rounds - 1 table rounds and a final TD4 round, is written back in place, and is
 * XORed with the previous ciphertext block, which is the IV for the first block.
 * Padding.unpaddedLength decides how many bytes are returned.
 */
package app.bytes

import app.ui2.Padding
import app.ui2.readInt
import app.ui2.writeInt
import kotlin.experimental.xor

object CbcMode {
    private const val BLOCK_SIZE_BYTES = 16

    /**
     * The data length must be a multiple of 16. For 32 bytes the blocks start at 0 and 16, but for
     * 20 bytes the block at 16 would read past the end and copyInto throws.
     */
    fun decrypt(data: ByteArray, key: AesKey, padding: Padding, iv: ByteArray): ByteArray {
        require(iv.size >= BLOCK_SIZE_BYTES) { "Wrong IV length: must be $BLOCK_SIZE_BYTES bytes long" }

        // Only the first 16 IV bytes are kept. The copy is overwritten block by block, so the
        // caller's iv stays unchanged.
        val previousCipherBlock = iv.copyOf(BLOCK_SIZE_BYTES)
        val decrypted = data.copyOf()
        val buf = ByteArray(BLOCK_SIZE_BYTES)

        val w = key.roundKeys
        val td0 = AesKey.TD0
        val td1 = AesKey.TD1
        val td2 = AesKey.TD2
        val td3 = AesKey.TD3
        val td4 = AesKey.TD4

        // The raw block is saved in buf first because decryption overwrites it in place, and it is
        // still needed as the chaining value for the next block.
        for (blockOffset in decrypted.indices step BLOCK_SIZE_BYTES) {
            // copy current raw ciphertext block for chaining before decryption
            decrypted.copyInto(buf, 0, blockOffset, blockOffset + BLOCK_SIZE_BYTES)

            // Words are read at offsets 0, 12, 8 and 4, and written back at the same offsets
            // below.
            var s0 = decrypted.readInt(blockOffset) xor w[0]
            var s1 = decrypted.readInt(blockOffset + 12) xor w[1]
            var s2 = decrypted.readInt(blockOffset + 8) xor w[2]
            var s3 = decrypted.readInt(blockOffset + 4) xor w[3]

            // k points at the next unused round key, after the four keys used for the initial
            // mixing.
            var k = 4

            // middle rounds
            for (r in 1 until key.rounds) {
                // Each new word takes one byte from each of the four state words, rotating which
                // word gives the top byte.
                val t0 = td0[(s0 ushr 24) and 0xff] xor
                        td1[(s1 ushr 16) and 0xff] xor
                        td2[(s2 ushr 8) and 0xff] xor
                        td3[s3 and 0xff] xor w[k]
                val t1 = td0[(s1 ushr 24) and 0xff] xor
                        td1[(s2 ushr 16) and 0xff] xor
                        td2[(s3 ushr 8) and 0xff] xor
                        td3[s0 and 0xff] xor w[k + 1]
                val t2 = td0[(s2 ushr 24) and 0xff] xor
                        td1[(s3 ushr 16) and 0xff] xor
                        td2[(s0 ushr 8) and 0xff] xor
                        td3[s1 and 0xff] xor w[k + 2]
                val t3 = td0[(s3 ushr 24) and 0xff] xor
                        td1[(s0 ushr 16) and 0xff] xor
                        td2[(s1 ushr 8) and 0xff] xor
                        td3[s2 and 0xff] xor w[k + 3]
                // After the loop k equals 4 * rounds. With 10 rounds, k is 40 and the last round
                // uses w[40..43], so roundKeys needs 4 * (rounds + 1) words.
                k += 4
                s0 = t0
                s1 = t1
                s2 = t2
                s3 = t3
            }

            // last round
            val r0 = ((td4[(s0 ushr 24) and 0xff] shl 24) or
                    (td4[(s1 ushr 16) and 0xff] shl 16) or
                    (td4[(s2 ushr 8) and 0xff] shl 8) or
                    td4[s3 and 0xff]) xor w[k]

            val r1 = ((td4[(s1 ushr 24) and 0xff] shl 24) or
                    (td4[(s2 ushr 16) and 0xff] shl 16) or
                    (td4[(s3 ushr 8) and 0xff] shl 8) or
                    td4[s0 and 0xff]) xor w[k + 1]

            // The OR terms appear in a different order here, but OR does not depend on order, so
            // each TD4 byte still lands in its shifted position.
            val r2 = ((td4[(s3 ushr 16) and 0xff] shl 16) or
                    (td4[(s2 ushr 24) and 0xff] shl 24) or
                    (td4[(s0 ushr 8) and 0xff] shl 8) or
                    td4[s1 and 0xff]) xor w[k + 2]

            val r3 = (td4[s2 and 0xff] or
                    (td4[(s3 ushr 24) and 0xff] shl 24) or
                    (td4[(s0 ushr 16) and 0xff] shl 16) or
                    (td4[(s1 ushr 8) and 0xff] shl 8)) xor w[k + 3]

            decrypted.writeInt(blockOffset, r0)
            decrypted.writeInt(blockOffset + 12, r1)
            decrypted.writeInt(blockOffset + 8, r2)
            decrypted.writeInt(blockOffset + 4, r3)

            // CBC XOR: use previous ciphertext block as IV for this block
            for (j in previousCipherBlock.indices) {
                // This XOR undoes the chaining: plaintext equals the decrypted block XOR the
                // previous ciphertext block.
                decrypted[blockOffset + j] = decrypted[blockOffset + j] xor previousCipherBlock[j]
            }

            // keep the current ciphertext block as IV for the next block
            buf.copyInto(previousCipherBlock, 0, 0, BLOCK_SIZE_BYTES)
        }

        val out = decrypted.copyOf()
        // The unpadded length is measured on the decrypted bytes and used to cut the copy down to
        // size.
        return out.copyOf(padding.unpaddedLength(decrypted))
    }

    override fun toString(): String = "CBC"
}
