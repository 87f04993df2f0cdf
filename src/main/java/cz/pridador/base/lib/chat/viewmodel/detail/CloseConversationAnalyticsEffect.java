/*
 * Tracks the closing of a chat conversation, tagged with the current conversation's page type and
 * with the chat window as source. The second element of the Pair input is the chat view state.
 * invokeSuspend reads the conversation config from it, turns its page type into the enum name and
 * sends a CloseChatConversation event through the view model's analytics API. invoke and create
 * each build a fresh instance with the same view model, and invoke runs the body at once and
 * returns Unit.
 */
package cz.pridador.base.lib.chat.viewmodel.detail;

import app.navigation9.AnalyticsApiProvider;

import app.chat.detail.ChatViewState;

import cz.pridador.base.api.analytics.api.model.event.ChatAnalyticsEvent;
import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration;
import cz.pridador.base.api.chat.api.model.data.ChatPageType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.diagnostics.AnalyticsEventTracker;

public final class CloseConversationAnalyticsEffect extends SuspendLambda implements Function2<Pair<?, ? extends ChatViewState>, Continuation<? super Unit>, Object> {
    /**
     * Holds the Pair set by invoke or create; only its second element, the chat view state, is
     * read.
     */
    public Object input;
    public final ChatDetailViewModel viewModel;

    public CloseConversationAnalyticsEffect(ChatDetailViewModel chatDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CloseConversationAnalyticsEffect closeConversationAnalyticsEffect = new CloseConversationAnalyticsEffect(this.viewModel, (Continuation) obj2);
        closeConversationAnalyticsEffect.input = (Pair) obj;
        Unit unit = Unit.INSTANCE;
        closeConversationAnalyticsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        CloseConversationAnalyticsEffect closeConversationAnalyticsEffect = new CloseConversationAnalyticsEffect(this.viewModel, continuation);
        closeConversationAnalyticsEffect.input = obj;
        return closeConversationAnalyticsEffect;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Pair intentEvent = (Pair) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AnalyticsApiProvider analyticsApi = this.viewModel.analyticsApi;
        ChatInitConfiguration value = ((ChatViewState) intentEvent.getSecond()).conversation.getValue();
        String name = null;
        if (value != null) {
            ChatPageType pageType = value.getPageType();
            if (pageType != null) {
                // name() returns the constant's declared name, so renaming a ChatPageType constant
                // changes the value sent to analytics.
                name = pageType.name();
            }
        }
        // A missing conversation config or page type yields an empty name instead of null, so the
        // event is always sent with a non-null name.
        if (name == null) {
            name = "";
        }
        ((AnalyticsEventTracker) analyticsApi).trackEvent(new ChatAnalyticsEvent.CloseChatConversation(name, ChatAnalyticsEvent.ChatSource.CHAT_WINDOW));
        return Unit.INSTANCE;
    }
}
