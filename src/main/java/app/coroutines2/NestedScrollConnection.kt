/*
 * Passes scroll and fling leftovers to the owner only after a child has used its share. Pre-scroll
 * consumes nothing, and pre-fling returns ClassRegistry's default. The post steps are gated by
 * enabled.
 */
package app.coroutines2

import app.nestedscroll.NestedScrollHandler
import app.registry.ClassRegistry
import density.Velocity

class NestedScrollConnection(val owner: Interpolator2, var enabled: Boolean) : NestedScrollHandler {
    override fun preScroll(state: Int, availableParcelable: Long) = 0L
    override suspend fun preFling(available: Velocity) = ClassRegistry.defaultResult()

    override fun postScroll(consumed: Long, state: Int, available: Long) =
        if (!enabled || owner.delegate.isBlocked()) 0L
        else with(owner) { toOffset(orient(delegate.consume(orient(project(available))))) }

    override suspend fun postFling(consumed: Velocity, available: Velocity): Velocity {
        var result = Velocity(0L)
        if (enabled) {
            if (!owner.handled) {
                result = owner.fling(available)
            }
            // The result is available minus what fling returned. An already handled owner leaves
            // result at zero, so all of available comes back, and a disabled connection returns
            // zero.
            result = available - result
        }
        return result
    }
}
