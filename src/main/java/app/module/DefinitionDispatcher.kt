/*
 * Builds dependency-injection objects for several Koin definitions in one class, which stands in
 * for a definition lambda of the form (receiver, parameters) -> instance. The integer fixed at
 * construction picks a single branch of invoke for the whole life of the object. In most branches
 * the receiver is a Koin Scope, and collaborators are pulled from it with get or getAll before the
 * constructor is called. Other branches ignore the receiver and build objects from constants, or
 * read the running SDK level. Only branch 13 uses the second argument.
 */
package app.module

import android.os.Build
import app.account.key.UserWebAccountKey
import app.strings2.UiLabels
import app.account.intent.AccountViewModel
import app.sync2.ActionListLoader
import app.args.FragmentArgs
import app.bottombar.KoinServiceProvider
import app.checkout.navigation.CheckoutNavigator
import app.checkout.navigation.DefaultCheckoutNavigator
import app.obtenex.ValroTecRepository
import app.configstore.ConfigRepository
import remoteconfig.RemoteConfigWrapper
import app.result2.CustomTabsSessionHolder
import navigation.DetailNavigationRouter
import app.device.DeviceInfoProvider
import app.diagnostics.CrashlyticsTracker
import app.eshop.EshopDefaults
import app.eventlog.EventLogHelper
import app.eventlog.EventLogModule
import app.eventlog.EventLogScopeProvider
import featureflag.FeatureFlagRepository
import app.featureflag2.FeatureFlagSource
import app.form.FormService
import app.history.FeatureFlagsHolder
import app.history.NavigationHistoryHolder
import app.resources2.DrawableResources
import checkout.locker.ValroTecHub
import app.client.request.EventLogSender
import app.eventlog2.ErrorLogHandler
import app.eventlog2.ErrorLogger
import app.eventlog2.EventLogHolder
import app.eventlog2.LogUtils
import app.eventlog2.SettingsPersistence
import app.logview.GenericView
import app.navigation.ProductInfoNavigationRouter
import app.network.ApiClient
import app.permission.AppProvider
import app.permissions.PermissionFlags
import app.productdetail.ProductDetailFactoryBinder
import app.productdetail.ProductDetailNotificationResolver
import app.productinfo.ProductInfoNavigatorImpl
import remoteconfig.RemoteConfig
import app.reporting.ErrorReporter
import app.request.RequestValue
import app.runtime.flags.ItemListHolder
import app.serialization.factory.LongValue
import app.serialization.factory.RequestResolver
import serverconfig.ServerConfigRepository
import app.settings4.Callback
import app.settings4.SettingsFactoryHolder
import app.settings.persistence.SettingsStore
import app.account.flow.SignalRConnectionFactory
import app.content.ContentFactories
import tab.TabIdentifier
import tracking.TrackingRepository
import app.router.auth.UserRepository
import app.vision.VisionNavigationRouter
import app.wizard.WizardCommandFactory
import cz.pridador.base.android.account.menu.ui.fragment.UserWebAccountFragment
import cz.pridador.base.android.identity.ui.fragment.RegisterFragment
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.base.lib.eshop.wizard.model.EshopWizardConstsConfig
import cz.pridador.base.lib.wizard.model.WizardConstsConfig
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Shared body of several definition lambdas; [switching] selects which one runs.
class DefinitionDispatcher(@JvmField val switching: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The type of the receiver depends on the branch: ContextState in 0, FragmentArgs in 13 and
     * Scope in the branches that resolve dependencies. If switching and receiver are paired
     * wrongly, the cast throws ClassCastException. Any value not matched below, including negative
     * ones and anything from 29 up, falls into the else branch.
     */
    override fun invoke(receiver: Any?, parameters: Any?): Any? =
        when (switching) {
            // Returns the receiver itself, only narrowed to ContextState, so nothing new is
            // created here.
            0 -> receiver as ContextState
            1 -> {
                val scope = receiver as Scope
                AccountViewModel(
                    scope.get(AppProvider::class, null),
                    scope.get(RemoteConfig::class, null))
            }
            2 -> RemoteConfigWrapper((receiver as Scope).get(RemoteConfig::class, null))
            // Branches 3 and 4 build the same Regular item and differ only in its first argument,
            // 4 against 5. Each call creates a new fragment factory and a new key object.
            3 -> BottomBarItem.Regular(
                4, 1346564, "account",
                UiLabels.menu,
                DrawableResources.navMenuOutline,
                DrawableResources.navMenuFill,
                UserWebAccountFragment.Factory(),
                UserWebAccountKey().id(),
                "menu")
            4 -> BottomBarItem.Regular(
                5, 1346564, "account",
                UiLabels.menu,
                DrawableResources.navMenuOutline,
                DrawableResources.navMenuFill,
                UserWebAccountFragment.Factory(),
                UserWebAccountKey().id(),
                "menu")
            5 -> EshopDefaults()
            6 -> EshopWizardConstsConfig()
            7 -> {
                val scope = receiver as Scope
                WizardCommandFactory(
                    scope.get(WizardConstsConfig::class, null),
                    scope.get(FeatureFlagRepository::class, null))
            }
            // Looks up the definition registered for the ConfigRepository class and types the
            // result as Callback before passing it to SettingsStore.
            8 -> SettingsStore((receiver as Scope).get<Callback>(ConfigRepository::class, null))
            9 -> {
                val enabled = PermissionFlags.enabled
                val sdk = Build.VERSION.SDK_INT
                // Permissions unavailable on the running SDK are left out
                setOfNotNull(
                    "android.permission.CAMERA",
                    "android.permission.ACCESS_FINE_LOCATION",
                    if (sdk < 31) null else "android.permission.ACCESS_COARSE_LOCATION",
                    if (sdk >= 33) "android.permission.POST_NOTIFICATIONS" else null)
            }
            10 -> ProductInfoNavigatorImpl(
                (receiver as Scope).get(ProductInfoNavigationRouter::class, null))
            11 -> ProductDetailNotificationResolver(
                (receiver as Scope).get(DetailNavigationRouter::class, null))
            12 -> ProductDetailFactoryBinder()
            13 -> {
                val fragmentArgs = receiver as FragmentArgs
                val value = parameters as RequestValue
                // The request's content is resolved through contentResolver in the context of the
                // fragment arguments.
                val resolved = RequestResolver.resolve(value.content, RequestResolver.contentResolver, fragmentArgs)
                val position = value.position
                // The list always has two entries. Index 0 holds the resolved content, and index 1
                // holds the position, boxed as LongValue and resolved through positionResolver
                // with the same fragment arguments.
                mutableListOf(
                    resolved,
                    RequestResolver.resolve(LongValue(position), RequestResolver.positionResolver, fragmentArgs))
            }
            14 -> NavigationHistoryHolder()
            15 -> FeatureFlagsHolder((receiver as Scope).get(FeatureFlagSource::class, null))
            16 -> CustomTabsSessionHolder((receiver as Scope).get(ServerConfigRepository::class, null))
            17 -> {
                val fragments = listOf(RegisterFragment.Factory(null))
                // The tab identity given here repeats the code and "account" label used by the
                // bottom bar items in branches 3 and 4.
                val tab = TabIdentifier(1346564, "account")
                ContentFactories(tab, fragments)
            }
            18 -> {
                val scope = receiver as Scope
                val module = EventLogModule.module
                // The service provider wraps the current scope, so EventLogHolder resolves its
                // services from that scope rather than from a separate container.
                val serviceProvider = KoinServiceProvider(scope, 5)
                EventLogHolder(serviceProvider)
            }
            19 -> LogUtils()
            // The list holds one path, so this holder covers only that logging endpoint.
            20 -> ItemListHolder(null, 1, listOf("/api/log/v2/logs"))
            21 -> SettingsPersistence((receiver as Scope).get(SettingsFactoryHolder::class, null), 0)
            22 -> {
                val scope = receiver as Scope
                // LogUtils comes from the scope rather than being created here, so ErrorLogger
                // receives whatever instance that definition supplies.
                val logUtils = scope.get<LogUtils>(LogUtils::class, null)
                val provider = EventLogScopeProvider(scope, 0)
                ErrorLogger(logUtils, provider, scope.get(FeatureFlagRepository::class, null))
            }
            23 -> {
                val scope = receiver as Scope
                ErrorLogHandler(
                    scope.get(CrashlyticsTracker::class, null),
                    scope.get(EventLogHelper::class, null),
                    scope.getAll<ErrorReporter>(ErrorReporter::class).toList())
            }
            24 -> {
                // The "LogApi" qualifier picks one specific ApiClient definition. A plain
                // unqualified lookup would resolve a different binding, or fail if only qualified
                // ones exist.
                val qualifier = named("LogApi")
                EventLogSender((receiver as Scope).get(ApiClient::class, qualifier))
            }
            25 -> {
                val scope = receiver as Scope
                GenericView(
                    scope.get(EventLogSender::class, null),
                    scope.get(TrackingRepository::class, null),
                    scope.get(DeviceInfoProvider::class, null),
                    scope.get(AppProvider::class, null),
                    scope.get(ActionListLoader::class, null),
                    scope.get(UserRepository::class, null))
            }
            26 -> {
                val scope = receiver as Scope
                // ValroTecRepository shares its hub with whoever else resolves ValroTecHub from
                // this scope. Branch 27 shows one way such a hub is built.
                ValroTecRepository(
                    scope.get(FormService::class, null),
                    scope.get(ValroTecHub::class, null))
            }
            27 -> ValroTecHub((receiver as Scope).get(SignalRConnectionFactory::class, null))
            28 -> DefaultCheckoutNavigator()
            else -> {
                // CheckoutNavigator needs three resolved collaborators, while branch 28 builds
                // DefaultCheckoutNavigator with none.
                val scope = receiver as Scope
                CheckoutNavigator(
                    scope.get(RemoteConfig::class, null),
                    scope.get(FeatureFlagRepository::class, null),
                    scope.get(VisionNavigationRouter::class, null))
            }
        }
}
