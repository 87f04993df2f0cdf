/*
 * Feeds upstream actions through applyUseCase into an ActionDelegateTransformer built from the
 * given handler, and keeps a lazily created ActionDelay in its companion.
 */
package app.auth.form

import app.action.ActionDelay
import app.mvi.Transformer
import app.mvi.applyUseCase
import app.util.LazyUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class DelayedActionTransformer(
    handler: (
        (
            payload: Any?,
            action: Any?,
        ) -> Any?
    )
) : Transformer {
    /**
     * Built once per instance, so every flow this transformer processes shares the same handler.
     */
    val interceptor = ActionDelegateTransformer(handler)

    override fun Flow<Any?>.transformFlow(): Flow<Any?> {
        return transform { action -> emit(action) }.applyUseCase(interceptor, null)
    }

    companion object {
        val cachedLazy = LazyUtils.lazyValue(ActionDelay(20))
    }
}
