/*
 * Turns the write-post intents from one shared request flow into separate flows and merges them
 * into the single flow returned by transform. Each flow is passed through a handler with
 * applyUseCase, and the handlers update DiscussionWritePostViewState through state { copy(...) }.
 * The user load starts on the first view initialization and runs again on reload. Send and resend
 * both pass the whole current state to sendPostUseCase. Text, email and checkbox edits only set
 * state fields, and web actions go through WebUrlResolveFeature.
 */
package cz.pridador.base.lib.detail.discussion.viewmodel.write

import actionresolving.ActionResolvingProvider
import app.discussion.state.DiscussionPostWriter
import app.discussion.state.DiscussionStateTransformer
import app.discussion.write.DiscussionWritePostViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import flows.LimitFlow
import kotlinx.coroutines.flow.Flow
import streams.Streams.distinct
import streams.Streams.filterIsInstance
import streams.Streams.map
import kotlinx.coroutines.flow.merge
import app.mvi.EffectHandler
import handlers.StateHandler
import inputhandlers.EmailFieldHandler
import inputhandlers.TextFieldHandler
import app.mvi.BaseViewModel
import mvi.UseCaseHandler
import app.mvi.applyUseCase
import serverconfig.ServerConfigRepository
import usecase.NoParams
import app.web.url.WebUrlResolveFeature
import webaction.WebActionIntent
import webnavigation.WebNavigationRouter
import web.WebRepository

class DiscussionWriteViewModel(
    webRepository: WebRepository,
    actionResolvingProvider: ActionResolvingProvider,
    webNavigationRouter: WebNavigationRouter,
    serverConfigRepository: ServerConfigRepository,
    sendPostUseCase: DiscussionStateTransformer,
    getUserUseCase: DiscussionPostWriter,
) : BaseViewModel<DiscussionWritePostViewState>(DiscussionWritePostViewState()) {

    /**
     * Kept as a property so that transform can hand it to applyUseCase as the send step, which
     * receives the whole view state.
     */
    val sendPostUseCase = sendPostUseCase

    // Loads the signed-in user, one request at a time
    val userHandler: UseCaseHandler = useCaseHandler(
        getUserUseCase,
        NoParams,
        { state { copy(isUserLoading = true) } },
        { user ->
            state {
                // A successful load also writes email, and OnEmailChanged writes the same field,
                // so whichever runs last decides the email in state.
                copy(
                    isUserLoading = false,
                    isUserLoggedIn = true,
                    email = user.email,
                    name = user.name,
                )
            }
        },
        { state { copy(isUserLoading = false, isUserLoggedIn = false) } },
        EffectHandler.SEQUENTIAL,
    )

    /**
     * Sets the same isDismissed flag as closeHandler, so a finished send closes the screen just as
     * closing does.
     */
    val sendPostResultHandler: (Unit) -> Unit = {
        state { copy(isDismissed = true) }
    }

    val textHandler = TextFieldHandler { text: String ->
        state { copy(text = text) }
    }

    val emailHandler = EmailFieldHandler { email: String ->
        state { copy(email = email) }
    }

    val anonymousHandler = StateHandler({ isChecked: Boolean ->
        state { copy(isAnonymousSelected = isChecked) }
    }, 2)

    val notificationsHandler = StateHandler({ isChecked: Boolean ->
        state { copy(isNotificationsSelected = isChecked) }
    }, 2)

    /**
     * The first callback sets isWebActionLoading and the other two both clear it, so the flag ends
     * false whichever of those two runs.
     */
    val webActionHandler = WebUrlResolveFeature(
        webRepository,
        actionResolvingProvider,
        webNavigationRouter,
        serverConfigRepository,
        { state { copy(isWebActionLoading = true) } },
        { state { copy(isWebActionLoading = false) } },
        { state { copy(isWebActionLoading = false) } },
    )

    /**
     * Unlike the other handlers, this one maps the current view state directly to a dismissed
     * copy.
     */
    val closeHandler = EffectHandler(this, 4) { viewState: DiscussionWritePostViewState ->
        viewState.copy(isDismissed = true)
    }

    override fun transform(request: SharedFlow<app.mvi.Request>): Flow<*> {
        val counter = launchCount
        counter.incrementAndGet()
        // Only the first initialization is taken
        val viewInitialized = map(
            LimitFlow(filterIsInstance<DiscussionWritePostIntent.OnViewInitialized>(request), 1)
        ) { intent ->
            state { copy(productIdWithParentPost = intent.productIdWithParentPost) }
            // Stores the product id before emitting NoParams, so the state holds the product
            // before the user load triggered by this emission begins.
            NoParams
        }
        counter.incrementAndGet()
        val reloadClicked = filterIsInstance<DiscussionWritePostIntent.OnReloadClicked>(request)
        counter.incrementAndGet()
        // Reload reruns the user load; resend sends the post again.
        val resendClicked = filterIsInstance<DiscussionWritePostIntent.OnResendClicked>(request)
        // Reload clicks are mapped to the same NoParams, so both sources feed the one userHandler,
        // which runs its requests one at a time.
        val userRequests = merge(viewInitialized, map(reloadClicked) { NoParams })
        val dispatcher = Dispatchers.Default
        val userFlow = applyUseCase(userRequests, userHandler, dispatcher)

        counter.incrementAndGet()
        val sendClicked = filterIsInstance<DiscussionWritePostIntent.OnSendPostClicked>(request)
        // currentState is read when each click arrives, so the post carries the text, email and
        // flags as they are at that moment, and a resend is built exactly like a first send.
        val sendFlow = BaseViewModel.applyUseCase(
            map(merge(sendClicked, resendClicked)) { currentState },
            sendPostUseCase,
            sendPostResultHandler,
            dispatcher,
        )

        counter.incrementAndGet()
        val textChanges = distinct(filterIsInstance<DiscussionWritePostIntent.OnTextChanged>(request))
        // Text and email are applied with a null dispatcher, while the other flows pass
        // Dispatchers.Default.
        val textFlow = applyUseCase(map(map(textChanges) { it.text }) { it }, textHandler, null)

        counter.incrementAndGet()
        val emailChanges = distinct(filterIsInstance<DiscussionWritePostIntent.OnEmailChanged>(request))
        val emailFlow = applyUseCase(map(map(emailChanges) { it.email }) { it }, emailHandler, null)

        counter.incrementAndGet()
        // Unlike text and email, checkbox changes skip distinct, so every emitted value reaches
        // the handler.
        val anonymousChanges = map(filterIsInstance<DiscussionWritePostIntent.OnAnonymousCheckedChanged>(request)) {
            it.isChecked
        }
        val anonymousFlow = applyUseCase(map(anonymousChanges) { it }, anonymousHandler, dispatcher)

        counter.incrementAndGet()
        val notificationsChanges =
            map(filterIsInstance<DiscussionWritePostIntent.OnNotificationsCheckedChanged>(request)) {
                it.isChecked
            }
        val notificationsFlow = applyUseCase(map(notificationsChanges) { it }, notificationsHandler, dispatcher)

        counter.incrementAndGet()
        // Matches any WebActionIntent in the shared request flow, not only the intents declared
        // for this screen.
        val webActions = filterIsInstance<WebActionIntent>(request)
        val webActionFlow = applyUseCase(map(webActions) { it }, webActionHandler, dispatcher)

        counter.incrementAndGet()
        // The merged flows are collected concurrently, so the order of the arguments sets no order
        // between their emissions.
        return merge(
            userFlow,
            sendFlow,
            textFlow,
            emailFlow,
            anonymousFlow,
            notificationsFlow,
            webActionFlow,
            applyUseCase(filterIsInstance<DiscussionWritePostIntent.OnClosed>(request), closeHandler, dispatcher),
        )
    }
}
