/*
 * Turns the intro screen's requests into one merged output flow. transform splits the shared
 * request stream by intent type and gives each branch its own handler. View initialization and
 * reload clicks are reduced into the view state, and reload clicks also drive loading. Update,
 * send, navigation and close clicks each run a separate use case. Reloads carry no form of their
 * own, so they reuse the one from OnViewInitialized.
 */
package cz.pridador.base.lib.box2box.viewmodel.intro

import actionresolving.ActionResolvingProvider
import app.auth.form.ActionResolvingTransformer
import app.navigation9.AnalyticsApiProvider
import app.callbacks.FunctionCallback
import app.box2box.intro.IntroFlowRouter
import errorhandling.ErrorHandlerHolder.combineFlows
import app.flow6.FormHolder2
import interceptors.ApiInterceptorBundle
import app.box2box.intro.IntroViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import remoteconfig.RemoteConfig
import storenavigation.StoreNavigationRouter

class Box2BoxIntroViewModel(
    private val stateStore: FormHolder2?,
    actionResolvingProvider: ActionResolvingProvider,
    private val analyticsApiProvider: AnalyticsApiProvider,
    private val remoteConfiguration: RemoteConfig,
    private val storeNavigationRouter: StoreNavigationRouter,
) : BaseViewModel<IntroViewState>(IntroViewState()) {

    /**
     * Passed to reduceState together with stateStore as the step that builds state.
     */
    private val initialStateHandler = ::buildIntroInitialState
    private val listingStateFlow = IntroFlowRouter(this) { it }
    /**
     * Resolves each AppAction from send clicks, using handleForward, navigate and handleSideEffect
     * as its callbacks.
     */
    private val actionFlow =
        ActionResolvingTransformer(actionResolvingProvider, ::handleForward, ::navigate, ::handleSideEffect)
    /**
     * Serves navigation clicks, not reload clicks: each NavigationReference goes through it with
     * the forward, background request and interceptor side-effect callbacks.
     */
    private val reloadFlow =
        ApiInterceptorBundle(actionResolvingProvider, ::handleForward, ::handleBackgroundApiRequest, ::handleBackgroundInterceptorSideEffect)
    /**
     * Reload clicks go to loadingFlow and close clicks to footerFlow; both wrap a plain function.
     */
    private val loadingFlow = FunctionCallback(::handleLoading)
    private val footerFlow = FunctionCallback(::handleFooterButton)

    override fun transform(upstream: kotlinx.coroutines.flow.SharedFlow<app.mvi.Request>): Flow<*> {
        // Incremented once for each request stream filtered from upstream, which makes eight
        // increments per transform call.
        intentSubscriptions.incrementAndGet()
        val viewInitialized = upstream.filterIsInstance<Box2BoxIntroIntent.OnViewInitialized>()
        // The first load comes from OnViewInitialized: handleViewInitialized runs on it, and the
        // result is reduced to its form.
        val formLoads = app.flow3.BlockOperatorFlow(af1.k0_2(viewInitialized, 1), { intent: Box2BoxIntroIntent.OnViewInitialized ->
            handleViewInitialized(intent)
        }, 5).map { it.form }
        intentSubscriptions.incrementAndGet()
        // A second subscription to OnViewInitialized is paired with reload clicks. Each reload
        // emits that intent's form, so a reload rebuilds state from the form given at init.
        val initializedForReload = upstream.filterIsInstance<Box2BoxIntroIntent.OnViewInitialized>()
        intentSubscriptions.incrementAndGet()
        val reloadClicks = upstream.filterIsInstance<Box2BoxIntroIntent.OnReloadClicked>()
        // The initial form and every reload are reduced into the view state on the IO dispatcher
        val formChanges = merge(
            formLoads,
            combineFlows(initializedForReload, reloadClicks.map { Unit }) { initialized, _ -> initialized.form },
        )
        val stateFlow = reduceState(formChanges, stateStore, initialStateHandler, Dispatchers.IO)
        intentSubscriptions.incrementAndGet()
        // Reload clicks are filtered a second time so the same click both rebuilds state and
        // triggers handleLoading.
        val loadingClicks = upstream.filterIsInstance<Box2BoxIntroIntent.OnReloadClicked>()
        // Loading reacts to every reload click, and runs with no dispatcher given.
        val loading = applyUseCase(loadingClicks, loadingFlow, null)
        intentSubscriptions.incrementAndGet()
        val updates = applyUseCase(
            upstream.filterIsInstance<Box2BoxIntroIntent.OnUpdateClicked>(),
            listingStateFlow,
            Dispatchers.IO,
        )
        intentSubscriptions.incrementAndGet()
        val sendClicks = upstream.filterIsInstance<Box2BoxIntroIntent.OnSendClicked>()
        // Only the AppAction is passed on, so actionFlow never receives the intent wrapper.
        val sends = applyUseCase(sendClicks.map { it.appAction }, actionFlow, Dispatchers.IO)
        intentSubscriptions.incrementAndGet()
        val navigationClicks = upstream.filterIsInstance<Box2BoxIntroIntent.OnNavigationClicked>()
        val navigations = applyUseCase(navigationClicks.map { it.navigationReference }, reloadFlow, Dispatchers.IO)
        intentSubscriptions.incrementAndGet()
        // merge collects every branch at the same time, so no branch waits for another and their
        // outputs interleave as they arrive.
        return merge(
            stateFlow,
            loading,
            updates,
            sends,
            navigations,
            applyUseCase(upstream.filterIsInstance<Box2BoxIntroIntent.OnCloseClicked>(), footerFlow, null),
        )
    }

    /** Sends the destination's form as the first intent, from which the screen's first load is built. */
    fun init(params: cz.pridador.base.utils.form.model.data.Form) = dispatch(Box2BoxIntroIntent.OnViewInitialized(params))
}
