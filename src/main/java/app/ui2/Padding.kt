package app.ui2

/**
 * How much of a decrypted buffer is data: CbcMode.decrypt keeps the first [unpaddedLength] bytes
 * of its output. ByteLengthStrategy gives the two strategies (the full length, or the length
 * without trailing zero bytes).
 */
abstract class Padding {
    abstract fun unpaddedLength(data: ByteArray): Int
}
