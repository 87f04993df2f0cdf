/*
 * Supplies the bodies of many small function objects through one class: each ModuleDefinition
 * instance carries an index, and invoke runs the branch for that index against its untyped
 * argument. Most branches receive a Koin Module and fill it with bean definitions. The bodies of
 * those definitions are themselves index-selected objects such as DefinitionFactory,
 * DestinationFactory, PrimaryRegistryFactory, FeatureDefinitions, DefinitionLambda and
 * FeatureFactory. Other branches set flags on a config builder, build onboarding settings from
 * preferences, pick a plural label from a count, test a state code, or install hooks on a Ktor
 * client plugin, where branch 28 works out a charset header value. The index fixed at construction
 * is the only state, and the argument's runtime type must match what the chosen branch casts it
 * to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.modules

import app.activities.ActivitiesRemoteSource
import app.openapp.SettingsProvider
import app.di.definitions2.FeatureDefinitions
import analyticsdi.analyticsModule
import app.analytics.user.UserDataTracker
import app.analytics.dispatch.AnalyticsDispatcher
import app.analytics3.AnalyticsComponents
import app.analytics3.CrashlyticsUserSync
import app.api.client.ProductOrderApi
import app.box2box.Box2BoxRepository
import app.box2box.factory.FeatureFactory
import app.box2box.factory.box2BoxModule
import app.box2box.guide.Box2BoxDetailScreen
import app.box2box.guide.Box2BoxGuideScreen
import app.box2box.guide.Box2BoxStartOrderScreen
import app.box2box.guide.Box2BoxIntroScreen
import app.box2box.guide.Box2BoxListScreen
import app.box2box.guide.Box2BoxPlaceScreen
import app.box2box.guide.Box2BoxRecipientScreen
import app.box2box.guide.Box2BoxSummaryScreen
import subscriptionstartup.SubscriptionStartupPromoProvider
import subscriptionstartup.SubscriptionStartupHandler
import subscriptionstartup.SubscriptionStartupPromoSettings
import app.data.continuation.SettingsHolder
import app.di9.DefinitionFactory
import app.diagnostics.CrashlyticsTracker
import app.holder.Definition
import app.holder.ProviderHolder
import app.di6.SignalRUpdatesClient
import app.inbox4.InboxNotificationManager
import app.lifecycle2.EventSource
import oblavel.destination.ActivationWaitingDestination
import oblavel.destination.PromoDestination
import oblavel.destination.SubscriptionDestination
import oblavel.destination.CancellationDestination
import oblavel.destination.PromoUnauthorizedDestination
import oblavel.destination.PotentialSavingsDestination
import oblavel.destination.TrialSubscriptionDestination
import account.AccountMenuSection
import account.AccountSettingsSection
import account.menu2.AccountStore
import app.navigation9.AnalyticsApiProvider
import app.subscription.worker.SubscriptionWorker
import app.registry.primary.PrimaryRegistryFactory
import app.registry.primary.subscriptionModule
import app.resource.CzechRule
import app.resource.EnglishRule
import app.resource.FrenchRule
import app.resource.GermanRule
import app.resource.HungarianRule
import app.resource.PluralTranslations
import app.resource.Translation
import app.resource.RussianRule
import app.resource.SlovakRule
import app.resource.UkrainianRule
import app.router.auth.Repository
import settings2.TypeBinding
import app.settings4.Callback
import app.settings4.PreferencesWrapper
import app.subscription.savings.SavingsSettingsRepository
import app.subscription.savings.SavingsStartupPromo
import app.subscription.savings.SavingsSettingsStore
import app.subscription2.RemoteConfigHolder
import app.subscription2.SubscriptionFlowSource
import app.subscription2.SubscriptionRepository
import app.subscription2.TrialFetcher
import app.theme.button.AppProviderHolder
import app.theme.button.SettingsCommandProviders
import app.theme.button.SettingsHolderE
import app.theme.button.SettingsModule
import settings.SettingsHolderD
import account.AccountMenuViewModel
import app.theme.button.SettingsHolderC
import app.ui.message.EventMessageHandler
import callsteps.RequestStep
import callsteps.ValidationStep
import io.ktor.client.plugins.AfterReceiveHook
import io.ktor.client.plugins.AfterRenderHook
import io.ktor.client.plugins.HttpCallValidatorConfig
import clientplugins.CharsetComparator
import io.ktor.client.plugins.HttpPlainTextConfig
import io.ktor.client.plugins.ReceiveError
import io.ktor.client.plugins.RenderRequestHook
import io.ktor.client.plugins.RequestError
import io.ktor.util.logging.KtorSimpleLogger
import clientplugins.ExceptionHandlerStep
import clientplugins.ExpectSuccessStep
import clientplugins.RenderRequestStep
import clientplugins.ResponseCharsetStep
import clientsteps.InterceptStep
import clientsteps.ResponseStep
import diregistration.DefinitionRegistration
import configdsl.ConfigBuilder
import configdsl.ConfigEvent
import connection.ConnectionApi
import app.rpc.ContactsRepository
import contactdi.contactModule
import app.contact.Presenter
import app.contact.ContactRepository
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoViewModel
import cz.pridador.base.contact.viewmodel.terms.TermsViewModel
import cz.pridador.base.lib.oblavel.util.OblaVelPotentialSavingsCheckWorker
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelViewModel
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.SubscriptionActivationWaitingViewModel
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.CalneVikViewModel
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.PotentialSavingsViewModel
import cz.pridador.base.lib.oblavel.viewmodel.promo.PromoViewModel
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedViewModel
import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialViewModel
import cz.pridador.base.lib.analytics.model.AnalyticsConfig
import cz.pridador.base.lib.analytics.model.data.LifecycleLogManager
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxSettings
import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailViewModel
import cz.pridador.base.lib.box2box.viewmodel.guide.GuideViewModel
import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroViewModel
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListViewModel
import cz.pridador.base.lib.box2box.viewmodel.newsinfo.Box2BoxNewsInfoViewModel
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel
import cz.pridador.base.lib.box2box.viewmodel.recipient.RecipientViewModel
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderViewModel
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel
import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainViewModel
import cz.pridador.base.lib.dialog.viewmodel.infoWithAction.InfoWithActionViewModel
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormViewModel
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupViewModel
import cz.pridador.base.lib.inbox.viewmodel.InboxViewModel
import cz.pridador.base.lib.notification.util.NotificationAnalyticsWorker
import cz.pridador.base.lib.setup.model.data.onboarding.OnboardingSettings
import cz.pridador.base.lib.vision.viewmodel.VisionViewModel
import cz.pridador.base.lib.wizard.viewmodel.WizardViewModel
import app.config5.DestinationFactory
import app.dialog.route.DoNotAskAgainPopupDestination
import app.dialog.route.InfoFromFormDestination
import app.dialog.route.InfoWithActionDestination
import app.dialog.route.InfoPopupDestination
import app.review.registry.ReviewSecondaryRegistry.registry as dialogModule
import app.catalog.placeholder.CatalogPlaceholder
import providers.DefinitionLambda
import providers.ProviderHolder.registry as inboxModule
import app.inbox3.InboxManager
import app.network2.ApiRequestExecutor
import java.nio.charset.Charset
import koinfactory.FactoryRegistration
import koinsingle.SingleRegistration
import kotlin.math.roundToInt
import infodialog.InfoDialogRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.ext.getFullName
import tracking.TrackingRepository
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.SetupRequest
import io.ktor.client.plugins.api.TransformResponseBodyHook
import io.ktor.client.plugins.api.ClientPluginBuilder
import results.ResultUtils
import app.analytics.actions.ActionListTracker
import app.theme.button.SettingsCommandSource
import app.navigation11.DefaultSettings.config
import statehold.StateHolder
import app.subscription.defaults.SubscriptionDefaults
import trackinghandlers.TrackerHandler
import delivery.DeliveryRepository
import app.scan.VisionRepository
import app.vision.destination.VisionDestination
import visionscreens.VisionScreen
import wizarddi.wizardModule
import config.ConfigRepository
import app.work.WorkerDefinition

/**
 * Implements a one-argument function type, so an instance can be passed wherever a lambda taking
 * Any? and returning Any? is expected. moduleIndex is set once in the constructor and exposed as a
 * plain Java field. It is the only state, and it decides which body runs on every call.
 */
@OptIn(KoinInternalApi::class)
class ModuleDefinition(@JvmField val moduleIndex: Int) : (Any?) -> Any? {
    /**
     * Casts param to the type its branch needs. Branches 9, 10, 12 and 13 return a computed value,
     * and every other branch returns Unit after registering or installing something. A param of
     * the wrong runtime type makes the cast throw ClassCastException. A null param makes every
     * non-nullable cast throw, and only branch 9 accepts null.
     */
    override fun invoke(param: Any?): Any? {
        // Branches fall into five groups: Koin modules, a config builder, preferences, plural
        // labels and Ktor client plugins. Any index above 28, and any negative index, reaches the
        // else branch.
        when (moduleIndex) {
            0 -> {
                val registry = param as Module
                // Global destinations go into a fresh Module that is then linked with includes, so
                // VisionDestination sits in its own Module object rather than directly in
                // registry.
                val globalDestinationRegistry = Module()
                // The qualifier named global_destinations is the same string used in branches 4,
                // 17 and 23. Because named builds a qualifier from its string value, all of these
                // destinations share one qualifier value.
                ResultUtils.registerQualified(globalDestinationRegistry, named("global_destinations"), VisionDestination::class, DestinationFactory(5))
                registry.includes(globalDestinationRegistry)
                // Every definition in this class is created in the root scope. The scope qualifier
                // is also the last part of each lookup key, as the mapping built in branch 6
                // shows.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                with(registry) {
                    // A FactoryInstanceFactory builds a new instance on each resolution.
                    // indexPrimaryType stores it under the key made from the primary type, the
                    // qualifier and the scope. The fourth BeanDefinition argument is the body Koin
                    // runs to produce the instance, here DefinitionFactory with index 14.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, VisionRepository::class, null, DefinitionFactory(14), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, DeliveryRepository::class, null, DefinitionFactory(15), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ProductOrderApi::class, null, DefinitionFactory(16), Kind.Factory)))
                    // TypeBinding is qualified by the view model class. This lets many TypeBinding
                    // factories coexist in one module without clashing, and the same pattern
                    // repeats for each view model in later branches.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(VisionViewModel::class), DestinationFactory(4), Kind.Factory)))
                    // The last definition is handed to FactoryRegistration.subscribeWrapped, with
                    // the module as second argument, instead of being indexed directly. Most of
                    // the module branches end the same way.
                    FactoryRegistration.subscribeWrapped(BeanDefinition(rootQualifier, ProviderHolder::class, TypeQualifier(VisionScreen::class), DestinationFactory(3), Kind.Factory), this)
                }
                return Unit
            }
            1 -> {
                val registry = param as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                with(registry) {
                    // Account definitions: all four are factories, so each resolution gets a fresh
                    // instance. DefinitionFactory indices 17 to 20 follow on from the 14 to 16
                    // used in branch 0.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SettingsCommandSource::class, null, DefinitionFactory(17), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, AccountStore::class, null, DefinitionFactory(18), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, AccountSettingsSection::class, null, DefinitionFactory(19), Kind.Factory)))
                    FactoryRegistration.subscribeWrapped(BeanDefinition(rootQualifier, AccountMenuSection::class, null, DefinitionFactory(20), Kind.Factory), this)
                }
                return Unit
            }
            2 -> {
                val registry = param as Module
                with(registry) {
                    // The imported config module is linked before the local definitions, so its
                    // definitions load together with this module.
                    includes(config)
                    val rootQualifier = ScopeRegistry.rootScopeQualifier
                    // AppProviderHolder is the one singleton in this branch. SingleInstanceFactory
                    // creates it on first resolution and returns that same object afterwards,
                    // while every other entry here is a factory.
                    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AppProviderHolder::class, null, DefinitionFactory(21), Kind.Singleton)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SettingsHolderD::class, null, DefinitionFactory(22), Kind.Factory)))
                    // SettingsModule takes its body from DestinationFactory, not
                    // DefinitionFactory; both families serve as definition bodies in this class.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SettingsModule::class, null, DestinationFactory(6), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SettingsCommandProviders::class, null, DefinitionFactory(23), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SettingsHolderC::class, null, DefinitionFactory(24), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SettingsHolderE::class, null, DefinitionFactory(25), Kind.Factory)))
                    FactoryRegistration.subscribeWrapped(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(AccountMenuViewModel::class), DestinationFactory(7), Kind.Factory), this)
                }
                return Unit
            }
            3 -> {
                val registry = param as Module
                with(registry) {
                    includes(subscriptionModule)
                    val rootQualifier = ScopeRegistry.rootScopeQualifier
                    // Seven view model bindings follow. Each is a TypeBinding qualified by its
                    // view model class and backed by a DestinationFactory index between 15 and 21.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(OblaVelViewModel::class), DestinationFactory(18), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(PromoViewModel::class), DestinationFactory(17), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(CalneVikViewModel::class), DestinationFactory(15), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(SubscriptionActivationWaitingViewModel::class), DestinationFactory(16), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(OblaVelPromoUnauthorizedViewModel::class), DestinationFactory(19), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(PotentialSavingsViewModel::class), DestinationFactory(20), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(OblaVelTrialViewModel::class), DestinationFactory(21), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SubscriptionRepository::class, null, DefinitionFactory(28), Kind.Factory)))
                    // EventMessageHandler is qualified by SubscriptionFlowSource, so a lookup must
                    // supply that qualifier. A lookup without it finds no definition from this
                    // line.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, EventMessageHandler::class, TypeQualifier(SubscriptionFlowSource::class), PrimaryRegistryFactory(0), Kind.Factory)))
                    // each call registers the factory and returns the qualifier for the next definition
                    val landingPageQualifier = DefinitionRegistration.registerFactory(BeanDefinition(rootQualifier, SubscriptionDefaults::class, null, PrimaryRegistryFactory(1), Kind.Factory), this, "alzaPremiumLandingPage")
                    // Each value returned by registerFactory is used as the qualifier of the next
                    // BeanDefinition. Reordering these lines, or removing one, breaks the
                    // references that follow.
                    val activationPendingQualifier = DefinitionRegistration.registerFactory(BeanDefinition(rootQualifier, Definition::class, landingPageQualifier, DestinationFactory(10), Kind.Factory), this, "calmeVanPromotionDialogActivationPending")
                    val cancelReasonsQualifier = DefinitionRegistration.registerFactory(BeanDefinition(rootQualifier, Definition::class, activationPendingQualifier, DestinationFactory(11), Kind.Factory), this, "alzaPremiumCancelReasons")
                    val promotionDialogQualifier = DefinitionRegistration.registerFactory(BeanDefinition(rootQualifier, Definition::class, cancelReasonsQualifier, DestinationFactory(12), Kind.Factory), this, "calmeVanPromotionDialogForSubscription")
                    val premiumQualifier = DefinitionRegistration.registerFactory(BeanDefinition(rootQualifier, Definition::class, promotionDialogQualifier, DestinationFactory(13), Kind.Factory), this, "alzaPremium")
                    // The chain ends here, with the final Definition indexed directly under
                    // premiumQualifier. That makes six registrations in the chain: the first for
                    // SubscriptionDefaults and the other five for Definition.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Definition::class, premiumQualifier, DestinationFactory(14), Kind.Factory)))
                    // Remote config, trial, and savings settings definitions are all factories.
                    // Their PrimaryRegistryFactory indices 2 to 6 continue from the 0 and 1 used
                    // above.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, RemoteConfigHolder::class, null, PrimaryRegistryFactory(2), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TrialFetcher::class, null, PrimaryRegistryFactory(3), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SavingsSettingsStore::class, null, PrimaryRegistryFactory(4), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SavingsSettingsRepository::class, null, PrimaryRegistryFactory(5), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SavingsStartupPromo::class, null, PrimaryRegistryFactory(6), Kind.Factory)))
                    // The startup promo settings and handler use DefinitionFactory 26 and 27, and
                    // the provider registered last uses 29. Index 28 went to
                    // SubscriptionRepository earlier in this branch.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SubscriptionStartupPromoSettings::class, null, DefinitionFactory(26), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SubscriptionStartupHandler::class, null, DefinitionFactory(27), Kind.Factory)))
                    FactoryRegistration.subscribeWrapped(BeanDefinition(rootQualifier, SubscriptionStartupPromoProvider::class, null, DefinitionFactory(29), Kind.Factory), this)
                }
                return Unit
            }
            4 -> {
                val registry = param as Module
                with(registry) {
                    // Seven destinations join the global_destinations qualifier. Unlike branch 0,
                    // they are registered on registry directly, not through a separate included
                    // module. Their DestinationFactory indices run from 22 to 28 in the order
                    // written.
                    ResultUtils.registerQualified(registry, named("global_destinations"), SubscriptionDestination::class, DestinationFactory(22))
                    ResultUtils.registerQualified(registry, named("global_destinations"), CancellationDestination::class, DestinationFactory(23))
                    ResultUtils.registerQualified(registry, named("global_destinations"), PromoDestination::class, DestinationFactory(24))
                    ResultUtils.registerQualified(registry, named("global_destinations"), PromoUnauthorizedDestination::class, DestinationFactory(25))
                    ResultUtils.registerQualified(registry, named("global_destinations"), ActivationWaitingDestination::class, DestinationFactory(26))
                    ResultUtils.registerQualified(registry, named("global_destinations"), PotentialSavingsDestination::class, DestinationFactory(27))
                    ResultUtils.registerQualified(registry, named("global_destinations"), TrialSubscriptionDestination::class, DestinationFactory(28))
                    val rootQualifier = ScopeRegistry.rootScopeQualifier
                    // The potential-savings worker is exposed as a WorkerDefinition qualified by
                    // its worker class. The qualifier separates it from other WorkerDefinition
                    // entries, such as the one qualified by NotificationAnalyticsWorker in branch
                    // 20.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, WorkerDefinition::class, TypeQualifier(OblaVelPotentialSavingsCheckWorker::class), DestinationFactory(29), Kind.Factory)))
                    FactoryRegistration.subscribeWrapped(BeanDefinition(rootQualifier, SubscriptionWorker::class, null, PrimaryRegistryFactory(7), Kind.Factory), this)
                }
                return Unit
            }
            5 -> {
                val registry = param as Module
                with(registry) {
                    // Analytics definitions: AnalyticsDispatcher, AnalyticsComponents,
                    // AnalyticsApiProvider and CrashlyticsTracker are singletons, created once and
                    // reused. The remote source, settings provider, event source and Repository
                    // are factories.
                    includes(analyticsModule)
                    val rootQualifier = ScopeRegistry.rootScopeQualifier
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ActivitiesRemoteSource::class, null, PrimaryRegistryFactory(9), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SettingsProvider::class, null, PrimaryRegistryFactory(10), Kind.Factory)))
                    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AnalyticsDispatcher::class, null, PrimaryRegistryFactory(11), Kind.Singleton)))
                    // AnalyticsComponents is the only definition in this branch whose body comes
                    // from FeatureDefinitions rather than PrimaryRegistryFactory.
                    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AnalyticsComponents::class, null, FeatureDefinitions(1), Kind.Singleton)))
                    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AnalyticsApiProvider::class, null, PrimaryRegistryFactory(12), Kind.Singleton)))
                    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, CrashlyticsTracker::class, null, PrimaryRegistryFactory(13), Kind.Singleton)))
                    // EventSource is qualified by ActionListTracker, so resolving EventSource
                    // without that qualifier does not reach this factory.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, EventSource::class, TypeQualifier(ActionListTracker::class), PrimaryRegistryFactory(14), Kind.Factory)))
                    FactoryRegistration.subscribeWrapped(BeanDefinition(rootQualifier, Repository::class, TypeQualifier(CrashlyticsUserSync::class), PrimaryRegistryFactory(15), Kind.Factory), this)
                }
                return Unit
            }
            6 -> {
                val registry = param as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // The factory is held as InstanceFactory so that, after indexing, its
                // beanDefinition can be changed and the same object saved under a second key.
                val instanceFactory: InstanceFactory<*> = SingleInstanceFactory(BeanDefinition(rootQualifier, LifecycleLogManager::class, null, PrimaryRegistryFactory(16), Kind.Singleton))
                // Indexing first registers LifecycleLogManager under its usual key. The extra
                // mapping below points at this same factory object, not a copy.
                registry.indexPrimaryType(instanceFactory)
                // the singleton is also bound to TrackingRepository
                val boundType = TrackingRepository::class
                val definition = instanceFactory.beanDefinition
                // The secondary type is appended to the definition before the mapping is saved.
                // This lets the one singleton instance be resolved as both LifecycleLogManager and
                // TrackingRepository, instead of two separate instances being created.
                definition.secondaryTypes = definition.secondaryTypes + boundType
                // Reading qualifier and scopeQualifier from the definition keeps the second key in
                // step with the first: both keys share qualifier and scope and differ only in the
                // type name. Here the qualifier is null.
                val qualifier = definition.qualifier
                val scopeQualifier = definition.scopeQualifier
                // The lookup key has the form "fullTypeName:qualifier:scopeQualifier". When there
                // is no qualifier, the middle part is empty, which produces two colons in a row.
                // For TrackingRepository with no qualifier, the key would be its full class name,
                // then "::", then the root scope qualifier.
                val mapping = StringBuilder().append(boundType.getFullName()).append(':')
                    .append(qualifier?.value ?: "").append(':').append(scopeQualifier).toString()
                // Resolving TrackingRepository in the root scope with no qualifier now reaches
                // this SingleInstanceFactory. Whichever of the two types is resolved first creates
                // the instance, and the other lookup gets that same object.
                registry.saveMapping(mapping, instanceFactory)
                return Unit
            }
            7 -> {
                // Mutates the builder in place, turning verbose and strict off and enabled on.
                // Nothing is returned, so the caller reads the values back from the builder.
                val builder = param as ConfigBuilder
                with(builder) {
                    verbose = false
                    strict = false
                    enabled = true
                }
                return Unit
            }
            8 -> {
                // The ConfigEvent is accepted and ignored. The cast is this branch's only effect,
                // so an argument of any other type throws.
                param as ConfigEvent
                return Unit
            }
            9 -> {
                // The result is true unless a non-null handler's stateCode matches 2 under
                // StateHolder.sameState. Example: a null handler gives false inside the negation,
                // so the result is true. A handler whose code matches gives true inside, so the
                // result is false.
                val handler = param as StateHolder?
                return !(if (handler != null) StateHolder.sameState(handler.stateCode(), 2) else false)
            }
            10 -> {
                val wrapper = param as PreferencesWrapper
                // Reads the finished flag with false as the default, so a missing key yields
                // OnboardingSettings built from false. A new settings object is built on each
                // call.
                return OnboardingSettings(wrapper.getBoolean("finished", false))
            }
            11 -> {
                val registry = param as Module
                with(registry) {
                    includes(contactModule)
                    val rootQualifier = ScopeRegistry.rootScopeQualifier
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ContactsRepository::class, null, PrimaryRegistryFactory(18), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ContactRepository::class, null, PrimaryRegistryFactory(19), Kind.Factory)))
                    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, Presenter::class, null, PrimaryRegistryFactory(20), Kind.Singleton)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(TermsViewModel::class), FeatureDefinitions(5), Kind.Factory)))
                    FactoryRegistration.subscribeWrapped(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(BillingInfoViewModel::class), FeatureDefinitions(4), Kind.Factory), this)
                }
                return Unit
            }
            12 -> {
                // The count arrives as Any?; a non-Int argument throws on this cast before any
                // rule is built.
                val count = param as Int
                // All eight rule objects are built anew on each call, and each receives its forms
                // in the positional order its constructor defines. In this label the first two
                // forms given to every rule are the same string.
                val czech = CzechRule("Ulo\u017eeno v seznamu", "Ulo\u017eeno v seznamu", "Ulo\u017eeno v seznamech",
                        "Ulo\u017eeno v seznamech")
                // English, German and Hungarian each receive three forms, Czech, French and Slovak
                // four, and Russian and Ukrainian five. A new language therefore has to match its
                // own rule's constructor.
                val english = EnglishRule("Saved in list", "Saved in list", "Saved in lists")
                val german = GermanRule("Gespeichert in der Liste", "Gespeichert in der Liste",
                        "Gespeichert in den Listen")
                val french = FrenchRule("Enregistr\u00e9 dans la liste", "Enregistr\u00e9 dans la liste",
                        "Enregistr\u00e9 dans les listes", "Enregistr\u00e9 dans les listes")
                val hungarian = HungarianRule("Elmentve a list\u00e1ban", "Elmentve a list\u00e1ban",
                        "Elmentve a list\u00e1kban")
                val slovak = SlovakRule("Ulo\u017een\u00e9 v zozname", "Ulo\u017een\u00e9 v zozname",
                        "Ulo\u017een\u00e9 v zoznamoch", "Ulo\u017een\u00e9 v zoznamoch")
                // In the Russian and Ukrainian rules the first two escaped strings are identical,
                // and so are the third through fifth. Only counts that select different positions
                // can change the output.
                val russian = RussianRule("\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u0432 \u0441\u043f\u0438\u0441\u043a\u0435",
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u0432 \u0441\u043f\u0438\u0441\u043a\u0435",
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u0432 \u0441\u043f\u0438\u0441\u043a\u0430\u0445",
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u0432 \u0441\u043f\u0438\u0441\u043a\u0430\u0445",
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u0432 \u0441\u043f\u0438\u0441\u043a\u0430\u0445")
                val ukrainian = UkrainianRule("\u0417\u0431\u0435\u0440\u0435\u0436\u0435\u043d\u043e \u0432 \u0441\u043f\u0438\u0441\u043a\u0443",
                        "\u0417\u0431\u0435\u0440\u0435\u0436\u0435\u043d\u043e \u0432 \u0441\u043f\u0438\u0441\u043a\u0443",
                        "\u0417\u0431\u0435\u0440\u0435\u0436\u0435\u043d\u043e \u0432 \u0441\u043f\u0438\u0441\u043a\u0430\u0445",
                        "\u0417\u0431\u0435\u0440\u0435\u0436\u0435\u043d\u043e \u0432 \u0441\u043f\u0438\u0441\u043a\u0430\u0445",
                        "\u0417\u0431\u0435\u0440\u0435\u0436\u0435\u043d\u043e \u0432 \u0441\u043f\u0438\u0441\u043a\u0430\u0445")
                // The count is passed straight through to choose the plural form. Each language
                // rule takes a different number of forms, following how that language groups
                // numbers. The rules are passed to PluralTranslations in the order Czech, German,
                // English, French, Hungarian, Slovak, Russian, Ukrainian, which is not the order
                // they are declared in above.
                return Translation.fromCount(PluralTranslations(czech, german, english, french, hungarian, slovak, russian, ukrainian), count)
            }
            13 -> {
                // Same structure as branch 12 with a different label. The count is cast from Any?,
                // so a non-Int argument throws before any rule is built.
                val count = param as Int
                val czech = CzechRule("P\u0159idat do seznamu", "P\u0159idat do seznamu",
                        "P\u0159idat do seznam\u016f", "P\u0159idat do seznam\u016f")
                val english = EnglishRule("Add to list", "Add to list", "Add to lists")
                // All three German forms are the same string, so the count never changes the
                // German result of this label.
                val german = GermanRule("Zur Liste hinzuf\u00fcgen", "Zur Liste hinzuf\u00fcgen",
                        "Zur Liste hinzuf\u00fcgen")
                val french = FrenchRule("Ajouter \u00e0 la liste", "Ajouter \u00e0 la liste", "Ajouter aux listes",
                        "Ajouter aux listes")
                val hungarian = HungarianRule("Hozz\u00e1ad\u00e1s a list\u00e1hoz", "Hozz\u00e1ad\u00e1s a list\u00e1hoz",
                        "Hozz\u00e1ad\u00e1s a list\u00e1khoz")
                val slovak = SlovakRule("Prida\u0165 do zoznamu", "Prida\u0165 do zoznamu", "Prida\u0165 do zoznamov",
                        "Prida\u0165 do zoznamov")
                val russian = RussianRule("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432 \u0441\u043f\u0438\u0441\u043e\u043a",
                        "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432 \u0441\u043f\u0438\u0441\u043e\u043a",
                        "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432 \u0441\u043f\u0438\u0441\u043a\u0438",
                        "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432 \u0441\u043f\u0438\u0441\u043a\u0438",
                        "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432 \u0441\u043f\u0438\u0441\u043a\u0438")
                val ukrainian = UkrainianRule("\u0414\u043e\u0434\u0430\u0442\u0438 \u0434\u043e \u0441\u043f\u0438\u0441\u043a\u0443",
                        "\u0414\u043e\u0434\u0430\u0442\u0438 \u0434\u043e \u0441\u043f\u0438\u0441\u043a\u0443",
                        "\u0414\u043e\u0434\u0430\u0442\u0438 \u0434\u043e \u0441\u043f\u0438\u0441\u043a\u0456\u0432",
                        "\u0414\u043e\u0434\u0430\u0442\u0438 \u0434\u043e \u0441\u043f\u0438\u0441\u043a\u0456\u0432",
                        "\u0414\u043e\u0434\u0430\u0442\u0438 \u0434\u043e \u0441\u043f\u0438\u0441\u043a\u0456\u0432")
                // Same selection as the saved-in-list label: the count picks the form for each
                // language. PluralTranslations again expects German before English in its argument
                // list.
                return Translation.fromCount(PluralTranslations(czech, german, english, french, hungarian, slovak, russian, ukrainian), count)
            }
            14 -> {
                val registry = param as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                with(registry) {
                    // This module holds just one definition: AnalyticsConfig, registered as a
                    // factory and passed straight to subscribeWrapped.
                    FactoryRegistration.subscribeWrapped(BeanDefinition(rootQualifier, AnalyticsConfig::class, null, PrimaryRegistryFactory(21), Kind.Factory), this)
                }
                return Unit
            }
            15 -> {
                val registry = param as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // TrackerHandler, qualified by UserDataTracker, goes through
                // SingleRegistration.registerSingle with Kind.Singleton, not through the factory
                // helper that ends most other branches.
                SingleRegistration.registerSingle(BeanDefinition(rootQualifier, TrackerHandler::class, TypeQualifier(UserDataTracker::class), PrimaryRegistryFactory(22), Kind.Singleton), registry)
                return Unit
            }
            16 -> {
                val registry = param as Module
                with(registry) {
                    // Dialog definitions come after dialogModule, the aliased registry import from
                    // the review package.
                    includes(dialogModule)
                    val rootQualifier = ScopeRegistry.rootScopeQualifier
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, InfoDialogRepository::class, null, PrimaryRegistryFactory(23), Kind.Factory)))
                    // A two-step chain starts here. The CatalogPlaceholder registration returns a
                    // qualifier for the first Definition. That Definition's returned qualifier
                    // then qualifies the Definition indexed on the next line, so all three lines
                    // must stay in this order.
                    val infoDialogQualifier = DefinitionRegistration.registerFactory(BeanDefinition(rootQualifier, CatalogPlaceholder::class, null, PrimaryRegistryFactory(24), Kind.Factory), this, "infoDialog")
                    val warningDialogQualifier = DefinitionRegistration.registerFactory(BeanDefinition(rootQualifier, Definition::class, infoDialogQualifier, FeatureDefinitions(8), Kind.Factory), this, "warningDialog")
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Definition::class, warningDialogQualifier, FeatureDefinitions(9), Kind.Factory)))
                    // Four dialog view models are bound as TypeBinding with FeatureDefinitions 10
                    // to 13. The destinations for the same four dialogs are registered in branch
                    // 17 with 14 to 17.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(InfoWithActionViewModel::class), FeatureDefinitions(10), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(InfoPopupViewModel::class), FeatureDefinitions(11), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(InfoFromFormViewModel::class), FeatureDefinitions(12), Kind.Factory)))
                    FactoryRegistration.subscribeWrapped(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(DoNotAskAgainViewModel::class), FeatureDefinitions(13), Kind.Factory), this)
                }
                return Unit
            }
            17 -> {
                val registry = param as Module
                with(registry) {
                    // registry is both the receiver of the with block and the explicit argument,
                    // so all four destinations land in the module passed in.
                    ResultUtils.registerQualified(registry, named("global_destinations"), InfoWithActionDestination::class, FeatureDefinitions(14))
                    ResultUtils.registerQualified(registry, named("global_destinations"), InfoPopupDestination::class, FeatureDefinitions(15))
                    ResultUtils.registerQualified(registry, named("global_destinations"), InfoFromFormDestination::class, FeatureDefinitions(16))
                    ResultUtils.registerQualified(registry, named("global_destinations"), DoNotAskAgainPopupDestination::class, FeatureDefinitions(17))
                }
                return Unit
            }
            18 -> {
                val registry = param as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // The updates client is a singleton, created once and then shared. ConnectionApi
                // is a factory qualified by the client's class, so each resolution of
                // ConnectionApi with that qualifier builds a new object.
                registry.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, SignalRUpdatesClient::class, null, PrimaryRegistryFactory(25), Kind.Singleton)))
                FactoryRegistration.subscribeWrapped(BeanDefinition(rootQualifier, ConnectionApi::class, TypeQualifier(SignalRUpdatesClient::class), PrimaryRegistryFactory(26), Kind.Factory), registry)
                return Unit
            }
            19 -> {
                val registry = param as Module
                with(registry) {
                    // inboxModule is the aliased import of providers.ProviderHolder.registry,
                    // which is separate from the app.holder.ProviderHolder class used as a bean
                    // type in branch 0.
                    includes(inboxModule)
                    val rootQualifier = ScopeRegistry.rootScopeQualifier
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, InboxManager::class, null, PrimaryRegistryFactory(27), Kind.Factory)))
                    // SettingsHolder is the only singleton in this branch; InboxManager and
                    // InboxNotificationManager are factories.
                    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, SettingsHolder::class, null, PrimaryRegistryFactory(28), Kind.Singleton)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, InboxNotificationManager::class, null, PrimaryRegistryFactory(29), Kind.Factory)))
                    // Repository is qualified by its own type here. This keeps it separate
                    // from the Repository that is qualified by CrashlyticsUserSync in the
                    // analytics branch.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Repository::class, TypeQualifier(Repository::class), DefinitionLambda(0), Kind.Factory)))
                    // ApiRequestExecutor and the self-qualified Repository take their bodies from
                    // DefinitionLambda 1 and 0, the same family used by the singletons in branches
                    // 21 and 22.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ApiRequestExecutor::class, null, DefinitionLambda(1), Kind.Factory)))
                    // The notification-center view model binding is registered first. Its returned
                    // qualifier then qualifies the Definition passed to subscribeWrapped, so these
                    // two lines depend on their order.
                    val notificationCenterQualifier = DefinitionRegistration.registerFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(InboxViewModel::class), FeatureDefinitions(19), Kind.Factory), this, "notificationCenter")
                    FactoryRegistration.subscribeWrapped(BeanDefinition(rootQualifier, Definition::class, notificationCenterQualifier, FeatureDefinitions(18), Kind.Factory), this)
                }
                return Unit
            }
            20 -> {
                val registry = param as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // Registers a second WorkerDefinition, qualified by NotificationAnalyticsWorker,
                // next to the one qualified in branch 4. Without distinct qualifiers the two would
                // share one key.
                FactoryRegistration.subscribeWrapped(BeanDefinition(rootQualifier, WorkerDefinition::class, TypeQualifier(NotificationAnalyticsWorker::class), FeatureDefinitions(22), Kind.Factory), registry)
                return Unit
            }
            21 -> {
                val registry = param as Module
                with(registry) {
                    includes(wizardModule)
                    val rootQualifier = ScopeRegistry.rootScopeQualifier
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(WizardViewModel::class), FeatureDefinitions(23), Kind.Factory)))
                    // ConfigRepository is a singleton registered through registerSingle after the
                    // wizard view model binding. Its body is DefinitionLambda 7.
                    SingleRegistration.registerSingle(BeanDefinition(rootQualifier, ConfigRepository::class, null, DefinitionLambda(7), Kind.Singleton), this)
                }
                return Unit
            }
            22 -> {
                val registry = param as Module
                with(registry) {
                    includes(box2BoxModule)
                    val rootQualifier = ScopeRegistry.rootScopeQualifier
                    // Callback qualified by Box2BoxSettings, and Box2BoxRepository, are
                    // singletons, created once and shared by every resolution in the root scope.
                    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, Callback::class, TypeQualifier(Box2BoxSettings::class), DefinitionLambda(8), Kind.Singleton)))
                    indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, Box2BoxRepository::class, null, DefinitionLambda(9), Kind.Singleton)))
                    // This chain starts from a plain named qualifier rather than a registered
                    // type, then runs through five registerFactory calls. Each returned qualifier
                    // is used on the next line, ending with the Definition indexed with
                    // FeatureFactory 0.
                    val box2BoxQualifier = named("box2Box")
                    val orderStartDialogQualifier = DefinitionRegistration.registerFactory(BeanDefinition(rootQualifier, Definition::class, box2BoxQualifier, FeatureDefinitions(25), Kind.Factory), this, "box2BoxOrderStartDialog")
                    val recipientDialogQualifier = DefinitionRegistration.registerFactory(BeanDefinition(rootQualifier, Definition::class, orderStartDialogQualifier, FeatureDefinitions(26), Kind.Factory), this, "box2BoxOrderRecipientDialog")
                    val recipientPickQualifier = DefinitionRegistration.registerFactory(BeanDefinition(rootQualifier, Definition::class, recipientDialogQualifier, FeatureDefinitions(27), Kind.Factory), this, "box2BoxOrderRecipientPick")
                    val destinationQualifier = DefinitionRegistration.registerFactory(BeanDefinition(rootQualifier, Definition::class, recipientPickQualifier, FeatureDefinitions(28), Kind.Factory), this, "box2BoxDestination")
                    val orderDetailQualifier = DefinitionRegistration.registerFactory(BeanDefinition(rootQualifier, Definition::class, destinationQualifier, FeatureDefinitions(29), Kind.Factory), this, "box2BoxOrderDetail")
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Definition::class, orderDetailQualifier, FeatureFactory(0), Kind.Factory)))
                    // Nine view model bindings use FeatureFactory 1 to 9. Eight of them have a
                    // matching screen registered in branch 23; Box2BoxNewsInfoViewModel does not.
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(Box2BoxIntroViewModel::class), FeatureFactory(1), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(Box2BoxStartOrderViewModel::class), FeatureFactory(2), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(RecipientViewModel::class), FeatureFactory(3), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(PlaceViewModel::class), FeatureFactory(4), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(Box2BoxSummaryViewModel::class), FeatureFactory(5), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(Box2BoxListViewModel::class), FeatureFactory(6), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(Box2BoxDetailViewModel::class), FeatureFactory(7), Kind.Factory)))
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(GuideViewModel::class), FeatureFactory(8), Kind.Factory)))
                    FactoryRegistration.subscribeWrapped(BeanDefinition(rootQualifier, TypeBinding::class, TypeQualifier(Box2BoxNewsInfoViewModel::class), FeatureFactory(9), Kind.Factory), this)
                }
                return Unit
            }
            23 -> {
                val registry = param as Module
                with(registry) {
                    // Screens are registered as destinations under global_destinations with
                    // FeatureFactory 10 to 17, in the same order as the view models in branch 22.
                    ResultUtils.registerQualified(registry, named("global_destinations"), Box2BoxIntroScreen::class, FeatureFactory(10))
                    ResultUtils.registerQualified(registry, named("global_destinations"), Box2BoxStartOrderScreen::class, FeatureFactory(11))
                    ResultUtils.registerQualified(registry, named("global_destinations"), Box2BoxRecipientScreen::class, FeatureFactory(12))
                    ResultUtils.registerQualified(registry, named("global_destinations"), Box2BoxPlaceScreen::class, FeatureFactory(13))
                    ResultUtils.registerQualified(registry, named("global_destinations"), Box2BoxSummaryScreen::class, FeatureFactory(14))
                    ResultUtils.registerQualified(registry, named("global_destinations"), Box2BoxListScreen::class, FeatureFactory(15))
                    ResultUtils.registerQualified(registry, named("global_destinations"), Box2BoxDetailScreen::class, FeatureFactory(16))
                    ResultUtils.registerQualified(registry, named("global_destinations"), Box2BoxGuideScreen::class, FeatureFactory(17))
                }
                return Unit
            }
            24 -> {
                val instance = param as ClientPluginBuilder<*>
                with(instance) {
                    // One step runs after the request is rendered and one after the response is
                    // received. The integer arguments are passed unchanged to RequestStep and
                    // ResponseStep.
                    on(AfterRenderHook, RequestStep(3, 3, null))
                    on(AfterReceiveHook, ResponseStep(2, 4, null))
                }
                return Unit
            }
            25 -> {
                val instance = param as ClientPluginBuilder<*>
                // Rather than a plugin hook, this intercepts the client's send pipeline directly
                // at the Monitoring phase, so the step runs in that phase of every send through
                // this client.
                instance.client.sendPipeline.intercept(HttpSendPipeline.Monitoring, InterceptStep(3, null))
                return Unit
            }
            26 -> {
                param as ClientPluginBuilder<*>
                // No hooks are installed, so requests and responses pass through unchanged. The
                // only effect is a warning, logged each time this branch runs, through a logger
                // named after the plugin.
                KtorSimpleLogger("io.ktor.client.plugins.SaveBody")
                    .warn("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
                return Unit
            }
            27 -> {
                val instance = param as ClientPluginBuilder<*>
                with(instance) {
                    // pluginConfig is cast to the validator config; running this branch for a
                    // plugin with another config type throws ClassCastException here.
                    val validatorConfig = pluginConfig as HttpCallValidatorConfig
                    // reversed returns new lists, so the steps get validators and handlers in the
                    // reverse of the order they were added to the config, and the config's own
                    // lists stay as they were.
                    val responseValidators = validatorConfig.responseValidators.reversed()
                    val exceptionHandlers = validatorConfig.responseExceptionHandlers.reversed()
                    // expectSuccess is read once, when this branch runs, and handed to the
                    // SetupRequest step. A later change to the config does not reach that step.
                    val expectSuccess = validatorConfig.expectSuccess
                    on(SetupRequest, ExpectSuccessStep(expectSuccess, null))
                    on(Send, ValidationStep(responseValidators, null, 5))
                    // The same reversed handler list serves both request errors and receive
                    // errors. The final integer argument is the only difference between the two
                    // ExceptionHandlerStep instances.
                    on(RequestError, ExceptionHandlerStep(exceptionHandlers, null, 0))
                    on(ReceiveError, ExceptionHandlerStep(exceptionHandlers, null, 1))
                }
                return Unit
            }
            28 -> {
                val instance = param as ClientPluginBuilder<*>
                with(instance) {
                    val charsetPlugin = pluginConfig as HttpPlainTextConfig
                    // Weighted charsets become (charset, weight) pairs, sorted by
                    // CharsetComparator(1). Unweighted ones are collected below from charsets, and
                    // they are sorted by a different comparator, CharsetComparator(0).
                    val sortedValues = charsetPlugin.charsetQuality.toList().sortedWith(CharsetComparator(1))
                    val defaultCharset = charsetPlugin.responseCharsetFallback
                    val unweightedCharsets = ArrayList<Charset>()
                    for (charset in charsetPlugin.charsets) {
                        // A charset that appears both in charsets and in charsetQuality is skipped
                        // here. It appears only once in the header, with its weight.
                        if (!charsetPlugin.charsetQuality.containsKey(charset)) {
                            unweightedCharsets.add(charset)
                        }
                    }
                    val defaultCharsetWithoutWeight = unweightedCharsets.sortedWith(CharsetComparator(0))
                    // charsets without a weight come first, then the weighted ones with ";q="
                    val sb = StringBuilder()
                    for (charset in defaultCharsetWithoutWeight) {
                        // A comma goes in only when the builder already has text, so the header
                        // never starts with a comma and never has two commas in a row.
                        if (sb.length > 0) {
                            sb.append(",")
                        }
                        sb.append(charset.name())
                    }
                    // Example: charsets holds UTF-8 and ISO-8859-1, and charsetQuality maps
                    // ISO-8859-1 to 0.5. UTF-8 is the only unweighted charset, so the header
                    // becomes UTF-8,ISO-8859-1;q=0.5.
                    for ((charset, weight) in sortedValues) {
                        if (sb.length > 0) {
                            sb.append(",")
                        }
                        val quality = weight.toDouble()
                        // A weight below 0 or above 1 fails check and throws IllegalStateException
                        // while this branch runs, before any hook is installed.
                        check(0.0 <= quality && quality <= 1.0)
                        // The weight is rounded to two decimals. For 0.333, 100 times 0.333 is
                        // 33.3, which roundToInt makes 33, giving 0.33 and the text q=0.33. A
                        // weight of 1 prints as q=1.0.
                        val q = (100 * weight).roundToInt() / 100.0
                        sb.append(charset.name() + ";q=" + q)
                    }
                    // When both charsets and charsetQuality are empty, the header holds only the
                    // name of responseCharsetFallback, so it is never empty.
                    if (sb.length == 0) {
                        sb.append(defaultCharset.name())
                    }
                    val charsetsHeaderValue = sb.toString()
                    // The request charset is the first unweighted charset after sorting, else the
                    // first weighted one after sorting, else UTF-8 when both lists are empty.
                    val defaultCharsetForRequests = defaultCharsetWithoutWeight.firstOrNull()
                        ?: sortedValues.firstOrNull()?.first
                        ?: Charsets.UTF_8
                    // The request step gets both the header value and the request charset worked
                    // out above, while responses are decoded with responseCharsetFallback, which
                    // may differ from the request charset.
                    on(RenderRequestHook, RenderRequestStep(charsetsHeaderValue, defaultCharsetForRequests, null, 0))
                    on(TransformResponseBodyHook, ResponseCharsetStep(defaultCharset, null))
                }
                return Unit
            }
            else -> {
                // Any index without its own branch is treated as a plugin installation. A
                // non-ClientPluginBuilder argument with such an index throws ClassCastException.
                val instance = param as ClientPluginBuilder<*>
                // This InterceptStep receives the builder itself and 28 and is bound to the Send
                // hook. Branch 25 instead puts an InterceptStep built with 3 directly on the send
                // pipeline.
                instance.on(Send, InterceptStep(instance, null, 28))
                return Unit
            }
        }
    }
}
