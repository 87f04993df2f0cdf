@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.router.command

import app.cart.collect.SetupStepRunner
import app.chat.logging.ChatReferrerLogger
import app.country2.CountrySelector
import app.coroutines4.PrivacyConsentFlowAdapter
import app.eventlog.EventLogHelper
import app.mvi.Transformer
import app.routing.FragmentRouterHolder
import app.routing2.NotificationHandler
import app.routing2.StackRedirectMapper
import cz.pridador.base.lib.setup.model.data.quadezo.input.RouterProxyInputs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import rating.AppRatingNavigationRouter
import settings.SettingsRouter
import setup.SetupNavigationRouter
import setup.update.UpdateDialogChecker

/**
 * The router proxy screen's use case: each new inputs value is handled by a RouterProxyHandler,
 * which reads the steps and handlers held here, and its router effects are emitted.
 */
internal class RouterProxyDependencies(
    stackNavigationRouter: FragmentRouterHolder,
    appUpdateProvider: UpdateDialogChecker,
    setupNavigationRouter: SetupNavigationRouter,
    countrySetupManager: CountrySelector,
    settingsRouter: SettingsRouter,
    val eventLogHelper: EventLogHelper,
    val ratingSource: AppRatingNavigationRouter,
    val openAppHandler: ChatReferrerLogger,
    val notificationStep: NotificationHandler,
    val intentResolver: IntentResolver,
    val setupSteps: List<Transformer>,
    val permissionSteps: List<Transformer>,
    val privacyConsent: PrivacyConsentFlowAdapter,
) : Transformer {

    /** Turns redirect parameters into the stack screens command. */
    val redirectStep = StackRedirectMapper(stackNavigationRouter)

    /** The app update step; a non-null result carries the update command and its awaited result. */
    @Suppress("UNCHECKED_CAST")
    val startupRunner = SetupStepRunner(appUpdateProvider, setupNavigationRouter) as suspend (Unit) -> Result<Any?>

    /** The country selection step; a non-null result carries the country command and its awaited result. */
    @Suppress("UNCHECKED_CAST")
    val shutdownRunner = SetupStepRunner(countrySetupManager, settingsRouter) as suspend (Unit) -> Result<Any?>

    /**
     * A newer inputs value cancels the handling of the previous one.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> =
        transformLatest { inputs ->
            emitAll(flow<RouterEffect>(RouterProxyHandler(this@RouterProxyDependencies, inputs as RouterProxyInputs)))
        }
}
