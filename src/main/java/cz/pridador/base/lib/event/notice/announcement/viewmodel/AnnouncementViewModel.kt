@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.event.notice.announcement.viewmodel

import actionresolving.ActionResolvingProvider
import app.announcement2.AnnouncementViewState
import announcement.RepositoryFunction
import announcement.RequestSelector
import announcement.SelectedRequests
import announcement.StateCallback
import announcement.StateFunction
import appaction.AppActionUseCase
import callback.RouterCallback
import cz.pridador.base.utils.navigation.command.SideEffect
import filters.RequestFilter
import flows.DataFlow
import app.cache.MappedFlow
import flows.SharedDataFlow
import flows.TransformedFlow
import flows.mergeFlows
import mapping.RequestMapper
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.announcement.AnnouncementsLoader
import resolving.RepositoryActionUseCase
import resolving.ResolvingUseCase
import scheduling.IoScheduler
import usecase.FlowUseCase
import values.EmptyValues
import webnavigation.WebNavigationRouter

/**
 * Starts from empty values, false and a do-nothing side effect, so the screen shows nothing until
 * a load result arrives.
 */
class AnnouncementViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    webRouter: WebNavigationRouter,
    announcementRepository: AnnouncementsLoader,
) : BaseViewModel<AnnouncementViewState>(
    AnnouncementViewState(EmptyValues, false, SideEffect.doNothing())
) {

    /**
     * Initial load and refresh share the same repository but use separate selectors, 0 and 1, so
     * each keeps its own use case.
     */
    private val messagesLoadUseCase = FlowUseCase(RepositoryFunction(announcementRepository, this, 0), 2)
    private val refreshUseCase = FlowUseCase(RepositoryFunction(announcementRepository, this, 1), 2)
    /**
     * Dismissal updates state through StateFunction 0 and reports back through StateCallback 1.
     */
    private val dismissUseCase = RepositoryActionUseCase(
        announcementRepository,
        StateFunction(this, 0),
        StateCallback(this, 1),
    )
    private val actionUseCase = AppActionUseCase(
        actionResolvingProvider,
        StateFunction(this, 1),
        StateCallback(this, 2),
        StateCallback(this, 3),
    )
    private val navigationUseCase = ResolvingUseCase(
        actionResolvingProvider,
        StateFunction(this, 2),
        StateCallback(this, 4),
        StateCallback(this, 0),
    )
    /**
     * URL requests bypass the resolving provider and go straight to the web router.
     */
    private val webUseCase = FlowUseCase(RouterCallback(this, 13, webRouter), 2)

    // Routes each kind of request to its use case; every subscription is counted by the base view model.
    override fun SharedDataFlow.transform(): DataFlow {
        // Each increment precedes building one subscribed branch, so the count grows by one per
        // use case wired below.
        activeUseCases.incrementAndGet()
        val loaded = TransformedFlow(RequestFilter(this, 25), 1).applyUseCase(messagesLoadUseCase, IoScheduler)
        activeUseCases.incrementAndGet()
        val refreshed = RequestFilter(this, 26).applyUseCase(refreshUseCase, IoScheduler)
        activeUseCases.incrementAndGet()
        // Dismiss requests pass through an extra mapping step before reaching the repository
        // action.
        val dismissed = MappedFlow(29, RequestFilter(this, 27)).applyUseCase(dismissUseCase, IoScheduler)
        activeUseCases.incrementAndGet()
        val navigated = SelectedRequests(RequestFilter(this, 28), 0).applyUseCase(navigationUseCase, IoScheduler)
        activeUseCases.incrementAndGet()
        val urlOpened = SelectedRequests(RequestMapper(this, 1), 1).applyUseCase(webUseCase, IoScheduler)
        activeUseCases.incrementAndGet()
        // All six branches are merged into one flow; the action branch is built inline here, so
        // its increment comes last.
        return mergeFlows(
            loaded,
            refreshed,
            dismissed,
            navigated,
            urlOpened,
            SelectedRequests(RequestSelector(this, 0), 2).applyUseCase(actionUseCase, IoScheduler),
        )
    }
}
