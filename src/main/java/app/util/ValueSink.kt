package app.util

/**
 * A named destination for encoded values: fixed 64-bit and varint writes, then flush and close.
 * NoOpValueSink is the implementation that discards everything.
 */
abstract class ValueSink(val name: String) {
    abstract fun writeFixed64(value: Long)

    abstract fun writeVarint(value: Long)

    abstract fun close()

    abstract fun flush()
}
