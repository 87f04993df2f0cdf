/*
 * Acts as one function object for many dependency-injection definitions and a few two-argument
 * callbacks, with the constructor's id choosing the branch on every call. Most branches treat the
 * first argument as a Koin Scope and the second as a ParametersHolder. They resolve each
 * dependency with scope.get by class and an optional qualifier, then return a newly constructed
 * object. Several branches pass a KoinServiceProvider or LazyScopeProvider built from the scope
 * and a number instead of a resolved instance. Ids 5 and 12 write settings into preferences and
 * return Unit, id 13 compares two Authorization values, and no state is kept between calls beyond
 * the id.
 */
package app.di9

import account.menu2.AccountMenuBuilder2
import account.AccountMenuSection
import account.AccountSettingsSection
import account.menu2.AccountStore
import account.login.AccountNavigationViewModel
import api.ApiService
import app.permission.AppProvider
import app.order.serialization.PaymentDestinationFactory
import app.ScreenMarker
import cz.pridador.base.api.device.model.DeviceSettings
import cz.pridador.base.api.setup.api.model.data.NewsInfoSettings
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.web.api.model.isSameUser
import app.debug.AppVersion
import debug.DebugSettings
import app.debug.FeatureFlagKeyValidator
import payment.delayed.DelayedPaymentArgs
import delivery.DeliveryRepository
import app.scan.CachedApiRepository
import discussion2.DiscussionNavigation
import app.productdetail.state.DynamicFormNavigationRouter
import app.common.util.ErrorHandler
import featureflag.FeatureFlagRepository
import app.form.FormService
import formactions.DynamicFormActionHandler
import app.productdetail2.FormServiceHolder
import io.ktor.client.HttpClient
import auth.callback.IdentityNavigationRouter
import lazyscope.LazyScopeProvider
import actionresolving.ActionResolvingProvider
import app.action.routing.HttpLogger
import app.account.AccountRouter
import markers.MarkerStore
import app.ui.message.EventMessagePresenter
import app.pagination.coroutine.PageLoader
import pagination.PagingController
import org.koin.core.parameter.ParametersHolder
import delayedpayment.DelayedPaymentRouter
import paymentnotification.PaymentNotificationHandler
import app.afterorder.payment.PaymentResultHolder
import app.checkout2.PaymentRouterHolder
import app.settings4.Callback
import app.settings4.PreferencesWrapper
import app.settings4.SettingsFactoryHolder
import app.api.client.ProductOrderApi
import app.di3.KoinServiceProvider
import org.koin.core.qualifier.named
import remoteconfig.RemoteConfig
import org.koin.core.scope.Scope
import serverconfig.ServerConfigRepository
import app.serverconfig.ServerConfigProvider
import app.theme.button.SettingsCommandProviders
import app.theme.button.SettingsHolderC
import settings.SettingsHolderD
import app.theme.button.SettingsHolderE
import app.theme.button.SettingsModule
import startupscheduler.SubscriptionStartupDataScheduler
import subscription.SubscriptionDataSource
import app.subscription2.SubscriptionRepository
import subscription.SubscriptionStateHolder
import app.subscription2.TrialFetcher
import subscriptionstartup.SubscriptionStartupHandler
import subscriptionstartup.SubscriptionStartupPromoProvider
import subscriptionstartup.SubscriptionStartupPromoSettings
import subscriptiontype.SubscriptionStartupType
import app.router.auth.UserRepository
import userdata.Preferences
import session.UserSession

/** Definition bodies shared by several registrations; [id] selects which one runs. */
public class DefinitionFactory(@JvmField public val id: Int) : (Any?, Any?) -> Any? {

    /**
     * The signature does not check argument types; each branch casts them instead, so calling an
     * id with the wrong kinds of arguments throws ClassCastException at the first cast. Because
     * the when is an expression, the value of the chosen branch is what the caller receives.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (id) {
            0 -> {
                val scope = o as Scope
                // The cast result is discarded. It only checks that the second argument is a
                // ParametersHolder, which none of the bodies read, and it throws if the argument
                // is anything else.
                o1 as ParametersHolder
                // A null qualifier resolves the unqualified FormService definition, and Koin
                // throws if no such definition is visible from this scope.
                FormServiceHolder(scope.get(FormService::class, null) as FormService)
            }
            1 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                // No lookup happens here; the scope and the number 8 are handed to
                // LazyScopeProvider as they are.
                PagingController(LazyScopeProvider(scope, 8))
            }
            2 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                DiscussionNavigation(scope.get(PageLoader::class, null) as PageLoader)
            }
            3 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                // Same body as id 2, so ids 2 and 3 both give a new DiscussionNavigation built
                // from the scope's PageLoader.
                DiscussionNavigation(scope.get(PageLoader::class, null) as PageLoader)
            }
            4 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                // The client is looked up by the "ApiSvc" qualifier, so an HttpClient registered
                // without that name is not used. Id 16 resolves the same qualified client for
                // ProductOrderApi.
                ApiService(scope.get(HttpClient::class, named("ApiSvc")) as HttpClient)
            }
            5 -> {
                val prefs = o as PreferencesWrapper
                val settings = o1 as DeviceSettings
                val hashDeviceSecureId = settings.hashDeviceSecureId
                // When hashDeviceSecureId is null, nothing is written, so any value stored earlier
                // stays in place rather than being cleared.
                if (hashDeviceSecureId != null) {
                    prefs.putString("hashDeviceSecureId", hashDeviceSecureId)
                }
                // Unit is returned explicitly so this side-effect branch still gives the when
                // expression a value.
                Unit
            }
            6 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                // The arguments are positional, so their order must match the DelayedPaymentArgs
                // constructor: router, logger, message presenter, result holder, then payment
                // router holder.
                DelayedPaymentArgs(
                    scope.get(DelayedPaymentRouter::class, null) as DelayedPaymentRouter,
                    scope.get(HttpLogger::class, null) as HttpLogger,
                    scope.get(EventMessagePresenter::class, null) as EventMessagePresenter,
                    scope.get(PaymentResultHolder::class, null) as PaymentResultHolder,
                    scope.get(PaymentRouterHolder::class, null) as PaymentRouterHolder
                )
            }
            7 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                PaymentNotificationHandler(scope.get(PaymentDestinationFactory::class, null) as PaymentDestinationFactory)
            }
            8 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                DynamicFormActionHandler(
                    scope.get(DynamicFormNavigationRouter::class, null) as DynamicFormNavigationRouter,
                    scope.get(PaymentDestinationFactory::class, null) as PaymentDestinationFactory,
                    scope.get(HttpLogger::class, null) as HttpLogger,
                    scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                )
            }
            9 -> {
                o as Scope
                o1 as ParametersHolder
                // Ids 9, 10 and 11 need nothing from the scope, yet their casts still fail fast on
                // wrong argument types.
                FeatureFlagKeyValidator()
            }
            10 -> {
                o as Scope
                o1 as ParametersHolder
                DebugSettings()
            }
            11 -> {
                o as Scope
                o1 as ParametersHolder
                AppVersion()
            }
            12 -> {
                val prefs = o as PreferencesWrapper
                val settings = o1 as NewsInfoSettings
                // Saves settings.shown through the wrapper's underlying prefs object under the
                // "shownId" key.
                ErrorHandler.saveStringSet(prefs.prefs, "shownId", settings.shown)
                Unit
            }
            // Unlike the other branches, this one builds nothing and returns whatever isSameUser
            // reports for the two values. Both casts use a star projection, so an Authorization
            // with any type argument is accepted.
            13 -> isSameUser(o as Authorization<*>, o1 as Authorization<*>)
            14 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                // The KoinServiceProvider with selector 12 lets CachedApiRepository resolve its
                // dependency from the scope when it needs it.
                CachedApiRepository(KoinServiceProvider(scope, 12))
            }
            15 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                DeliveryRepository(scope.get(UserRepository::class, null) as UserRepository)
            }
            16 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                ProductOrderApi(scope.get(HttpClient::class, named("ApiSvc")) as HttpClient)
            }
            17 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                // The sixteen dependencies are passed in a fixed order, and the seventh is a
                // KoinServiceProvider with selector 13 rather than a resolved object.
                // SettingsHolderD, AccountMenuSection, AccountStore, SettingsCommandProviders,
                // SettingsHolderE, AccountSettingsSection and SettingsHolderC are types that ids
                // 22, 20, 18, 23, 25, 19 and 24 of this class construct.
                AccountMenuBuilder2(
                    scope.get(RemoteConfig::class, null) as RemoteConfig,
                    scope.get(UserRepository::class, null) as UserRepository,
                    scope.get(Preferences::class, null) as Preferences,
                    scope.get(MarkerStore::class, null) as MarkerStore,
                    scope.get(ScreenMarker::class, null) as ScreenMarker,
                    scope.get(SubscriptionStateHolder::class, null) as SubscriptionStateHolder,
                    KoinServiceProvider(scope, 13),
                    scope.get(SettingsHolderD::class, null) as SettingsHolderD,
                    scope.get(AccountMenuSection::class, null) as AccountMenuSection,
                    scope.get(AccountStore::class, null) as AccountStore,
                    scope.get(SettingsCommandProviders::class, null) as SettingsCommandProviders,
                    scope.get(SettingsHolderE::class, null) as SettingsHolderE,
                    scope.get(AccountSettingsSection::class, null) as AccountSettingsSection,
                    scope.get(SettingsHolderC::class, null) as SettingsHolderC,
                    scope.get(SettingsModule::class, null) as SettingsModule,
                    scope.get(FeatureFlagRepository::class, null) as FeatureFlagRepository
                )
            }
            18 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                // Both providers wrap the same scope and differ only by their selectors, 14 and
                // 15, so swapping the arguments would swap what AccountStore gets from each.
                AccountStore(KoinServiceProvider(scope, 14), KoinServiceProvider(scope, 15))
            }
            19 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                AccountSettingsSection(KoinServiceProvider(scope, 16))
            }
            20 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                AccountMenuSection(KoinServiceProvider(scope, 17))
            }
            21 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                // The seven dependencies are resolved unqualified and passed in the order the
                // constructor declares.
                AccountNavigationViewModel(
                    scope.get(AccountRouter::class, null) as AccountRouter,
                    scope.get(UserRepository::class, null) as UserRepository,
                    scope.get(AppProvider::class, null) as AppProvider,
                    scope.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter,
                    scope.get(ServerConfigRepository::class, null) as ServerConfigRepository,
                    scope.get(UserSession::class, null) as UserSession,
                    scope.get(ServerConfigProvider::class, null) as ServerConfigProvider
                )
            }
            22 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                // The provider is created but not passed on.
                KoinServiceProvider(scope, 18)
                SettingsHolderD()
            }
            23 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                // Ids 23, 24 and 25 follow one pattern: each wraps a provider over the scope with
                // the next selector, 19, 20 and 21.
                SettingsCommandProviders(KoinServiceProvider(scope, 19))
            }
            24 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                SettingsHolderC(KoinServiceProvider(scope, 20))
            }
            25 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                SettingsHolderE(KoinServiceProvider(scope, 21))
            }
            26 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                // The promo provider is resolved by its own class but cast to Callback, so the
                // registered object must implement Callback or this throws. That provider is the
                // object the else branch builds.
                SubscriptionStartupPromoSettings(scope.get(SubscriptionStartupPromoProvider::class, null) as Callback)
            }
            27 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                // The literal 2 and SubscriptionStartupType.TRIAL are fixed here rather than
                // resolved, so every handler built by this id gets the same two values.
                SubscriptionStartupHandler(
                    scope.get(SubscriptionStartupPromoSettings::class, null) as SubscriptionStartupPromoSettings,
                    scope.get(RemoteConfig::class, null) as RemoteConfig,
                    scope.get(SubscriptionStartupDataScheduler::class, null) as SubscriptionStartupDataScheduler,
                    2,
                    SubscriptionStartupType.TRIAL
                )
            }
            28 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                SubscriptionRepository(
                    scope.get(SubscriptionDataSource::class, null) as SubscriptionDataSource,
                    scope.get(Preferences::class, null) as Preferences,
                    scope.get(FormService::class, null) as FormService,
                    scope.get(TrialFetcher::class, null) as TrialFetcher,
                    scope.get(UserRepository::class, null) as UserRepository
                )
            }
            else -> {
                // Every id not matched above lands here, so 29, 100 and -1 alike produce a
                // SubscriptionStartupPromoProvider.
                val scope = o as Scope
                o1 as ParametersHolder
                SubscriptionStartupPromoProvider(scope.get(SettingsFactoryHolder::class, null) as SettingsFactoryHolder)
            }
        }
    }
}
