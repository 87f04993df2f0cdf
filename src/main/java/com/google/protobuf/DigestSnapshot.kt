package com.google.protobuf

/**
 * Snapshot of a digest's buffer fields, taken by crypto.md5.Md5Digest.clone() and read back by its
 * copy constructor: [algorithm] the algorithm name, [digestLength] the digest length, [buffer] the pending-block buffer,
 * [bufferOffset] the offset in that buffer and [byteCount] the count of bytes already hashed.
 */
class DigestSnapshot(
    private val algorithm: String,
    private val digestLength: Int,
    private val bufferOffset: Int,
    private val byteCount: Long,
    private val buffer: ByteArray,
) {
    fun algorithm(): String = algorithm

    fun buffer(): ByteArray = buffer

    fun bufferOffset(): Int = bufferOffset

    fun byteCount(): Long = byteCount

    fun digestLength(): Int = digestLength
}
