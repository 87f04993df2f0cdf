/*
 * Tracks the start of a chat conversation, tagged with the current conversation's page type, the
 * chat window as source and a button as initiator. The chat view state comes from the second
 * element of the Pair input. invokeSuspend reads its conversation config, turns the page type into
 * its enum name and sends a StartChatConversation event through the view model's analytics API.
 * invoke and create each build a fresh instance with the same view model; invoke stores the Pair
 * and runs the body at once, returning Unit.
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

public final class StartConversationAnalyticsEffect extends SuspendLambda implements Function2<Pair<?, ? extends ChatViewState>, Continuation<? super Unit>, Object> {
    /**
     * Holds the Pair from invoke or create; its first element is never read here.
     */
    public Object input;
    public final ChatDetailViewModel viewModel;

    public StartConversationAnalyticsEffect(ChatDetailViewModel chatDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StartConversationAnalyticsEffect startConversationAnalyticsEffect = new StartConversationAnalyticsEffect(this.viewModel, (Continuation) obj2);
        startConversationAnalyticsEffect.input = (Pair) obj;
        Unit unit = Unit.INSTANCE;
        startConversationAnalyticsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StartConversationAnalyticsEffect startConversationAnalyticsEffect = new StartConversationAnalyticsEffect(this.viewModel, continuation);
        startConversationAnalyticsEffect.input = obj;
        return startConversationAnalyticsEffect;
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
                // name() yields the constant's declared name, so renaming a ChatPageType constant
                // changes what analytics receives.
                name = pageType.name();
            }
        }
        // A null config or page type falls back to an empty name, so the start event is tracked
        // even when the state has no conversation config.
        if (name == null) {
            name = "";
        }
        ((AnalyticsEventTracker) analyticsApi).trackEvent(new ChatAnalyticsEvent.StartChatConversation(name, ChatAnalyticsEvent.ChatSource.CHAT_WINDOW, ChatAnalyticsEvent.ChatInitiator.BUTTON));
        return Unit.INSTANCE;
    }
}
