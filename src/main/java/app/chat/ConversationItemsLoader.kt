/*
 * Subscribes to the chat hub connection in the view model's scope, converting each hub message
 * into a conversation item that updates conversation state, unread count and the screen.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import cz.pridador.base.api.chat.api.model.data.ConversationItem
import errorhandling.catchErrors
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The launched job lives as long as viewModelScope, so every call starts another independent
 * collector.
 */
internal fun ChatViewModel.ConversationItemsLoader() = viewModelScope.launch {
    chatRepository.connection.subscribe()
        .onEach { onHubMessage(it) }
        .map { ConversationItem.from(it) }
        .catchErrors { onLoadError(it) }
        // Each item goes through these steps in turn before it is shown.
        .onEach { onConversationItem(it) }
        .onEach { updateConversation(it) }
        .onEach { updateUnreadCount(it) }
        .collect { showConversationItem(it) }
}
