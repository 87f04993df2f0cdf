@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow9

import analytics.AnalyticsLogger
import app.country2.CountrySelector
import app.mvi.applyUseCase
import app.router.command.IntentResolver
import app.router.command.RouterEffect
import com.bumptech.glide.e_2
import cz.pridador.base.lib.setup.model.data.quadezo.input.RouterProxyInputs
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyViewModel
import featureflags.FeatureFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import locale.LocaleManager
import navigation.NavigationHelper
import resources.ResourceProvider
import setup.update.UpdateDialogChecker
import setupstate.SetupStateHolder

/**
 * Supplies the view state flow for the router proxy screen from its input flow.
 */
class RouterProxyStateMapper(
    private val useCase: RouterProxyViewModel,
    private val navigationHelper: NavigationHelper,
    private val updateChecker: UpdateDialogChecker,
    private val settingsRepository: FeatureFlags,
    private val uiStateRepository: CountrySelector,
    private val resourceProvider: ResourceProvider,
    private val setupStateHolder: SetupStateHolder,
    private val localeManager: LocaleManager,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcher: IntentResolver,
    ) : Function1<Flow<RouterProxyInputs>, Flow<RouterProxyViewState>> {
    /**
     * The use case built from these helpers turns each input into router effects, and useCase then
     * reduces each effect into a view state.
     */
    override fun invoke(flowInput: Flow<RouterProxyInputs>): Flow<RouterProxyViewState> =
        flowInput.applyUseCase(
            e_2(
                navigationHelper,
                updateChecker,
                settingsRepository,
                uiStateRepository,
                resourceProvider,
                useCase.eventLogHelper,
                setupStateHolder,
                localeManager,
                analyticsLogger,
                dispatcher,
                useCase.bottomBarItems,
                useCase.tabRoutes,
                useCase.privacyConsents
            ),
            null
        ).map<RouterEffect, RouterProxyViewState>(useCase)
}
