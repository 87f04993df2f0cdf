/*
 * Turns chat view-model calls into one suspend function value whose action is fixed by the kind
 * given at construction. invoke casts its argument to the type that kind needs, then forwards it
 * to a method that runs the matching repository call inside runWithErrorTracking2. A mismatched
 * argument throws ClassCastException at the cast, before any tracked block starts.
 */
package app.chat.init

import app.chat.ChatViewModel
import app.chat.send.SendMessageResult
import kotlinx.datetime.Instant
import cz.pridador.base.api.chat.api.model.data.ChoiceWrapper
import cz.pridador.base.api.chat.api.model.request.ChatInitParams

// One handler per kind; invoke dispatches the argument to the matching action
public class ChatActionHandler(val repository: ChatViewModel, val kind: Int) : suspend (Any?) -> Any? {

    public suspend fun initChat(params: ChatInitParams): Result<Unit> = runWithErrorTracking2(message = null) {
        repository.reinitializeChat(params)
    }

    /**
     * Reads kind again: 1 loads conversations, 3 reloads, and every other kind closes the chat.
     */
    public suspend fun runAction(): Result<Unit> = when (kind) {
        1 -> runWithErrorTracking2(message = null) {

            repository.loadConversations()
        }

        3 -> runWithErrorTracking2(message = null) {

            repository.reloadChat()
        }

        else -> runWithErrorTracking2(message = null) {

            repository.closeChat()
        }
    }

    public suspend fun sendMessage(text: String): Result<SendMessageResult> = runWithErrorTracking2(message = null) {

        val maxLength: Int = 4000

        // Both limits apply to the trimmed text, so 4000 characters plus surrounding spaces
        // passes, while 4001 non-space characters returns TooLong.
        val trimmedText = text.trim()

        if (trimmedText.length > maxLength) {

            return@runWithErrorTracking2 SendMessageResult.TooLong
        }

        // Whitespace-only input trims to empty and returns Empty without sending anything.
        if (trimmedText.isBlank()) {

            return@runWithErrorTracking2 SendMessageResult.Empty
        }

        repository.sendText(trimmedText)
        SendMessageResult.Sent
    }

    public suspend fun sendChoice(wrapper: ChoiceWrapper): Result<Unit> = runWithErrorTracking2(message = null) {
        repository.sendChoice(wrapper)
    }

    public suspend fun handleEvent(event: Instant): Result<Unit> = runWithErrorTracking2(message = null) {
        repository.markMessagesRead(event)
    }

    public suspend fun loadItem(message: Int): Result<Unit> = runWithErrorTracking2(message = null) {
        repository.setRating(message)
    }

    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        0 -> initChat(p1 as ChatInitParams)
        1 -> runAction()
        2 -> handleEvent(p1 as Instant)
        3 -> runAction()
        4 -> sendChoice(p1 as ChoiceWrapper)
        5 -> sendMessage(p1 as String)
        // Any boxed number is accepted and converted, so 5L becomes 5.
        6 -> loadItem((p1 as Number).toInt())
        else -> runAction()
    }
}
