/*
 * Builds the chat detail screen's state by binding each injected collaborator to a child holder
 * (stateChild, retryingChild, commandChild, pagedChild, CommandChild or one of the two link
 * handlers) while the object is constructed. transform later reads those properties, so they must
 * already exist when it runs. transform splits the shared intent flow into one selected stream per
 * child, passes each through BaseViewModel.applyUseCase and merges all results into the single
 * flow it returns. The state starts as a ChatDetailState of Idle, empty and null-holding values,
 * InputState.NORMAL and SideEffect.doNothing().
 */
package cz.pridador.base.lib.chat.viewmodel.detail

import actionresolving.ActionResolvingProvider
import app.flow3.BlockOperatorFlow
import kotlinx.coroutines.flow.Flow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.navigation9.AnalyticsApiProvider
import analyticsowner.AnalyticsOwner
import b9.s_2
import chatactions.ActionLinkHandler
import app.messaging.internal.TaskHolder
import chatdetail.ChatDetailState
import chatdetail.ChatFlowMapper
import chatdetail.ChatIntentFlow
import chatdetail.IdentityLambda
import app.messaging.InstanceIdStore
import app.chat.init.ChatActionHandler
import app.chat.init.ChatInitUseCase
import app.chat.data.ChatMetadataLoader
import app.chat.data.MessageUpdater
import app.chat.data.ExplanationModifier
import commandlambdas.StaticCommand
import commands.CommandChild
import common.ViewModelCallback
import conversations.ConversationUseCase
import cz.pridador.base.api.chat.api.model.data.InputState
import cz.pridador.base.utils.navigation.command.SideEffect
import flowlambdas.FlowTransform
import flowmaps.FlowMapper
import auth.callback.IdentityNavigationRouter
import intents.IntentFlow
import intents.IntentFlowMapper
import app.mvi.BaseViewModel
import mvi.ChildStrategy
import mvi.Idle
import mvi.ValueHolder
import app.handlers.MultiHandler
import serverconfig.ServerConfigRepository
import kotlin.collections.emptyList
import viewmodellambdas.ViewModelLambda
import web.WebRepository
import app.web.url.WebUrlResolveFeature
import webnavigation.WebNavigationRouter
import app.chat.detail.ViewModelActionFunction
import app.chat.detail.DetailAction

/**
 * Every collaborator is injected through the constructor, so the parameter count is suppressed
 * rather than split. Several use cases share the ChatActionHandler type, so swapping two of them
 * compiles and silently rewires the children.
 */
@Suppress("LongParameterList")
class ChatDetailViewModel(
    webRepository: WebRepository,
    actionResolvingProvider: ActionResolvingProvider,
    webNavigationRouter: WebNavigationRouter,
    serverConfigRepository: ServerConfigRepository,
    identityNavigationRouter: IdentityNavigationRouter,
    chatMetadataLoader: ChatMetadataLoader,
    conversationUseCase: ConversationUseCase,
    messageStatusUseCase: TaskHolder,
    typingUseCase: ChatActionHandler,
    participantUseCase: ExplanationModifier,
    pendingUseCase: MultiHandler,
    draftUseCase: ChatActionHandler,
    headerUseCase: ChatActionHandler,
    conversationFlowUseCase: MessageUpdater,
    operatorUseCase: ChatActionHandler,
    footerUseCase: ChatActionHandler,
    retryUseCase: ChatActionHandler,
    counterUseCase: ChatActionHandler,
    chatSettingsUseCase: ChatActionHandler,
    featureUseCase: InstanceIdStore,
    analyticsApiProvider: AnalyticsApiProvider,
    initChat: ChatInitUseCase,
) : BaseViewModel<ChatDetailState>(
    ChatDetailState(
        Idle,
        Idle,
        kotlin.collections.emptyList<Nothing>(),
        ValueHolder(null),
        ValueHolder(null),
        false,
        InputState.NORMAL,
        null,
        Idle,
        ValueHolder(null),
        ValueHolder(null),
        false,
        SideEffect.doNothing(),
    ),
),
    AnalyticsOwner {

    /**
     * Kept as a property, while most other constructor parameters are only consumed by the
     * initializers below.
     */
    val analyticsApiProvider: AnalyticsApiProvider = analyticsApiProvider

    /**
     * stateChild receives its strategy unchanged: RESTART on initChatState, chatSettingsState and
     * retryState, SEQUENTIAL on the other six state children. Across the class, the
     * ViewModelActionFunction indices 0 through 24 each appear exactly once.
     */
    val initChatState = stateChild(
        initChat,
        ViewModelActionFunction(this, 0),
        ChildStrategy.RESTART,
    )

    val chatSettingsState = stateChild(
        chatSettingsUseCase,
        ViewModelActionFunction(this, 1),
        ChildStrategy.RESTART,
    )

    /**
     * conversationState, messageStatus and featureState are the three retrying children. They all
     * pass the same ViewModelCallback(8, this), and each adds its own pair of
     * ViewModelActionFunction instances.
     */
    val conversationState = retryingChild(
        conversationUseCase,
        ViewModelCallback(8, this),
        ViewModelActionFunction(this, 9),
        ViewModelActionFunction(this, 11),
    )

    val messageStatus = retryingChild(
        messageStatusUseCase,
        ViewModelCallback(8, this),
        ViewModelActionFunction(this, 12),
        ViewModelActionFunction(this, 13),
    )

    val typingState = stateChild(
        typingUseCase,
        ViewModelActionFunction(this, 14),
        ChildStrategy.SEQUENTIAL,
    )

    val pendingState = commandChild(
        pendingUseCase,
        ViewModelActionFunction(this, 15),
    )

    val featureState = retryingChild(
        featureUseCase,
        ViewModelCallback(8, this),
        ViewModelActionFunction(this, 16),
        ViewModelActionFunction(this, 17),
    )

    /**
     * participantState and pendingState go through the commandChild helper. The six holders built
     * directly with CommandChild below all pass 4 as the second argument.
     */
    val participantState = commandChild(
        participantUseCase,
        ViewModelActionFunction(this, 7),
    )
    /**
     * Its command is fixed; the StaticCommand values used in this class are 5 here, 3 for
     * chatNoticeState, 4 for identityRouteState and 6 in transform.
     */
    val messageList = CommandChild(this, 4, StaticCommand(0.toByte(), 5))

    /**
     * The two paged children each take two action functions and SEQUENTIAL.
     */
    val attachmentState = pagedChild(chatMetadataLoader, ViewModelActionFunction(this, 18), ViewModelActionFunction(this, 19), ChildStrategy.SEQUENTIAL)

    val draftState = pagedChild(
        draftUseCase,
        ViewModelActionFunction(this, 20),
        ViewModelActionFunction(this, 21),
        ChildStrategy.SEQUENTIAL,
    )

    val conversationFlow = stateChild(
        conversationFlowUseCase,
        ViewModelActionFunction(this, 22),
        ChildStrategy.SEQUENTIAL,
    )

    val operatorState = stateChild(
        operatorUseCase,
        ViewModelActionFunction(this, 23),
        ChildStrategy.SEQUENTIAL,
    )

    val headerState = stateChild(
        headerUseCase,
        ViewModelActionFunction(this, 24),
        ChildStrategy.SEQUENTIAL,
    )

    val footerState = stateChild(
        footerUseCase,
        ViewModelActionFunction(this, 2),
        ChildStrategy.SEQUENTIAL,
    )

    val retryState = stateChild(
        retryUseCase,
        ViewModelActionFunction(this, 3),
        ChildStrategy.RESTART,
    )

    val counterState = stateChild(
        counterUseCase,
        ViewModelActionFunction(this, 4),
        ChildStrategy.SEQUENTIAL,
    )

    /**
     * It takes DetailAction index 0 and is fed in transform by intent stream 19 mapped through
     * ChatFlowMapper 9.
     */
    val linkHandler = WebUrlResolveFeature(
        webRepository,
        actionResolvingProvider,
        webNavigationRouter,
        serverConfigRepository,
        DetailAction(this, 0),
        ViewModelActionFunction(this, 5),
        ViewModelActionFunction(this, 6),
    )

    val chatActionState = CommandChild(this, 4, ViewModelLambda(14, this))

    val chatNoticeState = CommandChild(this, 4, StaticCommand(0.toByte(), 3))

    /**
     * It shares actionResolvingProvider with linkHandler, takes DetailAction index 1 and is fed by
     * intent stream 21.
     */
    val actionHandler = ActionLinkHandler(
        actionResolvingProvider,
        DetailAction(this, 1),
        ViewModelActionFunction(this, 8),
        ViewModelActionFunction(this, 10),
    )

    /**
     * The same router backs both holders, and only the IdentityLambda's second argument differs (0
     * versus 1).
     */
    val connectionState = CommandChild(this, 4, IdentityLambda(identityNavigationRouter, 0))
    val identityState = CommandChild(this, 4, IdentityLambda(identityNavigationRouter, 1))

    val identityRouteState = CommandChild(this, 4, StaticCommand(0.toByte(), 4))

    /**
     * Each branch selects one intent stream by number, optionally maps it, and binds it to one
     * child through applyUseCase. IntentFlow numbers 14 through 29 and ChatIntentFlow numbers 0
     * through 9 each appear exactly once here.
     */
    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<Any?> {
        // launchCount goes up before each branch and again for the intermediate retry flows and
        // the final merge. One transform call therefore adds 26 in total.
        launchCount.incrementAndGet()
        val conversationId = IntentFlow(intents, 24)
        // The first six branches wrap their selector in k0_2 with 1, except chatSettingsState,
        // which uses 0. counterState's branch has no such wrapper.
        val node1 = BaseViewModel.applyUseCase(k0_2(conversationId, 1), conversationState, null)

        launchCount.incrementAndGet()
        val node2 = BaseViewModel.applyUseCase(k0_2(ChatIntentFlow(intents, 2), 1), participantState, null)

        launchCount.incrementAndGet()
        val node3 = BaseViewModel.applyUseCase(k0_2(ChatIntentFlow(intents, 3), 1), pendingState, null)

        launchCount.incrementAndGet()
        val node4 = BaseViewModel.applyUseCase(k0_2(ChatIntentFlow(intents, 4), 1), messageStatus, null)

        launchCount.incrementAndGet()
        val node5 = BaseViewModel.applyUseCase(k0_2(ChatIntentFlow(intents, 5), 1), featureState, null)

        launchCount.incrementAndGet()
        val node6 = BaseViewModel.applyUseCase(k0_2(ChatIntentFlow(intents, 6), 0), chatSettingsState, null)

        launchCount.incrementAndGet()
        val node7 = BaseViewModel.applyUseCase(ChatIntentFlow(intents, 7), counterState, null)

        launchCount.incrementAndGet()
        // The mapping chain reads inside-out: ChatIntentFlow 8, then ChatFlowMapper 3, FlowMapper
        // 28 and ChatFlowMapper 4, before being handed to af1.r_2 together with StaticCommand 6.
        val operatorIntents = app.flow3.BuilderFlow(
            af1.r_2(
                ChatFlowMapper(FlowMapper(ChatFlowMapper(ChatIntentFlow(intents, 8), 3), 28), 4),
                StaticCommand(0.toByte(), 6),
                null,
                5,
            ))
        // Branches from here on run on Dispatchers.Default. The exceptions are chatNoticeState and
        // chatActionState, which pass null like the first seven branches.
        val dispatcher = kotlinx.coroutines.Dispatchers.Default
        // Despite its name, this stream drives operatorState.
        val messageFlow = BaseViewModel.applyUseCase(
            operatorIntents,
            operatorState,
            dispatcher,
        )

        launchCount.incrementAndGet()
        val node9 = BaseViewModel.applyUseCase(
            ChatFlowMapper(ChatIntentFlow(intents, 9), 5),
            initChatState,
            dispatcher,
        )

        launchCount.incrementAndGet()
        val node10 = BaseViewModel.applyUseCase(ChatFlowMapper(IntentFlow(intents, 14), 6), messageList, dispatcher)

        launchCount.incrementAndGet()
        val node11 = BaseViewModel.applyUseCase(ChatFlowMapper(IntentFlow(intents, 15), 7), draftState, dispatcher)

        launchCount.incrementAndGet()
        val node12 = BaseViewModel.applyUseCase(ChatFlowMapper(IntentFlow(intents, 16), 8), conversationFlow, dispatcher)

        launchCount.incrementAndGet()
        // The header, footer and identity-route branches share one shape: an IntentFlow goes into
        // BlockOperatorFlow with a collector built from this and null and the argument 5, then
        // into IntentFlowMapper with 4, 5 or 3 respectively.
        val node13 = BaseViewModel.applyUseCase(
            IntentFlowMapper(BlockOperatorFlow(IntentFlow(intents, 17), HeaderStateCollector(this, null), 5), 4),
            headerState,
            dispatcher,
        )

        launchCount.incrementAndGet()
        val node14 = BaseViewModel.applyUseCase(
            IntentFlowMapper(BlockOperatorFlow(IntentFlow(intents, 18), FooterStateCollector(this, null), 5), 5),
            footerState,
            dispatcher,
        )

        launchCount.incrementAndGet()
        val node15 = BaseViewModel.applyUseCase(ChatFlowMapper(IntentFlow(intents, 19), 9), linkHandler, dispatcher)

        launchCount.incrementAndGet()
        val node16 = BaseViewModel.applyUseCase(
            FlowMapper(IntentFlow(intents, 20), 29),
            chatNoticeState,
            null,
        )

        launchCount.incrementAndGet()
        val node17 = BaseViewModel.applyUseCase(ChatFlowMapper(IntentFlow(intents, 21), 0), actionHandler, dispatcher)

        launchCount.incrementAndGet()
        val node18 = BaseViewModel.applyUseCase(IntentFlow(intents, 22), connectionState, dispatcher)

        launchCount.incrementAndGet()
        val node19 = BaseViewModel.applyUseCase(IntentFlow(intents, 23), identityState, dispatcher)

        launchCount.incrementAndGet()
        val node20 = BaseViewModel.applyUseCase(IntentFlowMapper(BlockOperatorFlow(IntentFlow(intents, 25), IdentityRouteCollector(this, null), 5), 3), identityRouteState, dispatcher)

        launchCount.incrementAndGet()
        val node21 = BaseViewModel.applyUseCase(IntentFlow(intents, 26), attachmentState, dispatcher)

        launchCount.incrementAndGet()
        // Streams 27, 28 and 29 (29 mapped through ChatFlowMapper 1) all feed retryState after
        // FlowTransform 3. merge collects its sources concurrently, so no ordering across the
        // three streams is implied.
        val firstRetrySignal = IntentFlow(intents, 27)
        launchCount.incrementAndGet()
        val retrySignals = kotlinx.coroutines.flow.merge(firstRetrySignal, IntentFlow(intents, 28))
        launchCount.incrementAndGet()
        val node22 = BaseViewModel.applyUseCase(FlowTransform(kotlinx.coroutines.flow.merge(retrySignals, ChatFlowMapper(IntentFlow(intents, 29), 1)), 3), retryState, dispatcher)

        launchCount.incrementAndGet()
        // chatActionState is fed by ChatIntentFlow 0 mapped through ChatFlowMapper 2.
        val node23 = BaseViewModel.applyUseCase(ChatFlowMapper(ChatIntentFlow(intents, 0), 2), chatActionState, null)

        launchCount.incrementAndGet()
        // The merge has 24 sources: node1 to node7, messageFlow, node9 to node23, and the
        // typingState branch. The typingState branch is built inline on the Default dispatcher and
        // has no increment of its own.
        return kotlinx.coroutines.flow.merge(
            node1,
            node2,
            node3,
            node4,
            node5,
            node6,
            node7,
            messageFlow,
            node9,
            node10,
            node11,
            node12,
            node13,
            node14,
            node15,
            node16,
            node17,
            node18,
            node19,
            node20,
            node21,
            node22,
            node23,
            BaseViewModel.applyUseCase(ChatIntentFlow(intents, 1), typingState, dispatcher),
        )
    }

    /** Sends the first intent when the chat destination is shown. */
    fun onViewInitialized() = dispatch(ChatIntent.OnViewInitialized)
}
