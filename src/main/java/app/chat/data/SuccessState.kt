/*
 * Carries the loaded chat messages as the success outcome of a load.
 */
package app.chat.data

import cz.pridador.base.api.chat.api.model.data.Message

public data class SuccessState(val messages: List<Message>) : CancellationReasonContinuation {
    override fun toString(): String = "Success(messages=$messages)"
}
