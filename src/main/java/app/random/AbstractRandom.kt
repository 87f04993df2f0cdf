package app.random

import kotlin.random.Random

/**
 * Kotlin [Random] that draws from the java.util.Random given by [source] (asked again on every
 * draw, so a per-thread source such as ThreadLocalRandom.current() stays per-thread). The range
 * draws go through [nextIntRange] and [nextLongRange], which subclasses give.
 */
abstract class AbstractRandom : Random() {

    /** The generator every draw reads from. */
    abstract fun source(): java.util.Random

    /** A value from [from] (inclusive) to [until] (exclusive). */
    abstract fun nextIntRange(from: Int, until: Int): Int

    /** A value from [from] (inclusive) to [until] (exclusive). */
    abstract fun nextLongRange(from: Long, until: Long): Long

    /** A bounded long as the subclass defines it. */
    abstract fun nextLongBounded(): Long

    /** The upper [bitCount] bits of one int of the source; 0 bits gives 0. */
    override fun nextBits(bitCount: Int): Int =
        (source().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = source().nextInt()

    override fun nextInt(until: Int): Int = source().nextInt(until)

    override fun nextInt(from: Int, until: Int): Int = nextIntRange(from, until)

    override fun nextLong(): Long = source().nextLong()

    override fun nextLong(from: Long, until: Long): Long = nextLongRange(from, until)

    override fun nextBoolean(): Boolean = source().nextBoolean()

    override fun nextDouble(): Double = source().nextDouble()

    override fun nextFloat(): Float = source().nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray = array.also { source().nextBytes(it) }
}
