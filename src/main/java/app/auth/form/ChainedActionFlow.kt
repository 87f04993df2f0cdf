/*
 * Runs the upstream actions through the wrapped SideEffectWrapper by way of applyUseCase, with
 * pass-through steps before and after, and keeps a shared, lazily created ActionDelay in its
 * companion.
 */
package app.auth.form

import app.action.ActionDelay
import app.mvi.Transformer
import app.mvi.applyUseCase
import app.util.LazyUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class ChainedActionFlow(
    val innerTransform: SideEffectWrapper
) : Transformer {
    override fun Flow<Any?>.transformFlow(): Flow<Any?> {
        return transform { action -> emit(action) }.applyUseCase(innerTransform, null).transform<Any?, Any?> { action ->
            emit(action)
        }
    }

    companion object {
        val cachedLazy = LazyUtils.lazyValue(ActionDelay(21))
    }
}
