package chat.ui

import cz.pridador.base.api.chat.api.model.data.ConversationItem

/**
 * The action ConversationItemContent remembers for a message bubble and hands to the bubble as
 * its "shown" callback: it reports the captured item to the screen's unread-message callback.
 */
class UnreadMessageAction(
    private val item: ConversationItem,
    private val onUnread: (Any?) -> Any?,
) : () -> Unit {
    override fun invoke() {
        onUnread(item)
    }
}
