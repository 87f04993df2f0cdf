package coordinator

import org.junit.Assert.assertArrayEquals
import org.junit.Test

/** The base Behavior hooks do nothing: a behavior that handles no pre-scroll consumes none of it. */
class BehaviorTest {

    @Test
    fun theBasePreScrollConsumesNothing() {
        val behavior = object : Behavior() {}
        val consumed = intArrayOf(0, 0)

        behavior.onNestedPreScroll(null, null, 0, 5, -3, consumed)

        assertArrayEquals(intArrayOf(0, 0), consumed)
    }
}
