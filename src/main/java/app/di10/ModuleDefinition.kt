/*
 * Packs many Koin definition bodies into one Function2 and picks which body runs by the arity
 * value fixed at construction, so each definition needs its own instance with its own arity. In
 * all branches but one, invoke treats its first argument as the resolving Koin Scope and its
 * second as a ParametersHolder. Those branches pull their dependencies from the Scope by type, and
 * some by a named qualifier, then return one newly constructed object. Branch 22 instead takes an
 * Int width and a LayoutDirection and returns a rounded offset. If the arguments do not have the
 * types the selected branch casts to, invoke throws ClassCastException.
 */
package app.di10

import androidx.compose.ui.unit.LayoutDirection
import app.address.delivery.AddressDeliveryRepository
import app.auth.token.OAuthTokenManager
import app.auth.token.SecureAuthTabRouter
import app.auth.token.ServerUrlProvider
import app.auth.token.TokenKeyProvider
import app.bottombar.KoinServiceProvider
import app.buyback.BuybackRepository
import app.buyback.config.BuybackConfig
import app.compose.ContextLocalComposition
import app.context.DefaultFactory
import app.context.ThemeHolder
import app.delivery.navigation.DeliveryNavigationRouter
import app.device.DeviceInfoProvider
import app.di.providers.ScopedInstanceProvider
import app.di.services.AppServiceProvider
import app.config.FcmConfig
import app.dialog.continuation.RegisterRepository
import app.factory.FactoryHolder
import app.fcm.FcmTokenRegistrar
import featureflag.FeatureFlagRepository
import app.fetch2.AdminLoginRequestHandler
import app.fetch2.AuthServiceClient
import app.fetch2.LogoutRequestHandler
import app.fetch2.RegisterUserRequest
import app.fcm.FcmProvider
import app.form.FormService
import app.identity.auth.OpenIdDiscoveryClient
import app.list.state.PagedListState
import app.eventlog.EventLogHelper
import app.navigation19.BottomBarNavigator
import app.network.http.ApiHttpClient
import app.network.request.PushRegistrationApi
import app.notification.push.FcmTokenFetcher
import app.notification.push.FcmTokenScheduler
import app.notification.push.NotificationEventHandler
import app.notification.push.FcmTokenRegistrar as PushTokenSynchronizer
import app.permission.AppProvider
import app.registry2.TypeRegistry11
import app.router.auth.UserRepository
import app.runtime.flags.ItemListHolder
import app.settings7.SettingsHolder
import app.theme.ThemeSource
import x20.AppUpdateCallback
import app.util.createDefault
import auth.callback.SecureAuthorizationRouter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import kotlin.Function2
import net.rentarex.ApiRequestExecutor
import net.rentarex.DualSourceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import preferences.PreferencesProvider

/**
 * Several Koin definitions in one function; [arity] selects which one runs.
 */
class ModuleDefinition(
    private val arity: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The result is whatever the selected branch's last expression yields. Koin gets back an Any?,
     * so the caller must know which type each arity produces.
     */
    override fun invoke(params: Any?, currentFrame: Any?): Any? =
        when (arity) {
            0 -> {
                val scope = params as Scope
                val parameters = currentFrame as ParametersHolder
                // This body resolves nothing from the scope. Each call simply constructs a
                // FactoryHolder with no arguments.
                FactoryHolder()
            }
            1 -> {
                val this_ = params as Scope
                val parametersX = currentFrame as ParametersHolder
                // A null qualifier resolves the unqualified definition for the type. Koin throws
                // if no such definition is registered, so FormService and BuybackConfig must be
                // declared wherever this scope can reach.
                val syncState: FormService = this_.get(FormService::class, null)
                val backoffStrategy: BuybackConfig = this_.get(BuybackConfig::class, null)
                BuybackRepository(syncState, backoffStrategy)
            }
            2 -> {
                val diContext = params as Scope
                val args = currentFrame as ParametersHolder
                // The whole scope is handed to createDefault, so whatever that function resolves
                // happens inside it rather than here.
                createDefault(diContext)
            }
            3 -> {
                val handles = params as Scope
                val callback = currentFrame as ParametersHolder
                // Six dependencies are resolved and passed positionally. Their order must match
                // the parameter order of PushTokenSynchronizer's constructor.
                val deviceInfo: DeviceInfoProvider = handles.get(
                    DeviceInfoProvider::class, null
                )
                // This FcmTokenRegistrar comes from app.fcm, the same type branch 5 builds.
                // PushTokenSynchronizer is an import alias for
                // app.notification.push.FcmTokenRegistrar, which is a different class.
                val fcmTokenRegistrar: FcmTokenRegistrar = handles.get(
                    FcmTokenRegistrar::class, null
                )
                val loggingService: EventLogHelper = handles.get(
                    EventLogHelper::class, null
                )
                val sharedPrefs: PreferencesProvider = handles.get(
                    PreferencesProvider::class, null
                )
                // The local name does not describe what it holds: the value is the FcmConfig, and
                // it goes in fifth position.
                val sessionStateProvider: FcmConfig = handles.get(
                    FcmConfig::class, null
                )
                val fcmTokenFetcher: FcmTokenFetcher = handles.get(
                    FcmTokenFetcher::class, null
                )
                PushTokenSynchronizer(
                    deviceInfo,
                    fcmTokenRegistrar,
                    loggingService,
                    sharedPrefs,
                    sessionStateProvider,
                    fcmTokenFetcher
                )
            }
            4 -> {
                val registry = params as Scope
                val futureCallback = currentFrame as ParametersHolder
                val qualifier: FcmProvider = registry.get(
                    FcmProvider::class, null
                )
                val tokenScheduler: FcmTokenScheduler = registry.get(
                    FcmTokenScheduler::class, null
                )
                // The FcmProvider and FcmTokenScheduler are passed in that order. The scheduler
                // itself is built by branch 9.
                NotificationEventHandler(qualifier, tokenScheduler)
            }
            5 -> {
                val scope = params as Scope
                val f = currentFrame as ParametersHolder
                // The provider wraps this scope together with the fixed constant 11.
                // FcmTokenRegistrar receives the wrapper, not instances resolved here.
                val provider = AppServiceProvider(scope, 11)
                FcmTokenRegistrar(provider)
            }
            6 -> {
                val miniInjector = params as Scope
                val eagerStrategy = currentFrame as ParametersHolder
                // named("ApiSvc") picks the ApiHttpClient registered under that qualifier.
                // Branches 16, 17 and 26 use the same client, branch 10 asks for "OAuth" and
                // branch 18 for "LogApi", so each qualifier needs a matching registration.
                val domain: ApiHttpClient = miniInjector.get(
                    ApiHttpClient::class, named("ApiSvc")
                )
                PushRegistrationApi(domain)
            }
            7 -> {
                val tokenRegistrar = params as Scope
                val metricsCollector = currentFrame as ParametersHolder
                // The state is built from null, 1 and a one-element list holding a single service
                // path. Branch 14 builds an ItemListHolder with the same shape but a different
                // path.
                PagedListState(
                    null, 1, listOf("/services/restservice.svc/v2/setDeviceToken")
                )
            }
            8 -> {
                val scope = params as Scope
                val resultByDeclaration = currentFrame as ParametersHolder
                val stubType = TypeRegistry11.registry
                val keyLang = DeviceInfoProvider::class
                // The DeviceInfoProvider is looked up through the KClass stored in keyLang, which
                // resolves the same way as passing DeviceInfoProvider::class directly.
                val resolvedArgs: DeviceInfoProvider = scope.get(keyLang, null)
                FcmTokenFetcher(resolvedArgs)
            }
            9 -> {
                val userRegistered = params as Scope
                val scheduler = currentFrame as ParametersHolder
                val pagedListState = TypeRegistry11.registry
                // The scheduler receives a KoinServiceProvider made from this scope and the
                // constant 24. Branch 12 uses 25 and branch 19 uses 26 and 27.
                FcmTokenScheduler(
                    KoinServiceProvider(
                        userRegistered, 24,
                    )
                )
            }
            10 -> {
                val session = params as Scope
                val httpClient = currentFrame as ParametersHolder
                val visibilityScheduler: ApiHttpClient = session.get(
                    ApiHttpClient::class, named("OAuth")
                )
                // The client passed in is the ApiHttpClient qualified "OAuth", not the default
                // "ApiSvc" one.
                AuthServiceClient(
                    visibilityScheduler,
                )
            }
            11 -> {
                val repository = params as Scope
                val items = currentFrame as ParametersHolder
                // No dependencies: each call returns a new TokenKeyProvider. Branch 19 resolves
                // TokenKeyProvider from the scope, so that branch needs a registration of it.
                TokenKeyProvider()
            }
            12 -> {
                val featureState = params as Scope
                val userRepository = currentFrame as ParametersHolder
                OpenIdDiscoveryClient(
                    KoinServiceProvider(
                        featureState, 25,
                    )
                )
            }
            13 -> {
                val registry = params as Scope
                val paymentAccountProcessor = currentFrame as ParametersHolder
                // The SecureAuthorizationRouter is resolved inline with a null qualifier and
                // wrapped directly.
                SecureAuthTabRouter(
                    registry.get(
                        SecureAuthorizationRouter::class, null
                    )
                )
            }
            14 -> {
                val serverUrlProvider = params as Scope
                val validationHandler = currentFrame as ParametersHolder
                ItemListHolder(
                    null, 1, listOf("/services/restservice.svc/v2/CreateUser")
                )
            }
            15 -> {
                val flagLoader = params as Scope
                val pushRegistrar = currentFrame as ParametersHolder
                // The first argument is a ScopedInstanceProvider over this scope with the constant
                // 25. The second is the resolved EventLogHelper, and the order must match
                // RegisterRepository's parameters.
                RegisterRepository(
                    ScopedInstanceProvider(
                        flagLoader, 25,
                    ),
                    flagLoader.get(
                        EventLogHelper::class, null
                    ),
                )
            }
            16 -> {
                val context = params as Scope
                val rawConfig = currentFrame as ParametersHolder
                // Built like branches 17 and 26 around the "ApiSvc" client. Only the wrapping
                // class differs.
                RegisterUserRequest(
                    context.get(
                        ApiHttpClient::class, named("ApiSvc")
                    ),
                )
            }
            17 -> {
                val container = params as Scope
                val resolver = currentFrame as ParametersHolder
                AdminLoginRequestHandler(
                    container.get(
                        ApiHttpClient::class, named("ApiSvc")
                    ),
                )
            }
            18 -> {
                val repository = params as Scope
                val userRepository = currentFrame as ParametersHolder
                // This handler gets the "LogApi" client, the only branch to use that qualifier.
                LogoutRequestHandler(
                    repository.get(
                        ApiHttpClient::class, named("LogApi")
                    ),
                )
            }
            19 -> {
                val scope = params as Scope
                val stateHolder = currentFrame as ParametersHolder
                // Nine arguments are passed to OAuthTokenManager by position. Several local names
                // do not match the types they hold; for example, tokenKeyProvider holds the
                // EventLogHelper. Go by the declared types when reordering.
                val client: ServerUrlProvider = scope.get(
                    ServerUrlProvider::class, null
                )
                // Two providers over the same scope, with constants 26 and 27, are passed second
                // and third. Branch 24 uses the same pair of constants with
                // ScopedInstanceProvider.
                val auth = KoinServiceProvider(
                    scope, 26,
                )
                val resources = KoinServiceProvider(
                    scope, 27,
                )
                val visitor: TokenKeyProvider = scope.get(
                    TokenKeyProvider::class, null
                )
                val tokenKeyProvider: EventLogHelper = scope.get(
                    EventLogHelper::class, null
                )
                val eventLogHelper: OpenIdDiscoveryClient = scope.get(
                    OpenIdDiscoveryClient::class, null
                )
                val openIdDiscoveryClient: UserRepository = scope.get(UserRepository::class, null)
                val userRepository: DeviceInfoProvider = scope.get(DeviceInfoProvider::class, null)
                val deviceInfo: AppProvider = scope.get(AppProvider::class, null)
                OAuthTokenManager(
                    client,
                    auth,
                    resources,
                    visitor,
                    tokenKeyProvider,
                    eventLogHelper,
                    openIdDiscoveryClient,
                    userRepository,
                    deviceInfo
                )
            }
            20 -> {
                val scope = params as Scope
                val payload = currentFrame as ParametersHolder
                // No dependencies are resolved; each call constructs a DefaultFactory.
                DefaultFactory()
            }
            21 -> {
                val scope = params as Scope
                val i = currentFrame as ParametersHolder
                val applicationClass: ThemeSource = scope.get(
                    ThemeSource::class,
                    null
                )
                // ThemeHolder is built from the unqualified ThemeSource definition.
                ThemeHolder(applicationClass)
            }
            22 -> {
                // Start-edge offset: zero for left-to-right, the full width for right-to-left.
                val widthVal = params as Int
                val layoutDirection = currentFrame as LayoutDirection
                // Half the width as a Float, so odd widths keep their fraction: for example, 101
                // gives 50.5.
                val widthStr = widthVal / 2.0f
                // When the direction is not Ltr, -1.0f * -1 gives 1.0f; for Ltr it stays -1.0f.
                // That makes the factor (1 + multiplier) either 2 or 0.
                val multiplier = if (layoutDirection != LayoutDirection.Ltr) -1.0f * -1 else -1.0f
                // Worked through with width 101: Ltr gives round(50.5 * 0) = 0, and Rtl gives
                // round(50.5 * 2) = 101. Math.round on a Float returns an Int, so this branch
                // yields an Int rather than a constructed object.
                Math.round(widthStr * (1 + multiplier))
            }
            23 -> {
                val source = params as Scope
                val idParams = currentFrame as ParametersHolder
                val cacheHitHandler1: FormService = source.get(
                    FormService::class, null
                )
                // The FormService is passed through the named argument czColorsProvider.
                AddressDeliveryRepository(
                    czColorsProvider = cacheHitHandler1,
                )
            }
            24 -> {
                val registry = params as Scope
                val productState = currentFrame as ParametersHolder
                // Two ScopedInstanceProviders over the same scope, with constants 26 and 27, are
                // given to DualSourceHolder in that order.
                DualSourceHolder(
                    ScopedInstanceProvider(
                        registry, 26,
                    ),
                    ScopedInstanceProvider(
                        registry, 27,
                    )
                )
            }
            25 -> {
                val qualifier = params as Scope
                val source = currentFrame as ParametersHolder
                val decisionCallback: FeatureFlagRepository = qualifier.get(
                    FeatureFlagRepository::class, null
                )
                // The router's only dependency is the unqualified FeatureFlagRepository, passed by
                // name.
                DeliveryNavigationRouter(
                    featureFlagRepository = decisionCallback,
                )
            }
            26 -> {
                val scope = params as Scope
                val stateHolder = currentFrame as ParametersHolder
                val client: ApiHttpClient = scope.get(
                    ApiHttpClient::class, named("ApiSvc")
                )
                // The executor wraps the "ApiSvc" client.
                ApiRequestExecutor(
                    client,
                )
            }
            27 -> {
                val userDetails = params as Scope
                val userSession = currentFrame as ParametersHolder
                val onboardingStateManager: FeatureFlagRepository = userDetails.get(
                    FeatureFlagRepository::class, null
                )
                val trackingManager: AppUpdateCallback = userDetails.get(
                    AppUpdateCallback::class, null
                )
                // The FeatureFlagRepository is passed as getIsInOnboarding and the
                // AppUpdateCallback as onBottomBarChanged. Both are matched by parameter name, not
                // position.
                BottomBarNavigator(
                    getIsInOnboarding = onboardingStateManager,
                    onBottomBarChanged = trackingManager,
                )
            }
            28 -> {
                val userDetails = params as Scope
                val userSession = currentFrame as ParametersHolder
                val trackingManager: AppUpdateCallback = userDetails.get(
                    AppUpdateCallback::class, null
                )
                // The AppUpdateCallback is wrapped in a ContextLocalComposition. That wrapper is
                // then passed to MviComposeFragment.LocalCompositionWithPriority, whose result is
                // what this branch returns.
                val compositionWithPriority = ContextLocalComposition(trackingManager)
                MviComposeFragment.LocalCompositionWithPriority(compositionWithPriority)
            }
            else -> {
                // This catch-all runs for every arity not listed above and builds a SettingsHolder
                // from the unqualified FeatureFlagRepository.
                val scope = params as Scope
                val userServiceProvider = currentFrame as ParametersHolder
                val enabledFlagTexts: FeatureFlagRepository = scope.get(
                    FeatureFlagRepository::class,
                    null
                )
                SettingsHolder(enabledFlagTexts)
            }
        }
}
