/*
 * Stamps a message with the current time and retries it through the chat view model, wrapping the
 * outcome in a Result. Failures are also passed to the global error handler, except cancellations.
 */
package app.chat.data

import app.chat.ChatViewModel
import errorhandling.ErrorHandlerHolder
import cz.pridador.base.api.chat.api.model.data.Message
import java.util.concurrent.CancellationException

class MessageUpdater(val chatApi: ChatViewModel) : suspend (Message) -> Result<Unit> {
    public suspend fun updateMessage(message: Message): Result<Unit> {
        var result: Result<Unit>
        try {
            val currentTime = kotlinx.datetime.Clock.System.now()
            // As an expression, this when must cover every Message subtype, so a new subtype needs
            // its own branch here.
            val updatedMessage = when (message) {
                is Message.Text -> message.copy(timestamp = currentTime)
                is Message.Choice -> message.copy(timestamp = currentTime)
                is Message.Choices -> message.copy(timestamp = currentTime)
            }
            chatApi.retryMessage(updatedMessage)
            result = Result.success(Unit)
        } catch (e: Throwable) {
            result = Result.failure(e)
        }
        val exception = result.exceptionOrNull()
        // Kotlin's coroutine CancellationException is an alias of this class, so coroutine
        // cancellation is not reported.
        if (exception != null && exception !is CancellationException) {
            // If no handler is set, the failure is only returned.
            ErrorHandlerHolder.handler?.invoke(exception)
        }
        return result
    }

    override suspend fun invoke(p1: Message): Result<Unit> = updateMessage(p1)
}
