@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow9

import app.chat.logging.ChatReferrerLogger
import app.country2.CountrySelector
import app.coroutines4.PrivacyConsentFlowAdapter
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.router.command.IntentResolver
import app.router.command.RouterEffect
import app.router.command.RouterProxyDependencies
import app.routing.FragmentRouterHolder
import app.routing2.NotificationHandler
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import rating.AppRatingNavigationRouter
import settings.SettingsRouter
import setup.SetupNavigationRouter
import setup.update.UpdateDialogChecker

/**
 * Supplies the view state reducers for the router proxy screen from its input flow.
 */
class RouterProxyStateMapper(
    private val viewModel: RouterProxyViewModel,
    private val router: FragmentRouterHolder,
    private val appUpdateProvider: UpdateDialogChecker,
    private val setupRouter: SetupNavigationRouter,
    private val countrySetupManager: CountrySelector,
    private val settingsRouter: SettingsRouter,
    private val appRatingRouter: AppRatingNavigationRouter,
    private val logAppOpenUrlUseCase: ChatReferrerLogger,
    private val navigationInputs: NotificationHandler,
    private val intentResolver: IntentResolver,
    ) : (Any?) -> Any? {
    /**
     * The use case built from these helpers turns each input into router effects, and each effect
     * then becomes a reducer of the view model's state (BririNoLambda kind 0).
     */
    override fun invoke(flowInput: Any?): Any? =
        (flowInput as Flow<Any?>).applyUseCase(
            RouterProxyDependencies(
                router,
                appUpdateProvider,
                setupRouter,
                countrySetupManager,
                settingsRouter,
                viewModel.eventLogHelper,
                appRatingRouter,
                logAppOpenUrlUseCase,
                navigationInputs,
                intentResolver,
                viewModel.bottomBarItems,
                viewModel.tabRoutes,
                viewModel.privacyConsents
            ),
            null
        ).map { effect -> BaseViewModel.bririNo(viewModel, BririNoLambda(effect as RouterEffect, 0, viewModel)) }
}
