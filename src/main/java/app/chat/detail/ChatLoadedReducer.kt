/*
 * Reducer for an error text that is already localized. It logs the same conversation-error
 * analytics event as ChatErrorReducer, then folds the text into the view state.
 */
package app.chat.detail

import app.mvi.OneShotEvent
import app.resource.LocalizedText
import app.ui.message.ErrorEventMessage
import cz.pridador.base.api.analytics.api.model.event.ChatAnalyticsEvent
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel

// Tracks the conversation error, shows the text as an error message and hides the progress dialog.
class ChatLoadedReducer(private val viewModel: ChatDetailViewModel, private val text: LocalizedText, private val id: Int) : Function1<ChatViewState, ChatViewState> {
   override fun invoke(state: ChatViewState): ChatViewState {
      // This runs as a side effect inside the reduction, so the event fires every time the reducer
      // is invoked.
      viewModel.analyticsApiProvider.trackEvent(ChatAnalyticsEvent.ViewConversationError(state.conversation.data?.pageType?.name ?: "", ChatAnalyticsEvent.ChatSource.CHAT_WINDOW))
      // It also clears progressDialogVisible, so a pending progress dialog closes together with
      // the message.
      return state.copy(
         message = OneShotEvent(ErrorEventMessage(text, null)),
         progressDialogVisible = false,
      )
   }
}
