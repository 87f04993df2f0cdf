/*
 * Passes every upstream action downstream unchanged, and ChainedActionFlow applies it as its inner
 * step.
 */
package app.auth.form

import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class SideEffectWrapper : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> = transform { action ->
        emit(action)
    }
}
