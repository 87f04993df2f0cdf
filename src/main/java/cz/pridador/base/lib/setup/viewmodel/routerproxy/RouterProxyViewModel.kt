/*
 * Drives the router proxy screen. Navigation inputs are acted on only after the view has
 * initialized, through a state mapper. That mapper gets this view model together with the stack
 * router, update checker, setup, settings and rating routers, country selector, referrer logger,
 * notification handler and intent resolver. Bottom bar selections only reset the state's side
 * effect to a no-op. Both pipelines run on the IO dispatcher and are merged into the single flow
 * that transform returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.setup.viewmodel.routerproxy

import cz.pridador.base.utils.navigation.command.SideEffect

import app.flow3.BlockOperatorFlow
import af1.k0_2
import app.flow3.BuilderFlow
import kotlinx.coroutines.flow.SharedFlow
import app.callbacks.FunctionCallback
import app.country2.CountrySelector
import kotlinx.coroutines.Dispatchers
import app.eventlog.EventLogHelper
import kotlinx.coroutines.flow.combineTransform
import app.routing2.NotificationHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.merge
import app.ui.message.EventMessagePresenter
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.routing.FragmentRouterHolder
import app.chat.logging.ChatReferrerLogger
import app.coroutines4.PrivacyConsentFlowAdapter
import app.flow9.RouterProxyStateMapper
import app.flow9.RouterProxyViewState
import rating.AppRatingNavigationRouter
import app.router.command.IntentResolver
import settings.SettingsRouter
import setup.SetupNavigationRouter
import setup.update.UpdateDialogChecker
import userweb.UserWebNavigationRepository
import kotlinx.coroutines.flow.filterIsInstance
import app.mvi.Transformer
import kotlinx.coroutines.flow.map

/**
 * The view state starts with both flags false and a no-op side effect.
 */
class RouterProxyViewModel(
    stackNavigationRouter: FragmentRouterHolder,
    navigationInputs: NotificationHandler,
    intentResolver: IntentResolver,
    appUpdateProvider: UpdateDialogChecker,
    setupNavigationRouter: SetupNavigationRouter,
    logAppOpenUrlUseCase: ChatReferrerLogger,
    appRatingNavigationRouter: AppRatingNavigationRouter,
    countrySetupManager: CountrySelector,
    settingsRouter: SettingsRouter,
    internal val bottomBarItems: List<@JvmSuppressWildcards Transformer>,
    internal val tabRoutes: List<@JvmSuppressWildcards Transformer>,
    internal val privacyConsents: PrivacyConsentFlowAdapter,
    internal val messages: EventMessagePresenter,
    internal val eventLogHelper: EventLogHelper,
    private val userWebNavigationRepository: UserWebNavigationRepository,
) : BaseViewModel<RouterProxyViewState>(
    RouterProxyViewState(false, false, SideEffect.doNothing()),
) {

    /**
     * Each inputs value emitted by the navigation pipeline in transform is handed to this mapper,
     * which holds a reference back to this view model.
     */
    private val navigationEffects = FunctionCallback(
        RouterProxyStateMapper(
            viewModel = this,
            router = stackNavigationRouter,
            appUpdateProvider = appUpdateProvider,
            setupRouter = setupNavigationRouter,
            countrySetupManager = countrySetupManager,
            settingsRouter = settingsRouter,
            appRatingRouter = appRatingNavigationRouter,
            logAppOpenUrlUseCase = logAppOpenUrlUseCase,
            navigationInputs = navigationInputs,
            intentResolver = intentResolver,
        ),
        2,
    )

    /**
     * Selecting a bottom bar item only emits a no-op side effect: each selection becomes a reducer
     * that sets the state's side effect to doNothing.
     */
    private val sideEffectFlow = FunctionCallback({ selections ->
        (selections as Flow<*>).map { state { copy(sideEffect = SideEffect.doNothing()) } }
    }, 2)

    override fun transform(flow: SharedFlow<Request>): Flow<*> {
        // Only the latest view initialization is kept while the inputs are awaited
        val viewInitialized = BlockOperatorFlow(
            BuilderFlow(26, flow.filterIsInstance<RouterProxyIntent.OnViewInitialized>()),
            { _, _ -> },
        ).buffer(1, BufferOverflow.DROP_OLDEST)
        // combineTransform emits nothing until both flows have emitted once, then emits the latest
        // inputs whenever either side emits. Inputs A arriving before initialization are held and
        // emitted once the view initializes. Later inputs B are emitted at once. A repeated
        // initialization emits B again.
        val navigation = combineTransform(
            viewInitialized,
            k0_2(flow.filterIsInstance<RouterProxyIntent.OnNewInputs>(), 1),
        ) { _, newInputs -> emit(newInputs) }
        // Navigation and bottom bar pipelines run independently, so a slow navigation step does
        // not delay selection handling.
        return merge(
            navigation.applyUseCase(navigationEffects, dispatcher = Dispatchers.IO),
            flow.filterIsInstance<RouterProxyIntent.OnBottomBarItemSelected>()
                .applyUseCase(sideEffectFlow, dispatcher = Dispatchers.IO),
        )
    }
}
