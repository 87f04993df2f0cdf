package cz.pridador.base.lib.chat.viewmodel.detail

import app.mvi.Request
import cz.pridador.base.api.chat.api.model.data.ChoiceWrapper
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import navigation.reference.NavigationReference

/**
 * Every user action and screen event of the chat detail reaches its view model as one of these
 * requests.
 */
sealed class ChatIntent : Request {

    /** The first request of a new screen. */
    class Init : ChatIntent()

    /** Starts the chat again with [params]. */
    data class OnReinit(val params: ChatInitParams) : ChatIntent()

    object OnViewInitialized : ChatIntent()

    object OnViewResumed : ChatIntent()

    object OnChatAppeared : ChatIntent()

    /** The text in the input field changed to [text]. */
    data class OnMessageChanged(val text: String) : ChatIntent()

    data class OnSendMessageClicked(val text: String) : ChatIntent()

    /** Sends [message] again after it failed to send. */
    data class OnRetrySendingClicked(val message: Message) : ChatIntent()

    data class OnChoiceClicked(val choice: ChoiceWrapper) : ChatIntent()

    data class OnRateClicked(val rating: Int) : ChatIntent()

    /** [message] was shown to the user. */
    data class OnRead(val message: Message) : ChatIntent()

    data class OnUrlClicked(val data: UrlResolveInfo) : ChatIntent()

    data class OnShareMetadataClicked(val text: String) : ChatIntent()

    data class OnNavigationClicked(val reference: NavigationReference) : ChatIntent()

    object OnLoginClicked : ChatIntent()

    object OnRegisterClicked : ChatIntent()

    object OnCloseClicked : ChatIntent()

    object OnHistoryClicked : ChatIntent()

    object OnRestartChatClicked : ChatIntent()

    object OnRefreshInvoked : ChatIntent()

    object OnDebugMenuInvoked : ChatIntent()
}
