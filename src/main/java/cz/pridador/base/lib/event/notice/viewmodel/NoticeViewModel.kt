package cz.pridador.base.lib.event.notice.viewmodel

import actionresolving.ActionResolvingProvider
import androidx.lifecycle.w_2
import announcement.RequestSelector
import announcement.SelectedRequests
import callback.IndexedCallback
import callback.RouterCallback
import cz.pridador.base.utils.navigation.command.SideEffect
import flows.DataFlow
import flows.SharedDataFlow
import flows.TransformedFlow
import flows.mergeFlows
import flows.mutableValueFlow
import errorhandling.ErrorHandlerHolder
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import notice.NoticeFunction
import app.flow.continuations.NoticeViewState
import resolving.ResolvingUseCase
import scheduling.IoScheduler
import state.BackState
import usecase.FlowUseCase
import values.EmptyValues
import webnavigation.WebNavigationRouter

/**
 * Starts with empty values, both flags false and no side effect.
 */
internal class NoticeViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    webRouter: WebNavigationRouter,
) : BaseViewModel<NoticeViewState>(
    NoticeViewState(EmptyValues, false, false, SideEffect.doNothing())
) {

    /**
     * Notice list kept apart from the view state and combined with it, so a change to either
     * re-runs display.
     */
    private val notices = mutableValueFlow(EmptyValues)

    private val noticeDisplayUseCase = FlowUseCase(NoticeFunction(this, 0), 2)
    private val noticeDismissUseCase = FlowUseCase(NoticeFunction(this, 1), 2)
    /**
     * Clearing is wrapped in BackState instead of FlowUseCase, unlike the other use cases.
     */
    private val noticeClearUseCase = BackState(w_2(this, null, 11))
    private val noticeLoadUseCase = FlowUseCase(NoticeFunction(this, 2), 2)
    private val navigationUseCase = ResolvingUseCase(
        actionResolvingProvider,
        IndexedCallback(27, this),
        NoticeFunction(this, 3),
        NoticeFunction(this, 4),
    )
    private val noticeUrlUseCase = FlowUseCase(RouterCallback(this, 25, webRouter), 2)

    // The view state and the notice list are combined first; every request subscription after that is counted.
    override fun SharedDataFlow.transform(): DataFlow {
        // The display branch is driven by the state and notice changes, not by requests, so it is
        // not counted.
        val stateChanges = ErrorHandlerHolder.combineFlows(TransformedFlow(viewState, 16), TransformedFlow(notices, 17))
        val displayed = stateChanges.applyUseCase(noticeDisplayUseCase, IoScheduler)
        activeUseCases.incrementAndGet()
        // Two selectors are merged below so both kinds of request feed the single load use case.
        val firstMessages = SelectedRequests(RequestSelector(this, 4), 7)
        activeUseCases.incrementAndGet()
        // The load branch draws on two selectors but is counted twice, once before each selector
        // is built.
        val mergedMessages = mergeFlows(firstMessages, SelectedRequests(RequestSelector(this, 5), 8))
        val loaded = mergedMessages.applyUseCase(noticeLoadUseCase, IoScheduler)
        activeUseCases.incrementAndGet()
        val cleared = SelectedRequests(RequestSelector(this, 6), 9).applyUseCase(noticeClearUseCase, IoScheduler)
        activeUseCases.incrementAndGet()
        val dismissed = SelectedRequests(RequestSelector(this, 7), 10).applyUseCase(noticeDismissUseCase, IoScheduler)
        activeUseCases.incrementAndGet()
        val navigated = SelectedRequests(RequestSelector(this, 8), 11).applyUseCase(navigationUseCase, IoScheduler)
        activeUseCases.incrementAndGet()
        // Display output is merged with every request branch; the URL branch is built inline and
        // comes last.
        return mergeFlows(
            displayed,
            loaded,
            cleared,
            dismissed,
            navigated,
            SelectedRequests(RequestSelector(this, 9), 12).applyUseCase(noticeUrlUseCase, IoScheduler),
        )
    }
}
