/*
 * Holds one screen state: an optional preview, conversation data, a one-shot message and a side
 * effect, whose defaults give an empty state. Equality comes from the data class over these four
 * properties, while hashCode and toString are written by hand.
 */
package archive.chat

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.api.chat.api.model.data.Conversation
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * State holder for archived chats screen.
 */
data class ArchivedChatViewState(
    val conversationPreview: Conversation? = null,
    val conversation: DataHolder<*> = PrilaNorEmpty,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    override val sideEffect: SideEffect = SideEffect.doNothing()
) :
    Response, SideEffectViewState, ViewStateMarker {

    // The progress dialog is always reported as hidden (false) in this state.
    override fun hashCode(): Int {
        // Hashes are folded with the factor 31. A null preview adds 0, and the constant false term
        // adds the same amount to every instance, so equal states still hash alike.
        var result = (conversationPreview?.hashCode() ?: 0) * 31 + conversation.hashCode()
        result = result * 31 + message.hashCode()
        result = result * 31 + false.hashCode()
        return result * 31 + sideEffect.hashCode()
    }

    override fun toString(): String {
        return "ArchivedChatViewState(conversationPreview=" + conversationPreview + ", conversation=" + conversation +
            ", message=" + message + ", progressDialogVisible=false, sideEffect=" + sideEffect + ")"
    }
}
