package com.google.protobuf

/**
 * Snapshot of a digest's buffer fields, taken by crypto.md5.Md5Digest.clone() and read back by its
 * copy constructor: [a] the algorithm name, [e] the digest length, [b] the pending-block buffer,
 * [c] the offset in that buffer and [d] the count of bytes already hashed.
 */
class j_2(
    private val algorithm: String,
    private val digestLength: Int,
    private val bufferOffset: Int,
    private val byteCount: Long,
    private val buffer: ByteArray,
) {
    fun a(): String = algorithm

    fun b(): ByteArray = buffer

    fun c(): Int = bufferOffset

    fun d(): Long = byteCount

    fun e(): Int = digestLength
}
