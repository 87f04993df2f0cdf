/*
 * Maps each upstream action to one emitted value by calling handler with the action and the
 * downstream collector.
 */
package app.auth.form

import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class ActionDelegateTransformer(val handler: (Any?, Any?) -> Any?) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> {
        return transform { action ->
            emit(handler(action, this))
        }
    }
}
