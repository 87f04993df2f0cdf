/*
 * Wires account, consent, password, delivery and networking objects into Koin modules. The central
 * single gathers fixed interceptors and optional interceptor lists supplied elsewhere into one
 * flat InterceptorList. Several HttpClient definitions start from the client qualified
 * "NoInterceptors" and attach a filtered copy of the list qualified "AllInterceptors"; each client
 * drops a different interceptor type. mainActorModule and deliveryModule register privacy and
 * delivery-address objects. The top-level writePrivacySettings lambda writes a PrivacySettings
 * value into a SettingsEditor as boolean entries.
 */
package app.di.modules

import app.account.delivery.DeliveryAddressRepository
import account.userform.AccountOverviewUseCase
import account.userform.FormFetchTransformer
import account.userform.SectionDataUseCase
import account.userform.UserSectionMapper
import account.userform.UserSectionsInteractor
import app.accountapi.AccountApi
import app.accountdata.AccountDataSource
import app.action.dispatch.DefaultIdentityStatusChecker
import app.action.dispatch.IdentityStatusChecker
import api.password.ChangePasswordApi
import app.api.password.PasswordApi
import app.api.paths.AccountApiPaths
import app.auth.RefreshTokenProvider
import app.auth2.SessionRefreshInterceptor
import app.auth2.TokenExpiryInterceptor
import app.auth2.TwoFactorInterceptor
import app.clientsetup.configureClient
import app.clientsetup.setupSerializers
import app.compat.HashCombiner
import app.config.ConfigInterceptor
import app.coroutines4.PrivacyConsentFlowAdapter
import app.consentload.ConsentLoader
import app.consentreset.ConsentResetter
import app.consentsave.ConsentSaver
import app.consentstate.ConsentStateProvider
import app.context.ActivityContextHolder
import app.context.ApplicationContextHolder
import app.context.ContextAndThemeHolder
import app.context.DefaultFactory
import app.context.ResourcesProvider
import app.context.ServiceContextHolder
import coroutine.state.CartLockInterceptor
import app.debug.AppVersion
import app.di.modules2.ClientFactory
import app.di.modules2.ConfigProvider
import app.eventlog.EventLogHelper
import featureflag.FeatureFlagRepository
import app.form.FormService
import io.ktor.client.HttpClient
import app.identity.IdentityRepository
import app.intercept.InterceptorList
import app.navigation9.AnalyticsApiProvider
import app.network.intercept.AppUpdateInterceptor
import app.network.intercept.ClientConfigInterceptor
import app.network.intercept.HeaderInterceptor
import app.network.intercept.LoggingInterceptor
import app.network.intercept.NetworkExceptionInterceptor
import app.network.intercept.RequestLoggingInterceptor
import app.network.intercept.ServerConfigInterceptor
import app.http.RequestInterceptor
import app.privacy.PrivacyInfoProvider
import app.privacy.PrivacyMarker
import app.privacy.PrivacySettingsRepository
import app.privacy.SettingsStoreAdapter
import app.privacymarker.DefaultPrivacyMarker
import remoteconfig.RemoteConfig
import twofactor.TwoFactorRepository
import app.router.auth.DebugConfig
import app.router.auth.EndpointConfig
import app.router.auth.UserRepository
import kotlinx.serialization.json.Json
import serverconfig.ServerConfigRepository
import app.settings4.PreferencesWrapper
import app.settings4.SettingsEditor
import app.settings4.SettingsFactoryHolder
import signalr.CoreSignalRManager
import app.storage.Preferences
import app.sync2.ActionListLoader
import app.sync2.CacheObserver
import app.sync2.UserAgentProvider
import app.token.TokenProvider
import app.featureflag.TokenSource
import results.ResultUtils
import app.util.withFlags
import app.util.withInterceptors
import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import cz.pridador.base.lib.account.model.privacy.data.PrivacySettings
import cz.pridador.base.utils.net.model.data.ServerTimeout
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * A factory builds a new instance on every resolution, and a single builds one instance per Koin
 * container. Both resolve their get() calls against the same graph, so every type requested here
 * must be registered in some loaded module, or resolution fails when it is first requested.
 */
internal val accountModule = module {
    factory { SettingsStoreAdapter(get<SettingsFactoryHolder>(), 0) }
    // The trailing lambda wraps get(), so the dependency is resolved each time the lambda is
    // invoked rather than when the provider is constructed. Its type is inferred from the
    // constructor's function parameter.
    factory { ConsentStateProvider { get() } }
    factory { ConsentLoader { get() } }
    // The first argument is a deferred lambda like the ones above, and the UserRepository is
    // resolved immediately.
    factory { ConsentSaver({ get() }, get<UserRepository>()) }

    // A single instance is used, so every consumer shares one repository. The preferences wrapper
    // is looked up with a qualifier derived from the SettingsStoreAdapter type, and the wrapper
    // must be registered under that same qualifier.
    single {
        PrivacySettingsRepository(
            get<Json>(),
            get<PreferencesWrapper>(named<SettingsStoreAdapter>()),
            get<RemoteConfig>(),
        )
    }

    single { AccountApiPaths(null, 1, listOf("v1/account/password")) }

    // Uses the HttpClient qualified "ApiSvc", so this API only works if a client is registered
    // under that exact name.
    factory { PasswordApi(get<HttpClient>(named("ApiSvc"))) }

    // The explicit type argument binds the definition to AccountOverviewUseCase. Each named
    // argument's get() is resolved from that parameter's declared type.
    factory<AccountOverviewUseCase> {
        AccountOverviewUseCase(
            prefs = get(),
            userRepo = get(),
            formService = get(),
            sectionUseCase = get(),
        )
    }
    factory<UserSectionsInteractor> {
        UserSectionsInteractor(
            userDataRepository = get(),
            formService = get(),
            mapper = get(),
        )
    }
    factory<FormFetchTransformer> { FormFetchTransformer(formService = get()) }
    factory<SectionDataUseCase> { SectionDataUseCase(mapper = get(), formService = get()) }
    factory<UserSectionMapper> { UserSectionMapper() }

    factory { TokenProvider(get<FeatureFlagRepository>()) }
    factory { AccountDataSource(get<AccountApi>()) }
    factory { ConsentResetter { get() } }

    // Takes the same "ApiSvc"-qualified client as PasswordApi above.
    factory { ChangePasswordApi(get<HttpClient>(named("ApiSvc"))) }

    factory { DefaultIdentityStatusChecker(get<IdentityRepository>()) }

    // flatten() concatenates the groups in the order they are written, so an interceptor's
    // position in the final list is fixed here. The three app-supplied lists use getOrNull, and a
    // missing registration adds nothing. For example, if only "RequestAppInterceptors" is
    // registered and holds 2 entries, the list has 1+1+0+2+5+0+6+1 = 16 interceptors.
    // ClientConfigInterceptor appears three times, built from RemoteConfig, UserAgentProvider and
    // ServerTimeout.
    single {
        val mainInterceptors = listOf(
            listOf(
                HeaderInterceptor(
                    analyticsProvider = get<AnalyticsApiProvider>(),
                    version = get<AppVersion>(),
                ),
            ),
            listOf(NetworkExceptionInterceptor()),
            getOrNull<InterceptorList>(named("PreRequestAppInterceptors")) ?: emptyList(),
            getOrNull<InterceptorList>(named("RequestAppInterceptors")) ?: emptyList(),
            listOf(
                ClientConfigInterceptor(get<RemoteConfig>()),
                ConfigInterceptor(userRepo = get<UserRepository>(), infoSource = get<ServerConfigRepository>()),
                ServerConfigInterceptor(serverConfigRepository = get<ServerConfigRepository>()),
                ClientConfigInterceptor(get<UserAgentProvider>()),
                LoggingInterceptor(),
            ),
            getOrNull<InterceptorList>(named("PostResponseAppInterceptors")) ?: emptyList(),
            listOf(
                TwoFactorInterceptor(
                    interceptorManager = get<TwoFactorRepository>(),
                    userRepository = get<UserRepository>(),
                    serverConfigRepository = get<ServerConfigRepository>(),
                    eventLog = get<EventLogHelper>(),
                    resourcesProvider = get<ResourcesProvider>(),
                    activityProvider = get<ServiceContextHolder>(),
                    marker = get<DefaultFactory>(),
                    json = get<Json>(),
                ),
                SessionRefreshInterceptor(
                    userRepository = get<UserRepository>(),
                    interceptorManager = get<TwoFactorRepository>(),
                    tokenProvider = get<RefreshTokenProvider>(),
                    serverConfigRepository = get<ServerConfigRepository>(),
                    eventLog = get<EventLogHelper>(),
                    signalRManager = get<CoreSignalRManager>(),
                    activityProvider = get<ActivityContextHolder>(),
                ),
                CartLockInterceptor(
                    identityStatusChecker = get<IdentityStatusChecker>(),
                    eventLog = get<EventLogHelper>(),
                    contextProvider = get<ApplicationContextHolder>(),
                    marker = get<DefaultFactory>(),
                ),
                RequestInterceptor(
                    userRepository = get<UserRepository>(),
                    endpointConfig = get<EndpointConfig>(),
                    actionListLoader = get<ActionListLoader>(),
                    eventLog = get<EventLogHelper>(),
                    debugConfig = get<DebugConfig>(),
                ),
                AppUpdateInterceptor(
                    eventLog = get<EventLogHelper>(),
                    notificationProvider = get<ContextAndThemeHolder>(),
                    marker = get<DefaultFactory>(),
                ),
                RequestLoggingInterceptor(
                    actionListLoader = get<ActionListLoader>(),
                    cacheObserver = get<CacheObserver>(),
                ),
            ),
            listOf(ClientConfigInterceptor(get<ServerTimeout>())),
        ).flatten()

        // This list is registered without a qualifier, so it is found by type alone. The clients
        // below request the list qualified "AllInterceptors" instead.
        InterceptorList(mainInterceptors)
    }

    // The two lambda arguments are resolved only when invoked, so those dependencies need not be
    // created along with the interceptor. Being a single, the same instance is shared by every
    // client that requests it.
    single {
        TokenExpiryInterceptor(
            { get() },
            { get() },
            get<UserRepository>(),
            get<ServerConfigRepository>(),
        )
    }

    // Starts from the settings of Json.Default and adds the serializers from setupSerializers.
    // This single instance is what the repository and TwoFactorInterceptor receive.
    single { Json(Json.Default) { setupSerializers() } }

    // This client keeps everything in "AllInterceptors" except CartLockInterceptor. ClientFactory
    // receives the current Koin scope and the argument 1.
    factory {
        val baseClient = get<HttpClient>(named("NoInterceptors"))
        // The registration is repeated every time the factory runs and receives null when no
        // ConfigProvider is registered.
        HashCombiner.register(getOrNull<ConfigProvider>())
        baseClient
            .withFlags(
                get<FeatureFlagRepository>(),
                ClientFactory(this, 1),
            ).withInterceptors(
                InterceptorList(
                    get<InterceptorList>(named("AllInterceptors"))
                        .filterNot { it is CartLockInterceptor },
                ),
            )
    }

    // This client drops SessionRefreshInterceptor instead and passes 0 to ClientFactory.
    factory {
        val baseClient = get<HttpClient>(named("NoInterceptors"))
        HashCombiner.register(getOrNull<ConfigProvider>())
        baseClient
            .withFlags(
                get<FeatureFlagRepository>(),
                ClientFactory(this, 0),
            ).withInterceptors(
                InterceptorList(
                    get<InterceptorList>(named("AllInterceptors"))
                        .filterNot { service -> service is SessionRefreshInterceptor },
                ),
            )
    }

    // Its interceptor filtering is identical to the definition above. It differs only in passing 2
    // to ClientFactory.
    factory {
        val baseClient = get<HttpClient>(named("NoInterceptors"))
        HashCombiner.register(getOrNull<ConfigProvider>())
        baseClient
            .withFlags(
                get<FeatureFlagRepository>(),
                ClientFactory(this, 2),
            ).withInterceptors(
                InterceptorList(
                    get<InterceptorList>(named("AllInterceptors"))
                        .filterNot { service -> service is SessionRefreshInterceptor },
                ),
            )
    }

    // Setting expectSuccess to false makes Ktor return non-2xx responses instead of throwing. This
    // client uses only four fixed interceptors and none of the authentication or app-supplied
    // ones.
    single {
        get<HttpClient>(named("NoInterceptors"))
            .config { expectSuccess = false }
            .withInterceptors(
                InterceptorList(
                    NetworkExceptionInterceptor(),
                    ClientConfigInterceptor(get<UserAgentProvider>()),
                    RequestLoggingInterceptor(
                        actionListLoader = get<ActionListLoader>(),
                        cacheObserver = get<CacheObserver>(),
                    ),
                    ClientConfigInterceptor(get<ServerTimeout>()),
                ),
            )
    }

    // TokenExpiryInterceptor is placed ahead of every interceptor from "AllInterceptors", which
    // must be turned into an array to spread into the vararg constructor.
    // RequestLoggingInterceptor is excluded from this client.
    factory {
        get<HttpClient>(named("NoInterceptors"))
            .config { configureClient() }
            .withInterceptors(
                InterceptorList(
                    get<TokenExpiryInterceptor>(), // First
                    *get<InterceptorList>(named("AllInterceptors"))
                        .filterNot { it is RequestLoggingInterceptor }
                        .toTypedArray(),
                ),
            )
    }
}

/**
 * Both consumers below resolve the marker by the PrivacyMarker type, while the single registers a
 * DefaultPrivacyMarker.
 */
internal val mainActorModule = module {
    single { DefaultPrivacyMarker() }
    single {
        PrivacyInfoProvider(marker = get<PrivacyMarker>())
    }
    // Creates a new adapter on each resolution, combining the shared marker with the TokenSource
    // used as its settings store.
    factory {
        PrivacyConsentFlowAdapter(
            marker = get<PrivacyMarker>(),
            settingsStore = get<TokenSource>(),
        )
    }
}

/**
 * One repository is shared by all consumers and combines user data, the form service and the
 * stored preferences.
 */
internal val deliveryModule = module {
    single {
        DeliveryAddressRepository(
            userRepository = get<UserRepository>(),
            formService = get<FormService>(),
            preferences = get<Preferences>(),
        )
    }
}

// Stores every consent under its own prefixed key, followed by the confirmation flag.
internal val writePrivacySettings: SettingsEditor.(PrivacySettings) -> Unit = { settings ->
    for ((key, value) in settings.consents) {
        // The consent key is appended to the prefix with no separator, so a consent keyed "news"
        // is stored under the prefix followed directly by "news". Entries are written in the order
        // the consents are iterated. With no consents, only the confirmation flag is written.
        putBoolean("alzaPrivacySettings$key", value)
    }
    putBoolean("preferenceConfirmed", settings.preferenceConfirmed)
}
