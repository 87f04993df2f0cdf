/*
 * Builds the objects of one dependency container, one kind value per definition, by casting the
 * receiver to a Koin Scope and resolving each constructor argument from it by class and, for HTTP
 * clients, a name qualifier. Because the class is a two-argument function, one class can serve
 * many definitions, and the kind fixed at construction picks the branch every time invoke runs.
 * Lookups chain: resolving one type can build others, as with the savings promo types or the inbox
 * types. Some branches hand over a scope wrapped in a provider object instead of resolved values.
 * One branch writes onboarding state to preferences and returns Unit.
 */
package app.registry.primary

import app.account.flow.SignalRConnectionFactory
import app.activities.ActivitiesRemoteSource
import app.analytics.actions.ActionListTracker
import app.analytics.dispatch.AnalyticsDispatcher
import app.analytics.effects.AnalyticsEffectHandler
import app.analytics.user.UserDataTracker
import app.analytics3.AnalyticsComponents
import app.analytics3.CrashlyticsUserSync
import app.bottombar.KoinServiceProvider
import app.catalog.dialog.InfoDialogSource
import app.catalog.placeholder.CatalogPlaceholder
import remoteconfig.RemoteConfig
import app.data.continuation.SettingsHolder
import app.destinations.ServiceProvider
import org.koin.core.scope.Scope
import app.qualifier.QualifierFactory
import app.di.services.AppServiceProvider
import app.diagnostics.AnalyticsEventTracker
import app.diagnostics.CrashlyticsTracker
import app.inbox3.InboxManager
import app.inbox4.InboxNotificationManager
import app.di6.SignalRUpdatesClient
import app.eventlog.EventLogHelper
import app.marker4.Marker
import app.navigation9.AnalyticsApiProvider
import io.ktor.client.HttpClient
import app.openapp.OpenAppWorkScheduler
import app.openapp.SettingsProvider
import app.openapp.tracking.OpenAppTracker
import app.router.auth.UserRepository
import app.rpc.ContactsRepository
import kotlinx.serialization.json.Json
import app.settings4.Callback
import app.settings4.PreferencesWrapper
import app.settings4.SettingsFactoryHolder
import app.subscription.defaults.SubscriptionDefaults
import app.subscription2.RemoteConfigKey
import app.subscription.savings.SavingsSettingsRepository
import app.subscription.savings.SavingsSettingsStore
import app.subscription.savings.SavingsStartupPromo
import app.subscription.trial.TrialStartupPromo
import app.subscription.worker.SubscriptionWorker
import app.subscription2.RemoteConfigHolder
import app.subscription2.SubscriptionFlowSource
import app.subscription2.CancellationSubscriptionState
import app.subscription2.TrialFetcher
import app.sync2.ActionListLoader
import app.privacy.PrivacySettingsRepository
import tracking.AnalyticsBridge
import tracking.EventTracker
import app.analytics.prefs.AnalyticsPrefs
import app.Placeholder
import app.web.WebUrls
import app.web.api.WebApi
import app.form.FormService
import clarity.ClarityConfigurator
import connection.ConnectionApi
import contact.menu.ContactMenuInteractor
import contact.menu.ContactRepositoryImpl
import cz.pridador.base.lib.analytics.model.AnalyticsConfig
import cz.pridador.base.lib.analytics.model.DefaultAnalyticsConfig
import cz.pridador.base.lib.analytics.model.data.LifecycleLogManager
import cz.pridador.base.lib.setup.model.data.onboarding.OnboardingSettings
import preferences.PreferencesProvider

/**
 * Definition functions for the dependency container; [kind] selects which object [invoke] builds.
 */
class PrimaryRegistryFactory(
    val kind: Int
) : (Any, Any) -> Any {
    /**
     * Returns the result for this kind as Any. Every branch except kinds 1, 17, 21 and 24 casts
     * receiver to Scope, so any other receiver fails with a ClassCastException. Only kind 17 reads
     * parameters.
     */
    override fun invoke(receiver: Any, parameters: Any): Any {
        // Kinds 0 to 28 each have their own branch. Any other value, including negatives or 29 and
        // above, falls to the else branch and builds InboxNotificationManager.
        when (kind) {
            0 -> {
                val scope = receiver as Scope
                // The only dependency is CancellationSubscriptionState, resolved without a
                // qualifier, so the flow source receives whatever the scope binds to that class.
                return SubscriptionFlowSource(
                    oblaVelHub = scope.get<CancellationSubscriptionState>(CancellationSubscriptionState::class, null)
                )
            }

            1 -> {
                // Built with no arguments and without touching receiver, so this kind does not
                // need a Scope at all.
                return SubscriptionDefaults()
            }

            // Because both promos are resolved here, building this holder first builds
            // SavingsStartupPromo, which in turn needs SavingsSettingsRepository,
            // SubscriptionWorker and RemoteConfig. A missing binding anywhere in that chain makes
            // this lookup fail.
            2 -> {
                val scope = receiver as Scope
                // Both promo objects are resolved eagerly when this holder is built and are keyed
                // by their RemoteConfigKey. They are looked up through kind 6 and the trial
                // binding.
                return RemoteConfigHolder(
                    remoteConfiguration = scope.get<RemoteConfig>(RemoteConfig::class, null),
                    values = mapOf(
                        RemoteConfigKey.POTENTIAL_SAVINGS to scope.get<SavingsStartupPromo>(SavingsStartupPromo::class, null),
                        RemoteConfigKey.TRIAL to scope.get<TrialStartupPromo>(TrialStartupPromo::class, null)
                    )
                )
            }

            3 -> {
                val scope = receiver as Scope
                // Takes the HttpClient bound under the name "Api". Kind 9 asks for the same name,
                // so both receive that one binding.
                return TrialFetcher(
                    client = scope.get<HttpClient>(
                        HttpClient::class,
                        QualifierFactory.forName("Api")
                    )
                )
            }

            4 -> {
                val scope = receiver as Scope
                // The savings store is backed by SettingsFactoryHolder. Kind 5 reads whatever is
                // bound under the SavingsSettingsStore key.
                return SavingsSettingsStore(
                    settingsDelegate = scope.get<SettingsFactoryHolder>(SettingsFactoryHolder::class, null)
                )
            }

            5 -> {
                val scope = receiver as Scope
                // The lookup uses SavingsSettingsStore as its key, but the result is passed on as
                // a Callback, so the object bound to that key has to be a Callback for this
                // constructor argument to hold.
                return SavingsSettingsRepository(
                    oblaVelSavingsSettings = scope.get<Callback>(SavingsSettingsStore::class, null)
                )
            }

            6 -> {
                val scope = receiver as Scope
                // The locals are resolved in a different order from the one they are passed in.
                // The constructor takes the repository, then RemoteConfig, then the worker, then
                // the literal 1, and last the POTENTIAL_SAVINGS key that kind 2 also uses to file
                // this promo.
                val savingsSettingsRepository = scope.get<SavingsSettingsRepository>(SavingsSettingsRepository::class, null)
                val subscriptionWorker = scope.get<SubscriptionWorker>(SubscriptionWorker::class, null)
                val remoteConfig = scope.get<RemoteConfig>(RemoteConfig::class, null)
                return SavingsStartupPromo(
                    savingsSettingsRepository,
                    remoteConfig,
                    subscriptionWorker,
                    1,
                    RemoteConfigKey.POTENTIAL_SAVINGS
                )
            }

            7 -> {
                val scope = receiver as Scope
                // The worker gets an AppServiceProvider wrapping the scope and the value 8 rather
                // than a resolved object, so this branch itself looks nothing up in the scope.
                return SubscriptionWorker(
                    serviceProvider = AppServiceProvider(scope, 8)
                )
            }

            8 -> {
                val scope = receiver as Scope
                // All three dependencies are unqualified lookups and must be bound in the same
                // scope, or this kind fails.
                return OpenAppTracker(
                    analyticsService = scope.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null),
                    openAppWorkScheduler = scope.get<OpenAppWorkScheduler>(OpenAppWorkScheduler::class, null),
                    analyticsEffectHandler = scope.get<AnalyticsEffectHandler>(AnalyticsEffectHandler::class, null)
                )
            }

            9 -> {
                val scope = receiver as Scope
                return ActivitiesRemoteSource(
                    client = scope.get<HttpClient>(
                        HttpClient::class,
                        QualifierFactory.forName("Api")
                    )
                )
            }

            10 -> {
                val scope = receiver as Scope
                // Resolves the same unqualified PreferencesProvider lookup as kind 28, so
                // SettingsProvider and SettingsHolder are both backed by whatever that binding
                // returns.
                return SettingsProvider(
                    settingsFactory = scope.get<PreferencesProvider>(PreferencesProvider::class, null)
                )
            }

            11 -> {
                val scope = receiver as Scope
                return AnalyticsDispatcher(
                    eventTracker = scope.get<AnalyticsPrefs>(AnalyticsPrefs::class, null),
                    clarityConfigurator = scope.get<ClarityConfigurator>(ClarityConfigurator::class, null),
                    analyticsBridge = scope.get<AnalyticsBridge>(AnalyticsBridge::class, null)
                )
            }

            12 -> {
                val scope = receiver as Scope
                return AnalyticsEventTracker(
                    analyticsHelper = scope.get<AnalyticsComponents>(AnalyticsComponents::class, null)
                )
            }

            13 -> {
                val scope = receiver as Scope
                // Resolves the same unqualified EventTracker binding that kinds 14 and 16 use,
                // plus PrivacySettingsRepository.
                return CrashlyticsTracker(
                    crashlyticsSdkTools = scope.get<EventTracker>(EventTracker::class, null),
                    thirdPartySdkConsentsRepository = scope.get<PrivacySettingsRepository>(PrivacySettingsRepository::class, null)
                )
            }

            14 -> {
                val scope = receiver as Scope
                return ActionListTracker(
                    analyticsService = scope.get<EventTracker>(EventTracker::class, null),
                    userRepository = scope.get<ActionListLoader>(ActionListLoader::class, null)
                )
            }

            15 -> {
                val scope = receiver as Scope
                // Depends on the CrashlyticsTracker binding built by kind 13, which in turn needs
                // EventTracker and PrivacySettingsRepository.
                return CrashlyticsUserSync(
                    crashlyticsService = scope.get<CrashlyticsTracker>(CrashlyticsTracker::class, null)
                )
            }

            16 -> {
                val scope = receiver as Scope
                // Takes the AnalyticsConfig binding. Kind 21 returns a DefaultAnalyticsConfig that
                // has no dependencies.
                return LifecycleLogManager(
                    analyticsConfig = scope.get<AnalyticsConfig>(AnalyticsConfig::class, null),
                    crashlyticsSdkTools = scope.get<EventTracker>(EventTracker::class, null)
                )
            }

            17 -> {
                // Unlike every other branch, the receiver here is a PreferencesWrapper and
                // parameters carries the OnboardingSettings. Passing any other types fails at
                // these casts.
                val preferences = receiver as PreferencesWrapper
                val settings = parameters as OnboardingSettings
                // Only the finished flag is stored, under the key "finished". Unit is returned
                // because this branch builds no object.
                preferences.putBoolean("finished", settings.finished)
                return Unit
            }

            18 -> {
                val scope = receiver as Scope
                // Uses the client named "ApiSvc", which is a separate binding from the "Api"
                // client taken by kinds 3 and 9.
                return ContactsRepository(
                    client = scope.get<HttpClient>(
                        HttpClient::class,
                        QualifierFactory.forName("ApiSvc")
                    )
                )
            }

            19 -> {
                val scope = receiver as Scope
                // Like kind 7, passes a wrapper holding the scope and a number (ServiceProvider
                // with 9) instead of a resolved object.
                return ContactRepositoryImpl(
                    apiProvider = ServiceProvider(scope, 9)
                )
            }

            20 -> {
                val scope = receiver as Scope
                // Builds the contact menu logic from five unqualified lookups. UserRepository is
                // the same binding that kind 22 and the else branch request.
                return ContactMenuInteractor(
                    contactRepository = scope.get<Placeholder>(Placeholder::class, null),
                    contactMenuNavigationRouter = scope.get<WebApi>(WebApi::class, null),
                    contactMenuApiProvider = scope.get<WebUrls>(WebUrls::class, null),
                    userCommonRepository = scope.get<UserRepository>(UserRepository::class, null),
                    quaviDexNavigationRouter = scope.get<Marker>(Marker::class, null)
                )
            }

            21 -> {
                return DefaultAnalyticsConfig()
            }

            22 -> {
                val scope = receiver as Scope
                return UserDataTracker(
                    repository = scope.get<UserRepository>(UserRepository::class, null)
                )
            }

            23 -> {
                val scope = receiver as Scope
                // FormService is also looked up by the else branch, so both resolve the same
                // binding.
                return InfoDialogSource(
                    service = scope.get<FormService>(FormService::class, null)
                )
            }

            24 -> {
                return CatalogPlaceholder()
            }

            25 -> {
                val scope = receiver as Scope
                // Kind 26 and the else branch look up SignalRUpdatesClient as a key, and this is
                // where that client gets its SignalRConnectionFactory.
                return SignalRUpdatesClient(
                    factory = scope.get<SignalRConnectionFactory>(SignalRConnectionFactory::class, null)
                )
            }

            26 -> {
                val scope = receiver as Scope
                // Looks up the ConnectionApi registered under the SignalRUpdatesClient key,
                // so callers get that same instance rather than a separate one.
                return scope.get<ConnectionApi>(SignalRUpdatesClient::class, null)
            }

            27 -> {
                val scope = receiver as Scope
                // Only Json and EventLogHelper are resolved while this manager is built. The other
                // six arguments are KoinServiceProvider objects over this scope with the values 16
                // to 21, which the receiver reads through get(), as IdentityStatusChecker does.
                return InboxManager(
                    accountProvider = KoinServiceProvider(scope, 16),
                    notificationProvider = KoinServiceProvider(scope, 17),
                    repositoryProvider = KoinServiceProvider(scope, 18),
                    json = scope.get<Json>(Json::class, null),
                    eventLogHelper = scope.get<EventLogHelper>(EventLogHelper::class, null),
                    clockProvider = KoinServiceProvider(scope, 19),
                    settingsProvider = KoinServiceProvider(scope, 20),
                    sessionProvider = KoinServiceProvider(scope, 21)
                )
            }

            28 -> {
                val scope = receiver as Scope
                // The else branch looks up SettingsHolder by class when it builds
                // InboxNotificationManager.
                return SettingsHolder(
                    settingsFactory = scope.get<PreferencesProvider>(PreferencesProvider::class, null)
                )
            }

            else -> {
                val scope = receiver as Scope
                // Combines one KoinServiceProvider (value 22) with four direct lookups.
                // SignalRUpdatesClient, SettingsHolder, UserRepository and FormService are
                // therefore all resolved as soon as this manager is built.
                return InboxNotificationManager(
                    provider = KoinServiceProvider(scope, 22),
                    userRepository = scope.get<UserRepository>(UserRepository::class, null),
                    unviewedCountNotifications = scope.get<SignalRUpdatesClient>(SignalRUpdatesClient::class, null),
                    settingsHolder = scope.get<SettingsHolder>(SettingsHolder::class, null),
                    formService = scope.get<FormService>(FormService::class, null)
                )
            }
        }
    }
}
