/*
 * Zero-argument providers chosen by a type code: a fresh random UUID, false, or a fixed test tag.
 */
package app.ui7

import java.util.UUID

public class ValueProvider private constructor(private val type: Int) : () -> Any? {
    public companion object {
        public val randomIdA: () -> Any? = ValueProvider(0)

        public val flagFalse: () -> Any? = ValueProvider(1)

        public val testTag: () -> Any? = ValueProvider(2)

        public val randomIdB: () -> Any? = ValueProvider(3)
    }

    override fun invoke(): Any? = when (type) {
        0 -> UUID.randomUUID()
        1 -> false
        // Type 3 reaches the else branch, so randomIdB and randomIdA both return a new UUID on
        // each call.
        2 -> "DEFAULT_TEST_TAG"
        else -> UUID.randomUUID()
    }
}
