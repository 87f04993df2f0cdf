/*
 * Identity transformer that emits every upstream action downstream, unchanged and in order.
 */
package app.auth.form

import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class DefaultTransform : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> = transform { action ->
        emit(action)
    }
}
