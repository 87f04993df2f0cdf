/*
 * Turns the shared stream of InboxIntent requests into the inbox screen's work, starting from a
 * default InboxViewState. transform splits the intent flow into filtered streams and feeds each
 * through one of six use cases on Dispatchers.Default. It then merges the six results into the
 * single flow it returns. The use cases are fields built at construction, each given handler
 * objects constructed with this view model.
 */
package cz.pridador.base.lib.inbox.viewmodel

import actionresolving.ActionResolvingProvider
import actionusecase.NotificationActionUseCase
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.Dispatchers
import flowcombining.CombinedRequestFlow
import flowdebounce.ClickRequestFlow
import flowmapping.LoadRequestFlow
import flowtyping.IntentPayloadFlow
import errorhandling.ErrorHandlerHolder.combineFlows
import kotlinx.coroutines.flow.debounce
import auth.callback.IdentityNavigationRouter
import app.inbox4.InboxNotificationManager
import app.inbox3.InboxManager
import inboxstate.InboxRouterCallback
import belnolin.InboxViewState
import inboxusecase.LoadInboxNotificationsUseCase
import inboxusecase.UpdateReadStatusUseCase
import intents.IntentFilterFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import repositoryusecase.InboxRepositoryUseCase
import routing.RedirectUseCase
import app.router.auth.UserRepository
import app.inbox.InboxActionHandler
import app.inbox.InboxReloadAction
import app.flow.operators.StateReducer

class InboxViewModel(
    userRepository: UserRepository,
    identityRouter: IdentityNavigationRouter,
    inboxManager: InboxManager,
    repository: InboxNotificationManager,
    actionResolvingProvider: ActionResolvingProvider,
) : BaseViewModel<InboxViewState>(
    InboxViewState(),
) {

    /**
     * Shared by all three load triggers built in transform; it gets the user and notification
     * repositories plus four handler objects, all constructed with this view model.
     */
    private val notificationsLoader = LoadInboxNotificationsUseCase(
        userRepository,
        repository,
        InboxActionHandler(this, 2),
        InboxReloadAction(this, 1),
        InboxActionHandler(this, 3),
        InboxActionHandler(this, 4),
    )

    private val notificationActions = NotificationActionUseCase(
        actionResolvingProvider,
        inboxManager,
        InboxReloadAction(this, 2),
        InboxActionHandler(this, 5),
        InboxActionHandler(this, 6),
    )

    private val loginRedirectLoader = InboxRepositoryUseCase(repository, InboxActionHandler(this, 7))

    private val readStatusUpdater = UpdateReadStatusUseCase(repository, InboxActionHandler(this, 8))

    /**
     * loginRedirector and registerRedirector differ only in their third argument: a StateReducer
     * versus an InboxRouterCallback, both wrapping the same identityRouter.
     */
    private val loginRedirector = RedirectUseCase(this, 4, StateReducer(identityRouter, 29))

    private val registerRedirector = RedirectUseCase(this, 4, InboxRouterCallback(identityRouter, 0))

    override fun SharedFlow<InboxIntent>.transform(): Flow<*> {
        // The base view model counts every intent stream opened from the intent flow.
        launchCount.incrementAndGet()
        val initialRequests = LoadRequestFlow(k0_2(IntentFilterFlow(this, 14), 1), 1)
        // Eleven increments appear in this method, one right before each IntentFilterFlow, so the
        // count matches the number of filtered streams; a new filter needs its own increment to
        // keep that true.
        launchCount.incrementAndGet()
        val loadSource = IntentFilterFlow(this, 15)
        launchCount.incrementAndGet()
        // Second load trigger: two filtered streams joined by combineFlows with
        // LoadParamsCombiner, then wrapped in CombinedRequestFlow.
        val loadRequests = CombinedRequestFlow(
            combineFlows(loadSource, IntentFilterFlow(this, 16), LoadParamsCombiner()),
            14,
        )
        launchCount.incrementAndGet()
        val refreshSource = IntentFilterFlow(this, 17)
        launchCount.incrementAndGet()
        val refreshCombined = combineFlows(refreshSource, IntentFilterFlow(this, 18), RefreshParamsCombiner())
        // merge collects all three triggers concurrently and forwards requests in arrival order,
        // so notificationsLoader sees initial, combined and refresh loads on one stream.
        val loadTriggers = merge(initialRequests, loadRequests, CombinedRequestFlow(refreshCombined, 15))
        val dispatcher = Dispatchers.Default
        val loading = loadTriggers.applyUseCase(notificationsLoader, dispatcher)

        launchCount.incrementAndGet()
        val firstPayloads = IntentPayloadFlow(IntentFilterFlow(this, 19), 15)
        launchCount.incrementAndGet()
        val secondSource = IntentFilterFlow(this, 20)
        val redirectLoading = merge(firstPayloads, IntentPayloadFlow(secondSource, 16))
            .applyUseCase(loginRedirectLoader, dispatcher)

        launchCount.incrementAndGet()
        val readStatusSource = IntentFilterFlow(this, 21)
        val readStatusUpdates = IntentPayloadFlow(readStatusSource, 17)
            .applyUseCase(readStatusUpdater, dispatcher)

        launchCount.incrementAndGet()
        // debounce(1000L) lets a click through only after a full second with no newer one: clicks
        // at 0 ms and 400 ms yield just the second, emitted at 1400 ms.
        val clicks = IntentFilterFlow(this, 22).debounce(1000L)
        val clickActions = ClickRequestFlow(clicks, 4).applyUseCase(notificationActions, dispatcher)

        launchCount.incrementAndGet()
        val loginSource = IntentFilterFlow(this, 12)
        val loginRedirects = IntentPayloadFlow(loginSource, 18).applyUseCase(loginRedirector, dispatcher)

        launchCount.incrementAndGet()
        val registerSource = IntentFilterFlow(this, 13)
        // merge runs all six pipelines concurrently; the returned flow ends only when each of them
        // ends, and an exception from any one cancels the others.
        return merge(
            loading,
            redirectLoading,
            readStatusUpdates,
            clickActions,
            loginRedirects,
            IntentPayloadFlow(registerSource, 19).applyUseCase(registerRedirector, dispatcher),
        )
    }
}
