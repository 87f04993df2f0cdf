/*
 * Turns announcement screen requests into state changes and side effects. Each request type is
 * filtered out of the shared request flow, reduced to its payload and handed to one use case that
 * runs on the IO dispatcher. The six resulting flows are merged into the single flow returned to
 * the base view model. Every use case is built with this view model passed in, together with a
 * case index for its mapper, reducer or callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.event.notice.announcement.viewmodel

import actionresolving.ActionResolvingProvider
import app.announcement2.AnnouncementViewState
import app.announcement2.UseCaseStateMapper
import app.announcement2.SideEffectMapper
import app.announcement2.AnnouncementReducerLambda
import appaction.AppActionUseCase
import callback.RouterCallback
import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.Request
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.filterIsInstance
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.announcement.AnnouncementsLoader
import resolving.RepositoryActionUseCase
import app.messaging.internal.ActionResolver
import kotlinx.coroutines.Dispatchers.IO
import app.callbacks.FunctionCallback
import webnavigation.WebNavigationRouter

class AnnouncementViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    webRouter: WebNavigationRouter,
    announcementRepository: AnnouncementsLoader,
) : BaseViewModel<AnnouncementViewState>(
    AnnouncementViewState(emptyList(), false, SideEffect.doNothing())
) {

    /**
     * Load and refresh wrap the same repository and differ only in the case index passed to the
     * mapper.
     */
    private val messagesLoadUseCase = FunctionCallback(UseCaseStateMapper(announcementRepository, this, 0) as (Any?) -> Any?, 2)
    private val refreshUseCase = FunctionCallback(UseCaseStateMapper(announcementRepository, this, 1) as (Any?) -> Any?, 2)
    /**
     * Dismissal updates state through AnnouncementReducerLambda 0 and reports back through SideEffectMapper 1.
     */
    private val dismissUseCase = RepositoryActionUseCase(
        announcementRepository,
        AnnouncementReducerLambda(this, 0),
        SideEffectMapper(this, 1),
    )
    /**
     * Each AnnouncementReducerLambda index and each SideEffectMapper index is used by only one use
     * case in this class.
     */
    private val actionUseCase = AppActionUseCase(
        actionResolvingProvider,
        AnnouncementReducerLambda(this, 1),
        SideEffectMapper(this, 2),
        SideEffectMapper(this, 3),
    )
    private val navigationUseCase = ActionResolver(
        actionResolvingProvider,
        AnnouncementReducerLambda(this, 2),
        SideEffectMapper(this, 4),
        SideEffectMapper(this, 0),
    )
    /**
     * URL clicks go straight to the web router, and neither the repository nor the action provider
     * is involved.
     */
    private val webUseCase = FunctionCallback(RouterCallback(this, 13, webRouter), 2)

    // Routes each kind of request to its use case; every subscription is counted by the base view model.
    override fun transform(requests: SharedFlow<Request>): Flow<*> {
        // There are six increments, one for each of the six merged flows, so the count matches the
        // number of request branches.
        subscriptionCount.incrementAndGet()
        // take(1) loads only on the first OnViewInitialized, and any later one loads nothing, so
        // OnRefresh is the only way to reload.
        val loaded = requests.filterIsInstance<AnnouncementIntent.OnViewInitialized>().take(1).applyUseCase(messagesLoadUseCase, IO)
        subscriptionCount.incrementAndGet()
        val refreshed = requests.filterIsInstance<AnnouncementIntent.OnRefresh>().applyUseCase(refreshUseCase, IO)
        subscriptionCount.incrementAndGet()
        // Only the message is passed on, so the dismiss use case receives the message and not the
        // intent that wraps it.
        val dismissed = requests.filterIsInstance<AnnouncementIntent.OnDismissClicked>().map { it.announcementMessages }.applyUseCase(dismissUseCase, IO)
        subscriptionCount.incrementAndGet()
        val navigated = requests.filterIsInstance<AnnouncementIntent.OnNavigationClicked>().map { it.navigationReference }.applyUseCase(navigationUseCase, IO)
        subscriptionCount.incrementAndGet()
        val urlOpened = requests.filterIsInstance<AnnouncementIntent.OnUrlClicked>().map { it.url }.applyUseCase(webUseCase, IO)
        subscriptionCount.incrementAndGet()
        // merge collects all six flows concurrently and sets no order between their outputs, so a
        // dismissal can finish before an earlier refresh.
        return merge(
            loaded,
            refreshed,
            dismissed,
            navigated,
            urlOpened,
            requests.filterIsInstance<AnnouncementIntent.OnAppActionClicked>().map { it.action }.applyUseCase(actionUseCase, IO),
        )
    }
}
