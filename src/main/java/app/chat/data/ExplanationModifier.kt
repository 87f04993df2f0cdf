/*
 * Transforms a flow with transformLatest, so each new upstream value cancels the work still
 * running for the previous one.
 */
package app.chat.data

import app.badge.AsyncTaskBody
import app.chat.ChatViewModel
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class ExplanationModifier(val chatApi: ChatViewModel) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> {
        return this.transformLatest(AsyncTaskBody(null, this@ExplanationModifier, 7))
    }
}
