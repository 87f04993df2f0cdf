package cz.pridador.base.lib.event.notice.viewmodel

import actionresolving.ActionResolvingProvider
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import callback.IndexedCallback
import callback.RouterCallback
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge as mergeFlows
import kotlinx.coroutines.flow.MutableStateFlow as mutableValueFlow
import errorhandling.ErrorHandlerHolder
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.flow.continuations.NoticeMapper as NoticeFunction
import app.flow.continuations.NoticeViewState
import app.messaging.internal.ActionResolver as ResolvingUseCase
import kotlinx.coroutines.Dispatchers.IO as IoScheduler
import app.auth.form.ActionDelegateTransformer as BackState
import app.callbacks.FunctionCallback as FlowUseCase
import app.mvi.Request
import webnavigation.WebNavigationRouter

/**
 * Starts with empty values, both flags false and no side effect.
 */
internal class NoticeViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    webRouter: WebNavigationRouter,
) : BaseViewModel<NoticeViewState>(
    NoticeViewState(emptyList(), false, false, SideEffect.doNothing())
) {

    /**
     * Notice list kept apart from the view state and combined with it, so a change to either
     * re-runs display.
     */
    val notices = mutableValueFlow(emptyList<Any?>())

    private val noticeDisplayUseCase = FlowUseCase(NoticeFunction(this, 0), 2)
    private val noticeDismissUseCase = FlowUseCase(NoticeFunction(this, 1), 2)
    /**
     * Appends a received message to [notices] with an atomic update, so a concurrent change is kept.
     * This is case 11 of the shared androidx.lifecycle.w_2, written out here.
     */
    private val appendNotice: suspend (Any?) -> Unit = { message ->
        notices.update { it.plus(message as app.ui.message.EventMessage) }
    }

    /**
     * Clearing is wrapped in BackState instead of FlowUseCase, unlike the other use cases.
     */
    @Suppress("UNCHECKED_CAST")
    private val noticeClearUseCase = BackState(appendNotice as (Any?, Any?) -> Any?)
    private val noticeLoadUseCase = FlowUseCase(NoticeFunction(this, 2), 2)
    private val navigationUseCase = ResolvingUseCase(
        actionResolvingProvider,
        IndexedCallback(27, this),
        NoticeFunction(this, 3),
        NoticeFunction(this, 4),
    )
    private val noticeUrlUseCase = FlowUseCase(RouterCallback(this, 25, webRouter), 2)

    // The view state and the notice list are combined first; every request subscription after that is counted.
    override fun transform(requests: SharedFlow<Request>): Flow<*> {
        // The display branch is driven by the state and notice changes, not by requests, so it is
        // not counted. The display modifier reads the view model itself, so only the timing of
        // the combined values matters.
        val stateChanges = ErrorHandlerHolder.combineFlows(stateFlow, notices)
        val displayed = stateChanges.applyUseCase(noticeDisplayUseCase, IoScheduler)
        subscriptionCount.incrementAndGet()
        // Two selectors are merged below so both kinds of request feed the single load use case.
        val firstMessages = requests.filterIsInstance<NoticeIntent.OnViewInitialized>().map { false }
        subscriptionCount.incrementAndGet()
        // The load branch draws on two selectors but is counted twice, once before each selector
        // is built.
        val mergedMessages = mergeFlows(firstMessages, requests.filterIsInstance<NoticeIntent.OnViewDetached>().map { true })
        val loaded = mergedMessages.applyUseCase(noticeLoadUseCase, IoScheduler)
        subscriptionCount.incrementAndGet()
        val cleared = requests.filterIsInstance<NoticeIntent.OnMessageReceived>().map { it.message }.applyUseCase(noticeClearUseCase, IoScheduler)
        subscriptionCount.incrementAndGet()
        val dismissed = requests.filterIsInstance<NoticeIntent.OnNoticeDismissed>().map { it.notice }.applyUseCase(noticeDismissUseCase, IoScheduler)
        subscriptionCount.incrementAndGet()
        val navigated = requests.filterIsInstance<NoticeIntent.OnNavigationClicked>().map { it.navigationReference }.applyUseCase(navigationUseCase, IoScheduler)
        subscriptionCount.incrementAndGet()
        // Display output is merged with every request branch; the URL branch is built inline and
        // comes last.
        return mergeFlows(
            displayed,
            loaded,
            cleared,
            dismissed,
            navigated,
            requests.filterIsInstance<NoticeIntent.OnUrlClicked>().map { it.url }.applyUseCase(noticeUrlUseCase, IoScheduler),
        )
    }
}
