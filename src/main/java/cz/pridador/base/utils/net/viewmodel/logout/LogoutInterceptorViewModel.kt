/*
 * Drives the logout interceptor screen by turning intents into two merged streams. Initialization
 * runs the action runner on the default dispatcher and reads and writes screen state through the
 * base view model. Dismissals and item clicks are combined, tracked as clicks, then passed to the
 * feature flags object for navigation.
 */
package cz.pridador.base.utils.net.viewmodel.logout

import app.callbacks.SideEffectProcessor
import a30.FeatureFlags
import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import app.navigation9.AnalyticsApiProvider
import app.action.dispatch.ActionRunner
import app.support.MultiTaskHandler
import kotlinx.coroutines.Dispatchers

internal class LogoutInterceptorViewModel(
    private val setupNavigationRouter: FeatureFlags,
    private val analyticsApiProvider: AnalyticsApiProvider,
    logoutInterceptRepository: ActionRunner,
) : BaseViewModel<LogoutInterceptorState>(
    initialState = LogoutInterceptorState(),
) {
    /**
     * Every side effect from a click or dismissal reaches navigate through this processor,
     * including the null sent by a dismissal.
     */
    private val resultProcessor =
        SideEffectProcessor({ effect: SideEffect? -> setupNavigationRouter.navigate(effect) }, 2)

    /**
     * Reads the current state and writes new state back, so loading results update the screen.
     */
    private val logoutInterceptProcessor = MultiTaskHandler(
        logoutInterceptRepository,
        { currentState() },
        { newState: LogoutInterceptorState -> updateState(newState) },
    )

    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<Any?> {
        val initialization = intents.actions<LogoutInterceptorIntent.OnViewInitialized>()
        val dispatcher = Dispatchers.Default
        val loading = initialization.applyUseCase(logoutInterceptProcessor, dispatcher)
        // Dismissal carries no side effect, an item click carries its own
        val dismissals = intents.actions<LogoutInterceptorIntent.OnDismissClicked>().map { null }
        val clicks = intents.actions<LogoutInterceptorIntent.OnItemClicked>().map { it.action }
        return merge(
            loading,
            merge(dismissals, clicks)
                .onEach { analyticsApiProvider.trackClick(it) }
                .applyUseCase(resultProcessor, dispatcher),
        )
    }
}
