package app.cart.collect

import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block with two variants picked by [state]; both act on [target].
 */
class CoroutineBlock(
    val target: Int,
    val state: Int,
    val source: Any
) : suspend (CoroutineScope) -> Unit {

    /**
     * State 0 needs a StateAnimation source. Any other state needs a v1.d1_2 source and passes
     * target to it; a wrong source type throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            0 -> {
                val animation = source as StateAnimation
                val animatedState = animation.state
                val animationSpec = animation.animationSpec
                // Moves by the distance between the current value and the target
                n1.m_2.i(animatedState, target - animatedState.a.h(), animationSpec)
            }
            else -> (source as v1.d1_2).p.e(target)
        }
    }
}
