/*
 * Random source that sends every call to the calling thread's ThreadLocalRandom, so threads share
 * no instance state.
 */
package random

import app.random.AbstractRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

public class ThreadLocalRandomSource : AbstractRandom() {

    /**
     * The upper bound is exclusive, and from must be less than until or ThreadLocalRandom throws
     * IllegalArgumentException.
     */
    override fun nextIntRange(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLongRange(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun nextLongBounded(): Long {
        // Results range from 0 to 999.
        return ThreadLocalRandom.current().nextLong(1000L)
    }

    override fun source(): Random {
        return ThreadLocalRandom.current()
    }
}
