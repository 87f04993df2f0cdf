/*
 * Immutable snapshot of the chat detail screen, which reducers replace through copy. Event-like
 * fields are wrapped in OneShotEvent and are nullable. The DataHolder fields, the lists and the
 * flags hold the screen's lasting data.
 */
package app.chat.detail

import app.mvi.DataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration
import cz.pridador.base.api.chat.api.model.data.InputState
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * message and sideEffect override interface properties. Every copy must therefore carry a non-null
 * SideEffect, while only the OneShotEvent fields may be null.
 */
data class ChatViewState(
    val conversations: DataHolder<*>,
    val conversation: DataHolder<ChatInitConfiguration>,
    val conversationItems: List<*>,
    val clearMessageBox: OneShotEvent<*>?,
    val typingEvent: OneShotEvent<*>?,
    val sendEnabled: Boolean,
    val inputState: InputState,
    val newMessage: String?,
    val metadata: DataHolder<*>,
    val dismiss: OneShotEvent<*>?,
    override val message: OneShotEvent<*>?,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect
): Response, SideEffectViewState, ViewStateMarker
