/*
 * Tracks a click on the conversation rating in the chat detail, tagged with the current
 * conversation's page type. invokeSuspend takes the chat view state from the second element of the
 * Pair input and derives the page type name from its conversation config. It then sends a
 * ClickConversationRating event through the view model's analytics API; unlike the close and start
 * events, this one carries no source. invoke and create each give a fresh instance with the same
 * view model, and invoke runs the body straight away and returns Unit.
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

public final class ConversationRatingAnalyticsEffect extends SuspendLambda implements Function2<Pair<?, ? extends ChatViewState>, Continuation<? super Unit>, Object> {
    /**
     * Set by invoke or create before invokeSuspend casts it back to a Pair.
     */
    public Object input;
    public final ChatDetailViewModel viewModel;

    public ConversationRatingAnalyticsEffect(ChatDetailViewModel chatDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ConversationRatingAnalyticsEffect conversationRatingAnalyticsEffect = new ConversationRatingAnalyticsEffect(this.viewModel, (Continuation) obj2);
        conversationRatingAnalyticsEffect.input = (Pair) obj;
        Unit unit = Unit.INSTANCE;
        conversationRatingAnalyticsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ConversationRatingAnalyticsEffect conversationRatingAnalyticsEffect = new ConversationRatingAnalyticsEffect(this.viewModel, continuation);
        conversationRatingAnalyticsEffect.input = obj;
        return conversationRatingAnalyticsEffect;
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
                // The page type is sent under its enum constant name, so renaming a constant
                // changes the tracked value.
                name = pageType.name();
            }
        }
        // If the view state has no conversation config, or the config has no page type, the name
        // becomes an empty string so the event still carries a non-null value.
        if (name == null) {
            name = "";
        }
        ((AnalyticsEventTracker) analyticsApi).trackEvent(new ChatAnalyticsEvent.ClickConversationRating(name));
        return Unit.INSTANCE;
    }
}
