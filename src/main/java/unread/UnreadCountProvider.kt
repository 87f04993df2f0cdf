package unread

import kotlinx.coroutines.flow.StateFlow

/** Gives the number of unread messages as a state; app.chat.ChatViewModel is the implementation. */
interface UnreadCountProvider {
    /** Number of unread messages. */
    val activeState: StateFlow<Int>
}
