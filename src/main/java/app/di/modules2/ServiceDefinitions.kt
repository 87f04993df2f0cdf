/*
 * Builds the objects behind a set of Koin definitions, one selector per definition, resolving each
 * dependency from the Scope passed to invoke. Several selectors obtain HttpClients through
 * ClientCache.getOrCreate. Each of these passes a client name, the URL of a server derived from
 * the ServerConfigRepository, and a builder function (a FlowMapper or ClientProvider bound to the
 * same scope). Other selectors construct services from scoped dependencies or compute a
 * ServerTimeout from debug flags. Some return an already registered instance cast to another type,
 * so one object answers to several types.
 */
package app.di.modules2

import account.AccountStatusUseCase
import tracking.AnalyticsBridge
import interceptor.ExtraInterceptor
import app.action.dispatch.IdentityStatusChecker
import app.analytics.FirebaseAnalyticsService
import app.analytics.FirebaseEventTracker
import app.analytics2.AnalyticsUserPropertiesReporter
import app.settings4.SettingsFactoryHolder
import app.destinations.ServiceProvider
import app.country.VisitorIdProvider
import app.debug.AppVersion
import app.device.DeviceInfoProvider
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation9.AnalyticsApiProvider
import app.permission.AppProvider
import app.permission.SettingsStore
import app.request.ConfigStore
import twofactor.TwoFactorRepository
import app.router.auth.Repository
import app.router.auth.UserRepository
import app.sync2.ActionListLoader
import app.sync2.AnalyticsParsingTracker
import app.sync2.OpenPathUseCase
import app.sync2.CacheCleaner
import app.sync2.UserAgentProvider
import app.tasks2.DeviceListRepository
import webnavigation.WebNavigationRouter
import com.google.firebase.analytics.FirebaseAnalytics
import cz.pridador.base.api.debug.api.model.DebugSettings
import cz.pridador.base.utils.net.model.data.ServerTimeout
import org.koin.core.qualifier.named
import serverconfig.ServerConfigRepository
import filecache.FileCacheHelper
import app.form.FormService
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import kotlinx.serialization.json.Json
import app.bottombar.KoinServiceProvider
import io.ktor.client.plugins.cookies.CookiesStorage
import model.serial.HttpClientHolder
import model.serial.Marker
import model.serial.RequestFilter
import org.koin.core.parameter.ParametersHolder
import preferences.PreferencesProvider
import app.session.UserSession
import app.util2.getApiServer
import app.util2.getApiSvcServer
import app.util2.getIdentityConnectorServer
import app.util2.getServerFromStoredIdentity
import app.util2.getLogApiServer
import servers.noLoggingServer
import app.util2.getTransportServer
import app.threading.ClockSource
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * The selector is fixed at construction; invoke resolves dependencies from the scope given in that
 * call, not from one stored on the instance.
 */
class ServiceDefinitions(val selector: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return when (selector) {
            0 -> {
                scope.get(AppVersion::class, null) as AppVersion
                val type = Proxy.Type.HTTP
                val address = InetSocketAddress.createUnresolved("", 80)
                // The proxy is built but not used
                Proxy(type, address)
                // This branch's result is the Marker, and a new one is created on every invoke.
                Marker()
            }
            1 -> {
                // The Identity client's URL comes from the server stored with the identity, and
                // FlowMapper selector 4 supplies the builder.
                ClientCache.getOrCreate(
                    "Identity",
                    getServerFromStoredIdentity(scope.get(ServerConfigRepository::class, null) as ServerConfigRepository).serverConfig.url,
                    FlowMapper(scope, 4) as () -> HttpClient
                )
            }
            2 -> {
                ClientCache.getOrCreate(
                    "IdentityConnector",
                    getIdentityConnectorServer(scope.get(ServerConfigRepository::class, null) as ServerConfigRepository).serverConfig.url,
                    FlowMapper(scope, 3) as () -> HttpClient
                )
            }
            3 -> {
                // ClientProvider selector 2 builds this client with every AllInterceptors entry
                // except LogApiInterceptor instances.
                ClientCache.getOrCreate(
                    "LogApi",
                    getLogApiServer(scope.get(ServerConfigRepository::class, null) as ServerConfigRepository).serverConfig.url,
                    ClientProvider(scope, 2) as () -> HttpClient
                )
            }
            4 -> {
                ClientCache.getOrCreate(
                    "Transport",
                    getTransportServer(scope.get(ServerConfigRepository::class, null) as ServerConfigRepository).serverConfig.url,
                    FlowMapper(scope, 7) as () -> HttpClient
                )
            }
            5 -> {
                // NoLogging and NoInterceptorsAndNoCookies (selector 7) take their URL from the
                // same noLoggingServer result and differ only in name and builder selector.
                ClientCache.getOrCreate(
                    "NoLogging",
                    noLoggingServer(scope.get(ServerConfigRepository::class, null) as ServerConfigRepository).serverConfig.url,
                    FlowMapper(scope, 6) as () -> HttpClient
                )
            }
            6 -> {
                scope.get(AppVersion::class, null) as AppVersion
                // A new MutableStateFlow is created here and its value read at once, so the
                // settings are exactly the all-false literal above.
                val debugSettings = MutableStateFlow(DebugSettings(false, false, false, false, false)).value as DebugSettings
                // Each long value is 100 times its default; when all three long flags are false
                // this gives socket 35000, request 40000 and connection 6000, passed to
                // ServerTimeout in that order.
                val requestTimeout = if (debugSettings.longRequestTimeoutEnabled) 4000000L else 40000L
                val connectionTimeout = if (debugSettings.longConnectionTimeoutEnabled) 600000L else 6000L
                val socketTimeout = if (debugSettings.longSocketTimeoutEnabled) 3500000L else 35000L
                ServerTimeout(socketTimeout, requestTimeout, connectionTimeout)
            }
            7 -> {
                ClientCache.getOrCreate(
                    "NoInterceptorsAndNoCookies",
                    noLoggingServer(scope.get(ServerConfigRepository::class, null) as ServerConfigRepository).serverConfig.url,
                    FlowMapper(scope, 5) as () -> HttpClient
                )
            }
            8 -> {
                // HttpClientHolder and Repository are both served by the single
                // CacheCleaner instance rather than new objects.
                scope.get(CacheCleaner::class, null) as HttpClientHolder
            }
            9 -> {
                scope.get(CacheCleaner::class, null) as Repository
            }
            10 -> {
                // ApiSvc and Api (selector 11) use ClientProvider selectors 1 and 0, which add
                // every AllInterceptors entry on top of the feature flag wrapper.
                ClientCache.getOrCreate(
                    "ApiSvc",
                    getApiSvcServer(scope.get(ServerConfigRepository::class, null) as ServerConfigRepository).serverConfig.url,
                    ClientProvider(scope, 1) as () -> HttpClient
                )
            }
            11 -> {
                ClientCache.getOrCreate(
                    "Api",
                    getApiServer(scope.get(ServerConfigRepository::class, null) as ServerConfigRepository).serverConfig.url,
                    ClientProvider(scope, 0) as () -> HttpClient
                )
            }
            12 -> {
                val deviceInfoProvider = scope.get(DeviceInfoProvider::class, null) as DeviceInfoProvider
                val platformInfo = scope.get(PreferencesProvider::class, null) as PreferencesProvider
                DeviceListRepository(deviceInfoProvider, platformInfo)
            }
            13 -> {
                // CookiesStorage and Repository resolve to the same DeviceListRepository built by
                // selector 12.
                scope.get(DeviceListRepository::class, null) as CookiesStorage
            }
            14 -> {
                scope.get(DeviceListRepository::class, null) as Repository
            }
            15 -> {
                // toSet drops filters that are equal to one another, so ActionListLoader sees each
                // distinct filter once; with no registered filters it gets an empty set.
                val filters = scope.getAll<RequestFilter>(RequestFilter::class).toSet() as Collection<*>
                ActionListLoader(filters)
            }
            16 -> {
                val appProvider = scope.get(AppProvider::class, null) as AppProvider
                val deviceInfoProvider = scope.get(DeviceInfoProvider::class, null) as DeviceInfoProvider
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                UserAgentProvider(appProvider, deviceInfoProvider, userRepository)
            }
            17 -> {
                val qualifier = named("ApiSvcWithoutGarmeLorInt")
                // Depends on the HttpClient registered under the ApiSvcWithoutGarmeLorInt
                // qualifier; resolution fails if none exists.
                val httpClient = scope.get(HttpClient::class, qualifier) as HttpClient
                AccountStatusUseCase(httpClient)
            }
            18 -> {
                // ServiceProvider is constructed here with this scope and selector 5 rather than
                // resolved from Koin, so a new one is built on every invoke.
                val provider = ServiceProvider(scope, 5)
                val fileHelper = scope.get(FileCacheHelper::class, null) as FileCacheHelper
                val settingsStore = scope.get(SettingsStore::class, null) as SettingsStore
                val authStateManager = scope.get(WebNavigationRouter::class, null) as WebNavigationRouter
                OpenPathUseCase(provider, fileHelper, settingsStore, authStateManager)
            }
            19 -> {
                // A new KoinServiceProvider with selector 8 is created on each call and handed to
                // IdentityStatusChecker.
                val provider = KoinServiceProvider(scope, 8)
                IdentityStatusChecker(provider)
            }
            20 -> {
                val analyticsApiProvider = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
                AnalyticsParsingTracker(analyticsApiProvider)
            }
            21 -> {
                // Returns the provider itself, not its flag value, so the remote flag is read each
                // time the provider is invoked rather than once here.
                FileCacheFlagProvider(scope)
            }
            22 -> {
                val formService = scope.get(FormService::class, null) as FormService
                ConfigStore(formService)
            }
            23 -> {
                val formService = scope.get(FormService::class, null) as FormService
                val json = scope.get(Json::class, null) as Json
                TwoFactorRepository(formService, json)
            }
            24 -> {
                val platformInfo = scope.get(PreferencesProvider::class, null) as PreferencesProvider
                SettingsFactoryHolder(platformInfo)
            }
            25 -> {
                VisitorIdProvider()
            }
            26 -> {
                val analyticsService = scope.get(FirebaseAnalyticsService::class, null) as FirebaseAnalyticsService
                val trackingConsent = scope.get(UserSession::class, null) as UserSession
                // Copying the getAll result into a new ArrayList gives the reporter a list of its
                // own, separate from the collection Koin returned.
                val plugins = ArrayList<ExtraInterceptor>(scope.getAll(ExtraInterceptor::class))
                val visitorSession = scope.get(ClockSource::class, null) as ClockSource
                val deviceInfoProvider = scope.get(DeviceInfoProvider::class, null) as DeviceInfoProvider
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                val appProvider = scope.get(AppProvider::class, null) as AppProvider
                // visitorSession goes third and plugins fourth in this call, not in the order they
                // were resolved above.
                AnalyticsUserPropertiesReporter(analyticsService, trackingConsent, visitorSession, plugins, deviceInfoProvider, userRepository, appProvider)
            }
            27 -> {
                // AnalyticsBridge is the same FirebaseAnalyticsService instance from selector 28.
                scope.get(FirebaseAnalyticsService::class, null) as AnalyticsBridge
            }
            28 -> {
                // The VisitorIdProvider comes from the scope; selector 25 builds one with no
                // arguments.
                val analytics = scope.get(FirebaseAnalytics::class, null) as FirebaseAnalytics
                val localeStore = scope.get(VisitorIdProvider::class, null) as VisitorIdProvider
                FirebaseAnalyticsService(analytics, localeStore)
            }
            else -> {
                // Any selector outside 0 to 28, negative ones included, builds a new
                // FirebaseEventTracker.
                FirebaseEventTracker()
            }
        }
    }
}
