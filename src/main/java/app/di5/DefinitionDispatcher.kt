/*
 * Builds dependency-injection objects on demand, with the integer kind fixed at construction
 * choosing which one. Most branches read the first argument as a Koin Scope and pull their
 * dependencies from it through get, with either no qualifier or a named one; a few build objects
 * with no arguments. Kinds 0 to 3 pass both arguments straight to external factory functions. Kind
 * 16 instead copies queued-log fields into a preferences wrapper and returns Unit. A mismatch
 * between the caller's arguments and the branch's casts throws at runtime.
 */
package app.di5

import setup.SetupNavigationRouter
import app.bottombar.KoinServiceProvider
import lazyutils.LazyUtils
import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragment
import cz.pridador.base.android.bottombar.ui.fragment.RootHostFragment
import cz.pridador.base.android.catalog.ui.fragment.HomepageCatalogFragment
import cz.pridador.base.android.catalog.ui.fragment.LocalTitleFragment
import cz.pridador.base.android.catalog.ui.fragment.ProductListFragment
import cz.pridador.base.android.deliverypayment.ui.fragment.DeliveryPaymentFragment
import cz.pridador.base.android.order.ui.di.createGlobalDestinations
import cz.pridador.base.android.order.ui.di.createOrderBottomBarItem
import cz.pridador.base.android.order.ui.di.createOrderBottomBarItemVariant
import cz.pridador.base.android.order.ui.di.createOrderNotificationResolver
import cz.pridador.base.android.product.detail.ui.fragment.ProductDetailFragment
import cz.pridador.base.android.setup.ui.fragment.QuadeZoFragment
import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import cz.pridador.base.cart.summary.ui.fragment.CartSummaryFragment
import cz.pridador.base.lib.analytics.model.data.LifecycleLogManager
import cz.pridador.base.lib.log.event.model.data.QueuedLogs
import countries.CountryRepository
import e81.ProviderWrapper
import org.koin.core.parameter.ParametersHolder
import app.di.services.AppServiceProvider
import cartsummary.serialization.CartSummaryParams
import interceptors.InterceptorList
import app.di.modules2.ClientProvider
import app.router.auth.UserRepository
import content.uri.ContentUriResolver
import signalr.CoreSignalRManager
import h61.UserSession
import core.util.CatalogHomepageNavigationRouter
import i50.DefaultsProvider
import display.DisplayInfo
import app.di6.ChatDetailViewModel
import app.di6.ConfirmCityItemsState
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import j11.DefaultServiceFactory
import j11.ServiceAdapter
import cz.pridador.base.lib.settings.navigation.command.country.CountryChangedGoToHomepageCommand
import app.country.CountryUserAdapter
import app.country.CountryUserProvider
import app.country.VisitorIdProvider
import app.settings4.PreferencesWrapper
import ja1.ApplicationDelegateSet
import app.navigation22.EshopLaunchHandler
import app.navigation22.ScreenDependencies
import app.empty.NoOpAdapter
import app.vision2.FeatureFlagGate
import k11.Session
import l11.AuthorizationProvider
import l11.AuthorizationSource
import l11.AuthorizationWrapper
import org.koin.core.qualifier.qualifier
import app.lifecycle4.ActivityLifecycleLogger
import featureflag.FeatureFlagRepository
import n11.UserAuthRepository
import flow.state.StateHolder
import preferences.PreferencesProvider
import app.settings.theme.ThemeSettingsStore
import app.context.DefaultFactory
import app.context.ThemeHolder
import app.permission.AppProvider
import serverconfig.ServerConfigRepository
import app.cart.usedproduct.UsedProductDialogInterceptor
import app.device.DeviceInfoProvider
import delegate.ApplicationDelegate
import kotlinx.serialization.json.Json
import app.deeplink.NavigationEntry
import app.content.ContentFactories
import tab.TabIdentifier
class DefinitionDispatcher(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Both parameters are untyped. Each branch casts what it needs, so a wrong or null argument
     * fails here rather than at compile time.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 28 have their own branches. Every other value, including negative numbers,
        // falls through to the final else and yields a new ConfirmCityItemsState.
        return when (kind) {
            // These four branches need both arguments. A null p2 fails the ParametersHolder cast.
            0 -> createOrderNotificationResolver(p1 as Scope, p2 as ParametersHolder)
            1 -> createGlobalDestinations(p1 as Scope, p2 as ParametersHolder)
            2 -> createOrderBottomBarItem(p1 as Scope, p2 as ParametersHolder)
            3 -> createOrderBottomBarItemVariant(p1 as Scope, p2 as ParametersHolder)
            // The HttpClient must be registered under the name "ApiSvc". An unqualified HttpClient
            // does not satisfy this lookup.
            4 -> CountryRepository((p1 as Scope).get<HttpClient>(qualifier("ApiSvc")))
            5 -> Session((p1 as Scope).get<DeviceInfoProvider>(null))
            // The settings store is created fresh on each call and handed to StateHolder, so every
            // resolution gets its own store instance.
            6 -> { val store: ThemeSettingsStore = ThemeSettingsStore((p1 as Scope).get<PreferencesProvider>(null)); StateHolder(store) }
            // The scope is passed together with the index 1, and the resulting provider is wrapped
            // in a ServiceAdapter.
            7 -> { val configurator: AppServiceProvider = AppServiceProvider(p1 as Scope, 1); ServiceAdapter(configurator) }
            8 -> DefaultServiceFactory()
            // Both dependencies are resolved eagerly, before the command is constructed. If either
            // is missing from the scope, resolution fails before any command exists.
            9 -> { val scope = p1 as Scope; val fk: SetupNavigationRouter = scope.get<SetupNavigationRouter>(null); val sp: CoreSignalRManager = scope.get<CoreSignalRManager>(null); CountryChangedGoToHomepageCommand(fk, sp) }
            10 -> { val scope = p1 as Scope; AuthorizationProvider(scope.get<AppProvider>(null), scope.get<UserRepository>(null)) }
            11 -> AuthorizationWrapper((p1 as Scope).get<AuthorizationSource>(null))
            12 -> { val scope = p1 as Scope; UserAuthRepository(scope.get<UserRepository>(null), scope.get<UserRepository>(null)) }
            13 -> UserSession((p1 as Scope).get<DisplayInfo>(null))
            // ContentUriResolver is returned as is, with no construction, so every call yields the
            // same object.
            14 -> ContentUriResolver
            15 -> NoOpAdapter()
            // Here p1 is the preferences wrapper and p2 the queued logs, not a Scope. The summary
            // goes through the wrapper's putString, while the count and the first timestamp are
            // written through its underlying store. The branch returns Unit, not an object.
            16 -> { val summary: PreferencesWrapper = (p1 as PreferencesWrapper); val count: QueuedLogs = (p2 as QueuedLogs); summary.putString("logsSummary", count.logsSummary); val logsCount = count.logsCount; val store = summary.store; store.putInt(logsCount, "logsCount"); store.putLong(count.firstLogTimestamp, "firstLogTimestamp"); Unit }
            17 -> FeatureFlagGate((p1 as Scope).get<FeatureFlagRepository>(null))
            // This branch resolves the same PreferencesProvider type that kind 20 also uses.
            18 -> { val scope = p1 as Scope; val link: PreferencesProvider = scope.get<PreferencesProvider>(null); CountryUserProvider(link, scope.get<ServerConfigRepository>(null)) }
            // Kinds 19 and 20 both ask the scope for a CountryUserProvider, so they can only
            // resolve once kind 18's product, or another CountryUserProvider definition, is
            // registered.
            19 -> CountryUserAdapter((p1 as Scope).get<CountryUserProvider>(null))
            20 -> { val scope = p1 as Scope; VisitorIdProvider(scope.get<PreferencesProvider>(null), scope.get<CountryUserProvider>(null)) }
            21 -> DefaultsProvider()
            22 -> {
                val scope = p1 as Scope
                EshopLaunchHandler(
                    scope.get<AppProvider>(null),
                    scope.get<CatalogHomepageNavigationRouter>(null)
                )
            }
            23 -> {
                val scope = p1 as Scope
                // Each lazy wraps a ClientProvider bound to the scope and an index from 6 to 12.
                // Nothing is fetched until a value is first read, and with the default mode that
                // first read is synchronized.
                val first = lazy(ClientProvider(scope, 6))
                val second = lazy(ClientProvider(scope, 7))
                val third = lazy(ClientProvider(scope, 8))
                val fourth = lazy(ClientProvider(scope, 9))
                val fifth = lazy(ClientProvider(scope, 10))
                val sixth = lazy(ClientProvider(scope, 11))
                val seventh = lazy(ClientProvider(scope, 12))
                // the last two lazy dependencies are passed in swapped order
                ScreenDependencies(
                    first,
                    second,
                    third,
                    fourth,
                    fifth,
                    seventh,
                    sixth,
                    scope.get<List<String>>(qualifier("SCREEN_VIEW_DISABLED_FRAGMENTS"))
                )
            }
            // The list is built again on each call and holds fully qualified class names from
            // Class.getName. Order and repeats are kept exactly as written.
            24 -> kotlin.collections.listOf(
    HomepageCatalogFragment::class.java.name,
    ProductDetailFragment::class.java.name,
    ProductListFragment::class.java.name,
    LocalTitleFragment::class.java.name,
    HomepageCatalogFragment::class.java.name,
    QuadeZoFragment::class.java.name,
    RootHostFragment::class.java.name,
    BottomBarFragment::class.java.name,
)
            // The ViewModel is built with no arguments, so the scope is not consulted.
            25 -> ChatDetailViewModel()
            26 -> {
                val scope = p1 as Scope
                // Delegates are passed in this order, and the two qualified ones must be
                // registered under exactly these names or resolution fails. The last delegate
                // defers its scope lookup through KoinServiceProvider index 9.
                ApplicationDelegateSet(
                    scope.get<ApplicationDelegate>(
                        qualifier("PlutoInitializationApplicationDelegate")
                    ),
                    ActivityLifecycleLogger(
                        scope.get<LifecycleLogManager>(null)
                    ),
                    scope.get<ApplicationDelegate>(qualifier("MockServerApplicationDelegate")),
                    ProviderWrapper(
                        KoinServiceProvider(scope, 9)
                    ),
                )
            }
            // The interceptor list holds exactly one UsedProductDialogInterceptor. It is built
            // from the scope's DefaultFactory, ThemeHolder and Json instances, all of which must
            // be resolvable.
            27 -> { val scope = p1 as Scope; val screenParams: DefaultFactory = scope.get<DefaultFactory>(null); val otherUsers: ThemeHolder = scope.get<ThemeHolder>(null); val categoryName: Json = scope.get<Json>(null); val items: Array<KtorInterceptor> = arrayOf(UsedProductDialogInterceptor(screenParams, otherUsers, categoryName)); InterceptorList(items) }
            // The list order puts DeliveryPaymentFragment's factory before CartSummaryFragment's.
            // The cart summary starts from CartSummaryParams with both values null. The tab
            // identifier comes from LazyUtils.cartContentFactory on every call.
            28 -> { val startPixel: DeliveryPaymentFragment.Factory = DeliveryPaymentFragment.Factory(false); val container: CartSummaryParams = CartSummaryParams(null, null); val indicatorHeight: List<NavigationEntry> = kotlin.collections.listOf(startPixel, CartSummaryFragment.Factory(container)); val clickedText: TabIdentifier = LazyUtils.cartContentFactory(); ContentFactories(clickedText, indicatorHeight) }
            else -> ConfirmCityItemsState()
        }
    }
}
