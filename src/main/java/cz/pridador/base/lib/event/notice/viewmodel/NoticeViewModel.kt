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
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.MutableStateFlow
import errorhandling.ErrorHandlerHolder
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.flow.continuations.NoticeMapper
import app.flow.continuations.NoticeViewState
import app.messaging.internal.ActionResolver
import kotlinx.coroutines.Dispatchers.IO
import app.auth.form.ActionDelegateTransformer
import app.callbacks.FunctionCallback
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
    val notices = MutableStateFlow(emptyList<Any?>())

    private val noticeDisplayUseCase = FunctionCallback(NoticeMapper(this, 0), 2)
    private val noticeDismissUseCase = FunctionCallback(NoticeMapper(this, 1), 2)
    /**
     * Appends a received message to [notices] with an atomic update, so a concurrent change is kept.
     * This is case 11 of the shared androidx.lifecycle.w_2, written out here.
     */
    private val appendNotice: suspend (Any?) -> Unit = { message ->
        notices.update { it.plus(message as app.ui.message.EventMessage) }
    }

    /**
     * Clearing is wrapped in ActionDelegateTransformer instead of FunctionCallback, unlike the other use cases.
     */
    @Suppress("UNCHECKED_CAST")
    private val noticeClearUseCase = ActionDelegateTransformer(appendNotice as (Any?, Any?) -> Any?)
    private val noticeLoadUseCase = FunctionCallback(NoticeMapper(this, 2), 2)
    private val navigationUseCase = ActionResolver(
        actionResolvingProvider,
        IndexedCallback(27, this),
        NoticeMapper(this, 3),
        NoticeMapper(this, 4),
    )
    private val noticeUrlUseCase = FunctionCallback(RouterCallback(this, 25, webRouter), 2)

    // The view state and the notice list are combined first; every request subscription after that is counted.
    override fun transform(requests: SharedFlow<Request>): Flow<*> {
        // The display branch is driven by the state and notice changes, not by requests, so it is
        // not counted. The display modifier reads the view model itself, so only the timing of
        // the combined values matters.
        val stateChanges = ErrorHandlerHolder.combineFlows(stateFlow, notices)
        val displayed = stateChanges.applyUseCase(noticeDisplayUseCase, IO)
        subscriptionCount.incrementAndGet()
        // Two selectors are merged below so both kinds of request feed the single load use case.
        val firstMessages = requests.filterIsInstance<NoticeIntent.OnViewInitialized>().map { false }
        subscriptionCount.incrementAndGet()
        // The load branch draws on two selectors but is counted twice, once before each selector
        // is built.
        val mergedMessages = merge(firstMessages, requests.filterIsInstance<NoticeIntent.OnViewDetached>().map { true })
        val loaded = mergedMessages.applyUseCase(noticeLoadUseCase, IO)
        subscriptionCount.incrementAndGet()
        val cleared = requests.filterIsInstance<NoticeIntent.OnMessageReceived>().map { it.message }.applyUseCase(noticeClearUseCase, IO)
        subscriptionCount.incrementAndGet()
        val dismissed = requests.filterIsInstance<NoticeIntent.OnNoticeDismissed>().map { it.notice }.applyUseCase(noticeDismissUseCase, IO)
        subscriptionCount.incrementAndGet()
        val navigated = requests.filterIsInstance<NoticeIntent.OnNavigationClicked>().map { it.navigationReference }.applyUseCase(navigationUseCase, IO)
        subscriptionCount.incrementAndGet()
        // Display output is merged with every request branch; the URL branch is built inline and
        // comes last.
        return merge(
            displayed,
            loaded,
            cleared,
            dismissed,
            navigated,
            requests.filterIsInstance<NoticeIntent.OnUrlClicked>().map { it.url }.applyUseCase(noticeUrlUseCase, IO),
        )
    }
}
