/*
 * Builds dependency instances for a Koin container. Each instance holds a fixed kind and is called
 * like a Koin definition lambda, with the resolving Scope and a ParametersHolder. Each numbered
 * kind pulls its constructor arguments from that scope, so every type it asks for must be
 * registered there, or the lookup throws when the object is first built. Several kinds consume
 * each other's output: the uploader feeds the form repository, the log storage feeds the SignalR
 * factory, and PackageContext feeds the URI navigator. Kinds outside 0 to 28 build nothing; they
 * write setup values into preferences and return Unit.
 */
package app.di.definitions

import app.bottombar.KoinServiceProvider as BottomBarKoinServiceProvider
import app.checkout2.PaymentRouterHolder
import app.di3.KoinServiceProvider
import app.di8.UiEvents
import app.device.DeviceContext
import app.device.DeviceInfoProvider
import app.events.EventBus
import app.events.FeatureFlagProvider
import app.feedback.upload.AttachmentUploader
import requestbody.RequestBodyUtils
import app.form.submit.DynamicFormRepository
import app.holder.Definition
import app.holder.FactoryDefinition
import app.holder.ProviderHolder
import app.action.send.AppActionExecutor
import app.action.send.UriNavigator
import app.account.flow.SignalRConnectionFactory
import app.afterorder.payment.AfterOrderPaymentRepositoryImpl
import app.afterorder.payment.DeviceIdProvider
import app.afterorder.payment.InstallmentCalculatorRepository
import app.afterorder.payment.PaymentMethodsRepository
import app.afterorder.payment.QuickOrderRepository
import app.afterorder.payment.QuickOrderRepositoryImpl
import app.comparison2.CameraFeatureUtils
import app.di.services.AppServiceProvider
import app.diagnostics.CrashlyticsTracker
import app.dynamicform4.DynamicFormNavCommandFactory
import app.marker2.DeviceRepositoryImpl
import app.marker2.DeviceRepository
import app.messaging.AnalyticsViewModelFactoryProvider
import app.packagequery.PackageContext
import app.payment.api.AfterOrderPaymentApi
import app.payment.api.QuickOrderRepository as QuickOrderApi
import app.payment.api.QuickOrderRepository2
import app.permission.AppProvider
import app.permission.SettingsStore
import app.router.auth.UserRepository
import app.serverconfig.ServerConfigProvider
import app.serverconfig2.ServerConfigModule
import app.settings4.PreferencesWrapper
import app.settings4.SettingsFactoryHolder
import app.signalr.logs.SignalRLogStorage
import app.subscription.trial.PlatformPaymentChecker
import app.ui.message.EventMessagePresenter
import x20.AppUpdateCallback
import cz.pridador.base.lib.setup.model.data.SetupSettings
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import app.form.FormService
import filecache.FileCacheHelper
import featureflag.FeatureFlagRepository
import app.eventlog.EventLogHelper
import webnavigation.WebNavigationRouter
import app.update.AppUpdateRouter
import config.AppConfig
import app.session.UserSession
import app.system.SystemServiceProvider
import payment.PlatformPaymentUseCase
import app.order.serialization.PaymentDestinationFactory
import app.settingsstorage.SettingsStorage
import settings2.TypeBinding
import org.koin.core.qualifier.named
import app.actionentry.DefinitionEntry
import app.uievents.UiEventsHandler
import eventing.EventSource
import app.lifecycle.AppLifecycleScope
import app.module.ModuleHost

// kind selects which dependency definition this instance builds
class ModuleDefinitions(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Whatever host is passed, the instance gets kind 10, so invoking it builds a
     * DeviceInfoProvider.
     */
    constructor(host: ModuleHost) : this(10)

    /**
     * The result is typed Any? because each kind returns a different class, and the caller must
     * cast it to the type registered for that kind. The branches cast p1 and p2 themselves, and a
     * wrong type or a null makes the cast throw before any lookup runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // The uploader takes the unqualified HttpClient, and kind 1 resolves this
            // AttachmentUploader again, so both must be reachable from the same scope.
            AttachmentUploader(scope.get<HttpClient>(), scope.get<RequestBodyUtils>(), scope.get<FileCacheHelper>())
        }
        1 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            DynamicFormRepository(scope.get<Json>(), scope.get<FormService>(), scope.get<AttachmentUploader>())
        }
        2 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            DynamicFormNavCommandFactory(scope.get<FeatureFlagRepository>())
        }
        3 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // This SignalRLogStorage is what kind 4 resolves and passes as signalRRepository.
            SignalRLogStorage(scope.get<SettingsStore>(), scope.get<EventLogHelper>())
        }
        4 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // The HttpClient must be registered under the CoreSignalR qualifier, and an
            // unqualified client is not accepted here. The settings argument is an
            // AppServiceProvider built over the scope with the number 3, not a value resolved now.
            SignalRConnectionFactory(settings = AppServiceProvider(scope, 3), httpClient = scope.get<HttpClient>(named("CoreSignalR")), json = scope.get<Json>(), signalRRepository = scope.get<SignalRLogStorage>(), featureFlagRepository = scope.get<FeatureFlagRepository>(), eventLogHelper = scope.get<EventLogHelper>())
        }
        5 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // ProcessLifecycleOwner gives the lifecycle of the whole app process, so the
            // AppLifecycleScope passed in is tied to the process rather than to any one screen.
            ServerConfigModule(scope.get<ServerConfigProvider>(), AppServiceProvider(scope, 4), AppServiceProvider(scope, 5), AppLifecycleScope(ProcessLifecycleOwner.get().lifecycle))
        }
        6 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Every TypeBinding in the scope is collected and keyed by its type. When two bindings
            // share a type, associateBy keeps the last one, so a duplicate silently replaces the
            // earlier entry. A scope with no bindings gives an empty map, not an error.
            AnalyticsViewModelFactoryProvider(factories = scope.getAll<TypeBinding>().associateBy({ it.type }, { it.restorer }), crashlyticsTracker = scope.get<CrashlyticsTracker>())
        }
        7 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Two maps are built the same way: Definition objects keyed by provider and
            // FactoryDefinition objects keyed by key, each wrapped in a DefinitionEntry whose
            // first argument is 1 or 2. As with associateBy elsewhere, a repeated key keeps only
            // the last entry.
            AppActionExecutor(handlers = scope.getAll<Definition>().associateBy({ it.provider }, { DefinitionEntry(1, it) }), keyedHandlers = scope.getAll<FactoryDefinition>().associateBy({ it.key }, { DefinitionEntry(2, it) }))
        }
        8 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Handlers keep their getAll order and duplicates survive because this is a list.
            // AppUpdateRouter is optional here and passes null when it is not registered, unlike the
            // other dependencies, which must resolve.
            UriNavigator(resolvers = scope.getAll<ProviderHolder>().map { DefinitionEntry(3, it) }, appUpdateRouter = scope.getOrNull<AppUpdateRouter>(), webNavigationRouter = scope.get<WebNavigationRouter>(), uriRouterProvider = scope.get<PackageContext>(), eventLogHelper = scope.get<EventLogHelper>(), appConfig = scope.get<AppConfig>())
        }
        9 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // The PackageContext built here is what kind 8 resolves as uriRouterProvider.
            PackageContext(packageManager = scope.get<PackageManager>(), setupApiProvider = scope.get<AppUpdateCallback>())
        }
        10 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // This is the kind the secondary constructor selects. Kind 27 resolves the resulting
            // DeviceInfoProvider again when it builds DeviceIdProvider.
            DeviceInfoProvider(repository = scope.get<DeviceRepository>(), googleServicesProvider = scope.get<DeviceContext>())
        }
        11 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Four arguments are wrappers built on the spot: BottomBarKoinServiceProvider over the
            // scope with 10, 11 and 12, and AppServiceProvider with 6. AppProvider is asked for
            // with an explicit null qualifier, which is the same as an unqualified lookup.
            DeviceRepositoryImpl(screenInfo = scope.get<UserSession>(), contextHolder = scope.get<SystemServiceProvider>(), packageManager = BottomBarKoinServiceProvider(scope, 10), contentResolver = BottomBarKoinServiceProvider(scope, 11), nfcState = BottomBarKoinServiceProvider(scope, 12), deviceSettings = AppServiceProvider(scope, 6), installationRepository = scope.get<AppProvider>(null))
        }
        12 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // The trailing 1 is positional after a named argument, which Kotlin accepts only when
            // the named argument sits in its declared position.
            SettingsStorage(factoryHolder = scope.get<SettingsFactoryHolder>(), 1)
        }
        13 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            CameraFeatureUtils(systemServiceProvider = scope.get<SystemServiceProvider>())
        }
        14 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // EventBus needs nothing from the scope. Kind 15 hands out a scope lookup of EventBus
            // under the EventSource type, so the two share one object only if the bus is
            // registered as a single.
            EventBus()
        }
        15 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // No new object is built here. The EventBus already registered in the scope is
            // returned under the EventSource type, so both lookups share one bus.
            scope.get<EventBus>(null) as EventSource
        }
        16 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            FeatureFlagProvider(featureFlagRepository = scope.get<FeatureFlagRepository>())
        }
        17 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // The payment repository is not resolved now: KoinServiceProvider receives the scope
            // and 9, and the event presenter is passed in as the message source.
            QuickOrderRepositoryImpl(paymentRepository = KoinServiceProvider(scope, 9), userCommonRepository = scope.get<UserRepository>(), formService = scope.get<FormService>(), mutableSharedEventMessageSource = scope.get<EventMessagePresenter>())
        }
        18 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            PaymentMethodsRepository(formService = scope.get<FormService>())
        }
        19 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Kinds 17, 19, 22 and 23 each wrap the scope in a KoinServiceProvider with a
            // different number (9, 6, 7 and 8) instead of resolving that dependency directly.
            QuickOrderRepository(orderServiceProvider = KoinServiceProvider(scope, 6), formService = scope.get<FormService>())
        }
        20 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Kinds 20, 21 and 26 all need the HttpClient registered under the ApiSvc qualifier;
            // if it is missing, each of them fails when built.
            QuickOrderApi(httpClient = scope.get<HttpClient>(named("ApiSvc")), json = scope.get<Json>())
        }
        21 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            AfterOrderPaymentApi(client = scope.get<HttpClient>(named("ApiSvc")))
        }
        22 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // DeviceIdProvider comes from kind 27, which in turn resolves DeviceInfoProvider from
            // kind 10 and AppProvider, so this repository depends on that whole chain.
            AfterOrderPaymentRepositoryImpl(apiProvider = KoinServiceProvider(scope, 7), deviceFingerprintProvider = scope.get<DeviceIdProvider>(null))
        }
        23 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            InstallmentCalculatorRepository(formServiceProvider = KoinServiceProvider(scope, 8))
        }
        24 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // The explicit null qualifier means only the unqualified PlatformPaymentUseCase is
            // picked, never a named registration.
            PlatformPaymentChecker(scope.get<PlatformPaymentUseCase>(null))
        }
        25 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            PaymentRouterHolder(scope.get<PaymentDestinationFactory>(null))
        }
        26 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            QuickOrderRepository2(httpClient = scope.get<HttpClient>(named("ApiSvc")))
        }
        27 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            DeviceIdProvider(deviceProvider = scope.get<DeviceInfoProvider>(null), appProvider = scope.get<AppProvider>(null))
        }
        28 -> run {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            UiEventsHandler(uiEvents = scope.get<UiEvents>(null))
        }
        else -> run {
            // Any kind not matched above lands here, and the arguments change meaning: p1 must be
            // a PreferencesWrapper and p2 a SetupSettings. Calling such an instance with a Scope
            // throws ClassCastException.
            val prefs = p1 as PreferencesWrapper
            val settings = p2 as SetupSettings
            // cachedImagesTime is written through the underlying store with "insTime" as the other
            // argument, while the version name goes through the wrapper's own putString.
            prefs.store.putLong(settings.cachedImagesTime, "insTime")
            // A null version name is stored as an empty string, so a reader cannot tell it apart
            // from a name that really is empty.
            prefs.putString("updateDialogShownForVersionName", settings.updateDialogShownForVersionName ?: "")
            // Unit is returned so this branch still yields a value for the Any? result of the when
            // expression.
            Unit
        }
    }
}
