/*
 * The two intents the archive view model consumes: opening with a conversation, and disposal.
 */
package cz.pridador.base.lib.chat.viewmodel.archive

import cz.pridador.base.api.chat.api.model.data.Conversation
import app.mvi.Request

sealed class ArchivedChatIntent : Request {

    data class OnViewInitialized(val conversation: Conversation) : ArchivedChatIntent()

    data object OnDisposed : ArchivedChatIntent()
}
