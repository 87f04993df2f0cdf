/*
 * Turns a failed resource state into a new ChatViewState. It fires an analytics side effect first,
 * then replaces only the message slot with the mapped failure content.
 */
package app.chat.detail

import app.resourcestate.ResourceStateBase
import app.mvi.OneShotEvent
import app.ui2.ErrorMessageMapper
import app.ui.message.ErrorEventMessage
import cz.pridador.base.api.analytics.api.model.event.ChatAnalyticsEvent
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel

// Tracks the conversation error and shows the failure as an error message.
class ChatErrorReducer(private val viewModel: ChatDetailViewModel, private val failure: ResourceStateBase, private val id: Int) : Function1<ChatViewState, ChatViewState> {
   override fun invoke(state: ChatViewState): ChatViewState {
      // The page type falls back to an empty string when the conversation holds no data yet, so
      // the event is still tracked.
      viewModel.analyticsApiProvider.trackEvent(ChatAnalyticsEvent.ViewConversationError(state.conversation.data?.pageType?.name ?: "", ChatAnalyticsEvent.ChatSource.CHAT_WINDOW))
      val content = ErrorMessageMapper.map(failure)
      // The copy keeps progressDialogVisible and every other field as they were, unlike
      // ChatLoadedReducer.
      return state.copy(
         message = OneShotEvent(ErrorEventMessage(content, null))
      )
   }
}
