/*
 * Reacts to one conversation item per call in one of three ways chosen by kind, reading from and
 * writing to ChatViewModel's shared state flows. invoke builds a fresh instance through create,
 * which keeps the kind and stores the item in L$0, and then runs invokeSuspend at once. No branch
 * suspends, and each returns Unit. Kind 0 rewrites inputState, kind 1 tracks a rating-view
 * analytics event with the page type from chatConfiguration, and kind 2 may rewrite
 * chatConfiguration when the conversation ends. Both state writes retry compareAndSet until they
 * land.
 */
package app.chat;

import analytics.AnalyticsTracker;
import cz.pridador.base.api.analytics.api.model.event.ChatAnalyticsEvent;
import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration;
import cz.pridador.base.api.chat.api.model.data.ChatPageType;
import cz.pridador.base.api.chat.api.model.data.EventValue;
import cz.pridador.base.api.chat.api.model.data.InputState;
import cz.pridador.base.api.chat.api.model.response.ConversationItem;
import cz.pridador.base.utils.repository.model.data.ResourceState;
import cz.pridador.base.utils.repository.model.data.ResourceStateKt;
import app.diagnostics.AnalyticsEventTracker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

public final class ConversationStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the item given to create. invokeSuspend casts it to the class its kind expects.
     */
    public Object L$0;
    // Selects the handler: 0 updates the input state, 1 tracks rating views, 2 cancels the ended session.
    public final int kind;
    public final ChatViewModel this$0;

    /**
     * This constructor always yields kind 0. Kinds 1 and 2 come only from the three-argument
     * constructor below.
     */
    public ConversationStateUpdater(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.this$0 = chatViewModel;
    }

    /**
     * Carries the kind over to the new instance. Case 0 uses the kind-0 constructor, case 1 passes
     * 1, and every other kind falls to default and passes 2, so a kind of 5 becomes 2.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ConversationStateUpdater conversationStateUpdater = new ConversationStateUpdater(this.this$0, continuation);
                conversationStateUpdater.L$0 = value;
                return conversationStateUpdater;
            }
            case 1: {
                ConversationStateUpdater conversationStateUpdater = new ConversationStateUpdater(continuation, this.this$0, 1);
                conversationStateUpdater.L$0 = value;
                return conversationStateUpdater;
            }
            default: {
                ConversationStateUpdater conversationStateUpdater = new ConversationStateUpdater(continuation, this.this$0, 2);
                conversationStateUpdater.L$0 = value;
                return conversationStateUpdater;
            }
        }
    }

    /**
     * Kind 0 casts the item to app.chat.ConversationItem, and the other kinds cast it to the
     * cz.pridador data ConversationItem. An item of any other class fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ConversationStateUpdater) create((ConversationItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConversationStateUpdater) create((cz.pridador.base.api.chat.api.model.data.ConversationItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConversationStateUpdater) create((cz.pridador.base.api.chat.api.model.data.ConversationItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                Object value;
                ConversationItem item = (ConversationItem) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown before inputState is touched.
                kotlin.ResultKt.throwOnFailure(result);
                MutableStateFlow mutableState = this.this$0.inputState;
                // The loop runs until compareAndSet succeeds. The target does not depend on the
                // old value, so the loop only makes sure this write lands. An End item gives
                // SEND_DISABLED without consulting getAllowTextInput. Other items give NORMAL when
                // text input is allowed and INPUT_DISABLED when it is not.
                do {
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(
                        value,
                        item instanceof ConversationItem.End ? InputState.SEND_DISABLED : item.getAllowTextInput() ? InputState.NORMAL : InputState.INPUT_DISABLED));

                return Unit.INSTANCE;
            }
            case 1: {
                cz.pridador.base.api.chat.api.model.data.ConversationItem item = (cz.pridador.base.api.chat.api.model.data.ConversationItem) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Only an Event whose value is an EventValue.Rating is tracked. Any other item
                // returns Unit with no effect.
                if (item instanceof cz.pridador.base.api.chat.api.model.data.ConversationItem.Event
                        && ((cz.pridador.base.api.chat.api.model.data.ConversationItem.Event) item).getValue() instanceof EventValue.Rating) {
                    AnalyticsTracker analytics = this.this$0.analytics;
                    // The data is null-checked, so a missing configuration or a missing page type
                    // leaves pageTypeName null.
                    ChatInitConfiguration data = (ChatInitConfiguration) ResourceStateKt.getData((ResourceState) this.this$0.chatConfiguration.getValue());
                    String pageTypeName = null;
                    if (data != null) {
                        ChatPageType pageType = data.getPageType();
                        if (pageType != null) {
                            pageTypeName = pageType.name();
                        }
                    }
                    // A null page type name is sent as an empty string, so the event is still
                    // tracked. Otherwise the enum constant's name() is used.
                    ChatAnalyticsEvent.ViewConversationRating rating = new ChatAnalyticsEvent.ViewConversationRating(pageTypeName == null ? "" : pageTypeName);
                    ((AnalyticsEventTracker) analytics).track(rating);
                }
                return Unit.INSTANCE;
            }
            // Handles kind 2 and any other kind value.
            default: {
                cz.pridador.base.api.chat.api.model.data.ConversationItem item = (cz.pridador.base.api.chat.api.model.data.ConversationItem) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Items other than End leave chatConfiguration untouched.
                if (item instanceof cz.pridador.base.api.chat.api.model.data.ConversationItem.End) {
                    MutableStateFlow configurationState = this.this$0.chatConfiguration;
                    Object value;
                    ResourceState state;
                    // Each retry recomputes from the freshly read value, so a concurrent change is
                    // built upon rather than overwritten. A state that is not Success is written
                    // back as the same object.
                    do {
                        value = configurationState.getValue();
                        state = (ResourceState) value;
                        // A finished conversation cancels an in-session configuration, other data stays as it is.
                        if (state instanceof ResourceState.Success) {
                            ResourceState.Success success = (ResourceState.Success) state;
                            Object successData = success.getData();
                            ChatInitConfiguration.InSession session;
                            if (successData instanceof ChatInitConfiguration.InSession) {
                                session = (ChatInitConfiguration.InSession) successData;
                            } else {
                                session = null;
                            }
                            ChatInitConfiguration configuration;
                            // If the data is not InSession, or cancelSession returns null, the
                            // original data is kept. It is still wrapped in a new Success below.
                            if (session == null || (configuration = session.cancelSession()) == null) {
                                configuration = (ChatInitConfiguration) success.getData();
                            }
                            state = new ResourceState.Success<>(configuration);
                        }
                    } while (!configurationState.compareAndSet(value, state));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * create uses this constructor for kind 1 and for the default branch. The kind is stored as
     * given.
     */
    public ConversationStateUpdater(Continuation continuation, ChatViewModel chatViewModel, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = chatViewModel;
    }
}
