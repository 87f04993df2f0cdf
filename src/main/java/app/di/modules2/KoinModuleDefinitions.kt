/*
 * Builds Koin module contents and a few small lambdas behind one Function1, where id picks the
 * branch. Most branches cast the argument to a Module, add root-scope bean definitions, and return
 * Unit. Ids 10, 14, 15 and 19 instead cast, accept or build a plain value. Definitions reach the
 * module in two ways: through Koin's own indexPrimaryType, saveMapping and binds, or through the
 * FactoryRegistration, SingleRegistration, ResultUtils and DefinitionRegistration helpers. Each
 * definition carries a numbered ServiceDefinitions, DestinationFactory, DefinitionDispatcher,
 * FeatureEntryFactory or DependencyFactories object in its definition slot. The file-level
 * suppressions and opt-in let the code call Koin module members that the library does not expose
 * for ordinary use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.di.modules2

import cartsummary.serialization.VerifyAgeDependencies
import appconfig.AppConfigProvider
import app.country.CountryUserAdapter
import settings2.TypeBinding
import app.sync2.CacheObserver
import app.delayedpayment.DelayedPaymentProxyViewModel
import content.ContentRouter
import countries.CountryRepository
import countrymenu.CountryMenuViewModel
import countryroutes.CountryRoutes
import cz.pridador.base.lib.account.menu.common.viewmodel.AccountMenuViewModel
import cz.pridador.base.lib.log.event.model.data.QueuedLogs
import cz.pridador.base.lib.settings.viewmodel.country.CountrySettingsViewModel
import cz.pridador.base.lib.settings.viewmodel.locale.LocaleViewModel
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsViewModel
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.net.viewmodel.twofactor.InitTwoFactorViewModel
import cz.pridador.base.utils.net.viewmodel.twofactor.TwoFactorViewModel
import app.settings.SettingsDefaultsExtra
import app.settings4.PreferencesWrapper
import dependencies.ConfirmCityItemsState
import dependencies.DependencyContainer
import app.di6.DependencyFactories
import app.di.modules.DestinationFactory
import app.di.modules2.ServiceDefinitions
import app.di5.DefinitionDispatcher
import entries.FeatureEntries
import app.navigation.entries.FeatureEntryFactory
import app.vision2.FeatureFlagGate
import filecache.FileCacheHelper
import app.analytics.FirebaseAnalyticsService
import app.forms.nav.BottomSheetFormDestination
import app.forms.nav.DialogFormDestination
import app.forms.nav.FullscreenFormDestination
import app.forms.nav.PickImageFormDestination
import globaldestinations.AccountDestination
import globaldestinations.CheckoutDestination
import globaldestinations.OrderDestination
import globaldestinations.ProductDestination
import globaldestinations.SearchDestination2
import app.holder.ProviderHolder
import app.intent.IntentHandler
import interceptors.InterceptorList
import kotlin.reflect.KClass
import launch.LaunchDependencies
import logging.UrlLogger
import app.mvi.Response
import app.productdetail.state.ProductDetailState2
import providers.ProviderSource
import diregistration.DefinitionRegistration
import repositories.CountryListRepository
import repositories.LanguageRepository
import cz.pridador.base.lib.settings.navigation.command.country.CountryChangedGoToHomepageCommand
import twofactor.TwoFactorRepository
import requests.RequestHandler
import results.ResultUtils
import app.navigation4.NavigationRoutes
import app.navigation22.EshopLaunchHandler
import screenview.ScreenViewConfig
import app.navigation22.ScreenDependencies
import screenview.ScreenViewTracker
import app.analytics.prefs.AnalyticsPrefs
import security.SecurityRepository
import app.content.ContentFactories
import startup.AppInitializer
import flow.state.StateHolder
import supportchat.SupportChatFactory
import supportchat.SupportChatRepository
import app.buyback.destination.StateDestination
import tabs.HomeDestination
import app.buyback.destination.SpecificationDestination
import app.buyback.destination.UserInfoDestination
import tabs.SearchDestination
import tabs.SettingsDestination
import tracking.AnalyticsBridge
import tracking.EventTracker
import app.analytics2.AnalyticsUserPropertiesReporter
import cart.summary.destinations.CartSummaryDestination
import cart.summary.destinations.VerifyCustomerAgeDestination
import cart.summary.destinations.ApproveOrderDestination
import cart.summary.destinations.OrderNotFinishedDestination
import visionapi.VisionApiProvider
import visionnavigation.VisionNavigationRouter
import app.vision.destination.VisionDestination
import app.country.CountryUserProvider
import app.country.VisitorIdProvider
import org.koin.core.qualifier.named
import koinfactory.FactoryRegistration
import koinsingle.SingleRegistration
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.ext.getFullName
import org.koin.dsl.binds

// Module bodies and small lambdas, chosen by id.
class KoinModuleDefinitions(val id: Int) : Function1<Any?, Any?> {
    /**
     * Runs one module body or small lambda, picked by id. Module bodies cast p1 to Module and
     * return Unit once their definitions are added. Ids 10 and 19 return p1 after a cast, id 14
     * returns true, and id 15 builds a QueuedLogs value. Any id above 28, or below 0, falls into
     * the else branch, so an unknown id registers ScreenViewConfig instead of failing.
     */
    override fun invoke(p1: Any?): Any? {
        // Each module branch starts with p1 as Module, which throws when invoke gets anything
        // else. An id must therefore be paired with an argument of the type its branch casts to.
        // For example, a module id handed a SideEffect fails at once instead of returning.
        when (this.id) {
            0 -> {
                val scoped = p1 as Module
                // Kind.Factory makes Koin run the definition object, here ServiceDefinitions(20),
                // on every request for CacheObserver. With no qualifier, a plain request for
                // CacheObserver matches this definition.
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, CacheObserver::class, null, ServiceDefinitions(20), Kind.Factory), scoped)
                return Unit
            }
            1 -> {
                val scoped = p1 as Module
                // AttachmentSelectedContinuation is declared with the Singleton kind and
                // ServiceDefinitions(21). It is handed to SingleRegistration instead of being
                // indexed directly here.
                SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier, AttachmentSelectedContinuation::class, null, ServiceDefinitions(21), Kind.Singleton), scoped)
                return Unit
            }
            2 -> {
                val scoped = p1 as Module
                // Koin keys a definition by type, qualifier and scope. The TypeQualifier of
                // InitTwoFactorViewModel here and of TwoFactorViewModel on the next line are what
                // keep these two TypeBinding factories apart. Without them, both would share the
                // plain TypeBinding key.
                scoped.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(InitTwoFactorViewModel::class), DestinationFactory(9), Kind.Factory)))
                scoped.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(TwoFactorViewModel::class), DestinationFactory(10), Kind.Factory)))
                // RequestHandler has no qualifier, so it is found by its class alone and built
                // fresh by ServiceDefinitions(22) on each request.
                scoped.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RequestHandler::class, null, ServiceDefinitions(22), Kind.Factory)))
                // TwoFactorRepository uses the same root scope and factory kind as the definitions
                // above, but goes through FactoryRegistration instead of indexPrimaryType.
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, TwoFactorRepository::class, null, ServiceDefinitions(23), Kind.Factory), scoped)
                return Unit
            }
            3 -> {
                val scoped = p1 as Module
                // Koin loads modules listed in includedModules together with this one, so
                // NavigationRoutes.destinations becomes active whenever this module is loaded.
                scoped.includedModules.addAll(arrayOf(NavigationRoutes.destinations))
                scoped.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ContentRouter::class, null, ServiceDefinitions(25), Kind.Factory)))
                scoped.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(DelayedPaymentProxyViewModel::class), DestinationFactory(12), Kind.Factory)))
                // ProviderHolder is qualified by the ProviderSource class, so only a request that
                // names TypeQualifier(ProviderSource::class) reaches the DestinationFactory(11)
                // definition.
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProviderHolder::class, TypeQualifier(ProviderSource::class), DestinationFactory(11), Kind.Factory), scoped)
                return Unit
            }
            4 -> {
                val scoped = p1 as Module
                // All seven destinations share the qualifier named("global_destinations"). Each
                // call pairs one destination class with its own DestinationFactory, numbered 15 to
                // 21 in the order listed.
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), HomeDestination::class, DestinationFactory(15))
                // The fully qualified name is needed because globaldestinations.ProductDestination
                // is imported under the same simple name and is the one id 8 uses.
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), app.buyback.destination.ProductDestination::class, DestinationFactory(16))
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), StateDestination::class, DestinationFactory(17))
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), SpecificationDestination::class, DestinationFactory(18))
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), UserInfoDestination::class, DestinationFactory(19))
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), SearchDestination::class, DestinationFactory(20))
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), SettingsDestination::class, DestinationFactory(21))
                return Unit
            }
            5 -> {
                val scoped = p1 as Module
                // SettingsDefaultsExtra.settingsDefaultsExtra is loaded along with this module
                // through includedModules.
                scoped.includedModules.addAll(arrayOf(SettingsDefaultsExtra.settingsDefaultsExtra))
                // The factory is kept in a local so the secondary-type steps below attach to this
                // exact instance. A second SingleInstanceFactory would cache its own value, which
                // would give AnalyticsPrefs a separate object.
                val factory = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AnalyticsUserPropertiesReporter::class, null, ServiceDefinitions(26), Kind.Singleton))
                scoped.indexPrimaryType(factory)
                // the same singleton is also bound to AnalyticsPrefs
                val secondaryType = AnalyticsPrefs::class
                val definition = factory.beanDefinition
                // Adds AnalyticsPrefs to the definition's secondary types, so resolving that
                // type gives back the one AnalyticsUserPropertiesReporter singleton and not a
                // second instance. This has to happen after scoped.indexPrimaryType(factory) has stored the
                // factory under its primary key.
                definition.secondaryTypes = definition.secondaryTypes + secondaryType
                // The definition has a null qualifier and the root scope qualifier,
                // named("_root_"), which prints as its value. The key built below is therefore
                // app.analytics.prefs.AnalyticsPrefs::_root_.
                val qualifier = definition.qualifier
                val scopeQualifier = definition.scopeQualifier
                // The key is built as "type:qualifier:scopeQualifier". A null qualifier adds an
                // empty segment, so the key has the form "<type>::<scope>". The mapping must match
                // that layout, or lookups by AnalyticsPrefs miss this factory.
                val mapping = StringBuilder().append(secondaryType.getFullName()).append(':')
                    .append(qualifier?.value ?: "").append(':').append(scopeQualifier).toString()
                // saveMapping stores this secondary key in the module's mapping table next to the
                // primary key, both pointing at the same factory. The binds call in id 16 performs
                // these same two steps for a list of types.
                scoped.saveMapping(mapping, factory)
                return Unit
            }
            6 -> {
                val scoped = p1 as Module
                // SingleInstanceFactory is used with Singleton definitions and FactoryInstanceFactory with Factory definitions.
                // In this file the two never swap.
                scoped.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AnalyticsBridge::class, null, ServiceDefinitions(27), Kind.Singleton)))
                // A SingleInstanceFactory keeps the first value its definition creates and returns
                // it on later requests. As a result, AnalyticsBridge and FirebaseAnalyticsService
                // are each built once while the module stays loaded.
                scoped.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FirebaseAnalyticsService::class, null, ServiceDefinitions(28), Kind.Singleton)))
                // EventTracker carries the Singleton kind like the two above, but is passed to
                // SingleRegistration instead of being indexed directly.
                SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier, EventTracker::class, null, ServiceDefinitions(29), Kind.Singleton), scoped)
                return Unit
            }
            7 -> {
                val scoped = p1 as Module
                // FeatureEntries.entries is loaded along with this module through includedModules.
                scoped.includedModules.addAll(arrayOf(FeatureEntries.entries))
                // Every definition in this module goes into the scope qualifier ScopeRegistry.rootScopeQualifier. The
                // variable holds it so that each call below uses the same value.
                var tmpQualifier: Qualifier = ScopeRegistry.rootScopeQualifier
                // registerFactory is given the name CountrySettingsMenuLocalRepository, and the
                // qualifier it returns becomes the qualifier of the CountryMenuViewModel
                // definition on the next line. That view model is therefore looked up with that
                // qualifier, not without one.
                val tmpListener: Qualifier = DefinitionRegistration.registerFactory(BeanDefinition(tmpQualifier, CountryRepository::class, null, DefinitionDispatcher(4), Kind.Factory), p1 as Module, "CountrySettingsMenuLocalRepository")
                (p1 as Module).indexPrimaryType(FactoryInstanceFactory(BeanDefinition(tmpQualifier, CountryMenuViewModel::class, tmpListener, DefinitionDispatcher(5), Kind.Factory)))
                (p1 as Module).indexPrimaryType(SingleInstanceFactory(BeanDefinition(tmpQualifier, StateHolder::class, null, DefinitionDispatcher(6), Kind.Singleton)))
                (p1 as Module).indexPrimaryType(FactoryInstanceFactory(BeanDefinition(tmpQualifier, TypeBinding::class, TypeQualifier(CountrySettingsViewModel::class), DestinationFactory(22), Kind.Factory)))
                (p1 as Module).indexPrimaryType(FactoryInstanceFactory(BeanDefinition(tmpQualifier, TypeBinding::class, TypeQualifier(ThemeSettingsViewModel::class), DestinationFactory(23), Kind.Factory)))
                (p1 as Module).indexPrimaryType(FactoryInstanceFactory(BeanDefinition(tmpQualifier, LanguageRepository::class, null, DefinitionDispatcher(7), Kind.Factory)))
                (p1 as Module).indexPrimaryType(FactoryInstanceFactory(BeanDefinition(tmpQualifier, CountryListRepository::class, null, DefinitionDispatcher(8), Kind.Factory)))
                FactoryRegistration.subscribeWrapped(BeanDefinition(tmpQualifier, CountryChangedGoToHomepageCommand::class, null, DefinitionDispatcher(9), Kind.Factory), p1 as Module)
                return Unit
            }
            8 -> {
                val scoped = p1 as Module
                // These five calls use registerGlobalEntry, not the registerGlobalDestination used
                // in ids 4, 13, 16 and 18, although they pass the same
                // named("global_destinations") qualifier.
                ResultUtils.registerGlobalEntry(scoped, named("global_destinations"), CheckoutDestination::class, DestinationFactory(24))
                ResultUtils.registerGlobalEntry(scoped, named("global_destinations"), OrderDestination::class, DestinationFactory(25))
                ResultUtils.registerGlobalEntry(scoped, named("global_destinations"), ProductDestination::class, DestinationFactory(26))
                ResultUtils.registerGlobalEntry(scoped, named("global_destinations"), SearchDestination2::class, DestinationFactory(27))
                ResultUtils.registerGlobalEntry(scoped, named("global_destinations"), AccountDestination::class, DestinationFactory(28))
                scoped.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SupportChatRepository::class, null, DefinitionDispatcher(10), Kind.Factory)))
                // CountryMenuViewModel is declared here under the TypeQualifier of
                // SupportChatFactory, so a request for this definition must carry that qualifier.
                scoped.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CountryMenuViewModel::class, TypeQualifier(SupportChatFactory::class), DefinitionDispatcher(11), Kind.Factory)))
                // This call gets p1 itself, where the other bodies pass the cast value scoped.
                // Both point to the same object, because p1 was cast to Module a few lines above.
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(LocaleViewModel::class), DestinationFactory(29), Kind.Factory), p1)
                return Unit
            }
            9 -> {
                val scoped = p1 as Module
                // SecurityRepository is a singleton held by its SingleInstanceFactory. The
                // security settings binding below is a factory built by FeatureEntryFactory(0).
                scoped.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SecurityRepository::class, null, DefinitionDispatcher(12), Kind.Singleton)))
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(SecuritySettingsViewModel::class), FeatureEntryFactory(0), Kind.Factory), scoped)
                return Unit
            }
            10 -> {
                // This is not a module body: it returns p1 unchanged, typed as SideEffect. The
                // cast throws when p1 is null or of another type.
                return p1 as SideEffect
            }
            11 -> {
                val scoped = p1 as Module
                // The account menu view model is bound as TypeBinding under its own class
                // qualifier, in the same way as the settings view models in id 7.
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(AccountMenuViewModel::class), FeatureEntryFactory(1), Kind.Factory), scoped)
                return Unit
            }
            12 -> {
                val scoped = p1 as Module
                // FileCacheHelper gets a new instance from DefinitionDispatcher(14) on each
                // request.
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, FileCacheHelper::class, null, DefinitionDispatcher(14), Kind.Factory), scoped)
                return Unit
            }
            13 -> {
                val scoped = p1 as Module
                var tmpQualifier: Qualifier = ScopeRegistry.rootScopeQualifier
                // registerFactory receives the text global_destinations. The qualifier it returns
                // is used for DialogFormDestination on the next line, while the other three form
                // destinations pass named("global_destinations") directly.
                val tmpListener: Qualifier = DefinitionRegistration.registerFactory(BeanDefinition(tmpQualifier, ProductDetailState2::class, null, DefinitionDispatcher(15), Kind.Factory), p1 as Module, "global_destinations")
                ResultUtils.registerGlobalDestination(scoped, tmpListener, DialogFormDestination::class, FeatureEntryFactory(2))
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), FullscreenFormDestination::class, FeatureEntryFactory(3))
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), BottomSheetFormDestination::class, FeatureEntryFactory(4))
                // The four form destinations use FeatureEntryFactory 2 to 5 in the order listed.
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), PickImageFormDestination::class, FeatureEntryFactory(5))
                return Unit
            }
            14 -> {
                // every url logger is accepted
                p1 as UrlLogger
                // The result does not depend on the logger's contents. Any UrlLogger gives true,
                // and a null or other value throws at the cast before this return.
                return true
            }
            15 -> {
                // p1 must be a PreferencesWrapper; its settings object supplies both the raw
                // preferences and the readLong helper.
                val data = p1 as PreferencesWrapper
                val prefs = data.settings
                // The fallbacks passed are the empty string and 0, and the elvis also turns a null
                // string into the empty one. With nothing stored, the summary is therefore empty
                // and the count is 0. The timestamp comes from readLong, called with 0L next to
                // the key.
                return QueuedLogs(prefs.preferences.getString("logsSummary", "") ?: "", prefs.preferences.getInt("logsCount", 0), prefs.readLong(0L, "firstLogTimestamp"))
            }
            16 -> {
                val scoped = p1 as Module
                // The factory is kept in a local so that binds can attach extra types to this same
                // FeatureFlagGate definition.
                val factory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FeatureFlagGate::class, null, DefinitionDispatcher(17), Kind.Factory))
                scoped.indexPrimaryType(factory)
                // binds adds VisionApiProvider and VisionNavigationRouter as secondary types and
                // saves a key for each. Asking for either type then runs DefinitionDispatcher(17)
                // and yields a FeatureFlagGate. Because the kind is Factory, each request gets a
                // new one, unlike the shared singleton that id 5 binds by hand.
                KoinDefinition(scoped, factory).binds(arrayOf<KClass<*>>(VisionApiProvider::class, VisionNavigationRouter::class))
                // VisionDestination joins the global destinations under the same named qualifier
                // used by the other destination bodies.
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), VisionDestination::class, FeatureEntryFactory(6))
                return Unit
            }
            17 -> {
                val scoped = p1 as Module
                // CountryRoutes.routes is loaded along with this module through includedModules.
                scoped.includedModules.addAll(arrayOf(CountryRoutes.routes))
                scoped.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CountryUserProvider::class, null, DefinitionDispatcher(18), Kind.Singleton)))
                // CountryUserAdapter is a factory and sits between two Singleton kinds:
                // CountryUserProvider indexed here, and VisitorIdProvider passed to
                // SingleRegistration.
                scoped.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CountryUserAdapter::class, null, DefinitionDispatcher(19), Kind.Factory)))
                SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier, VisitorIdProvider::class, null, DefinitionDispatcher(20), Kind.Singleton), scoped)
                return Unit
            }
            18 -> {
                val scoped = p1 as Module
                // The four cart summary destinations use FeatureEntryFactory 7 to 10 in the order
                // listed, all under named("global_destinations").
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), CartSummaryDestination::class, FeatureEntryFactory(7))
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), ApproveOrderDestination::class, FeatureEntryFactory(8))
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), VerifyCustomerAgeDestination::class, FeatureEntryFactory(9))
                ResultUtils.registerGlobalDestination(scoped, named("global_destinations"), OrderNotFinishedDestination::class, FeatureEntryFactory(10))
                // VerifyAgeDependencies has no qualifier and gets a new instance from
                // DefinitionDispatcher(21) per request.
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, VerifyAgeDependencies::class, null, DefinitionDispatcher(21), Kind.Factory), scoped)
                return Unit
            }
            19 -> {
                // Like id 10, this is a cast-only lambda: p1 comes back typed as Response, and a
                // null or other value throws.
                return p1 as Response
            }
            20 -> {
                val scoped = p1 as Module
                // IntentHandler is qualified by the EshopLaunchHandler class, so only a request
                // made with TypeQualifier(EshopLaunchHandler::class) reaches
                // DefinitionDispatcher(22).
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, IntentHandler::class, TypeQualifier(EshopLaunchHandler::class), DefinitionDispatcher(22), Kind.Factory), scoped)
                return Unit
            }
            21 -> {
                val scoped = p1 as Module
                var tmpQualifier: Qualifier = ScopeRegistry.rootScopeQualifier
                // Makes a qualifier named "SCREEN_VIEW_DISABLED_FRAGMENTS" for ScreenDependencies.
                // The List definition on the next line uses it, which keeps this List apart from
                // any List that has no qualifier.
                val tmpListener: Qualifier = DefinitionRegistration.registerFactory(BeanDefinition(tmpQualifier, ScreenDependencies::class, null, DefinitionDispatcher(23), Kind.Factory), p1 as Module, "SCREEN_VIEW_DISABLED_FRAGMENTS")
                // The key uses only the List class, which has no element type. Any List requested
                // with this qualifier therefore resolves here, whatever its element type, and only
                // the qualifier tells it apart.
                FactoryRegistration.subscribeWrapped(BeanDefinition(tmpQualifier, List::class, tmpListener, DefinitionDispatcher(24), Kind.Factory), p1 as Module)
                return Unit
            }
            22 -> {
                val scoped = p1 as Module
                // LaunchDependencies is a plain factory with no qualifier, built by
                // DefinitionDispatcher(25).
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, LaunchDependencies::class, null, DefinitionDispatcher(25), Kind.Factory), scoped)
                return Unit
            }
            23 -> {
                val scoped = p1 as Module
                // ScreenViewTracker carries the Singleton kind and goes through
                // SingleRegistration, in the same way as EventTracker in id 6.
                SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier, ScreenViewTracker::class, null, DefinitionDispatcher(26), Kind.Singleton), scoped)
                return Unit
            }
            24 -> {
                val scoped = p1 as Module
                // The name PostResponseAppInterceptors is the qualifier. An InterceptorList
                // requested without it, or under another name, does not match this definition.
                SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier, InterceptorList::class, named("PostResponseAppInterceptors"), DefinitionDispatcher(27), Kind.Singleton), scoped)
                return Unit
            }
            25 -> {
                val scoped = p1 as Module
                // Cart3Stack qualifies this ContentFactories factory in the same way, so only
                // requests naming it get DefinitionDispatcher(28).
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, ContentFactories::class, named("Cart3Stack"), DefinitionDispatcher(28), Kind.Factory), scoped)
                return Unit
            }
            26 -> {
                val scoped = p1 as Module
                // ConfirmCityItemsState uses the last DefinitionDispatcher number in this file,
                // 29, as a factory with no qualifier.
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, ConfirmCityItemsState::class, null, DefinitionDispatcher(29), Kind.Factory), scoped)
                return Unit
            }
            27 -> {
                val scoped = p1 as Module
                // AppConfigProvider is indexed directly, while AppInitializer goes through
                // FactoryRegistration. Both are factories from DependencyFactories 1 and 2.
                scoped.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppConfigProvider::class, null, DependencyFactories(1), Kind.Factory)))
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppInitializer::class, null, DependencyFactories(2), Kind.Factory), scoped)
                return Unit
            }
            28 -> {
                val scoped = p1 as Module
                // DependencyContainer is the only Singleton kind built by DependencyFactories in
                // this file; numbers 1, 2 and 4 are factories.
                SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier, DependencyContainer::class, null, DependencyFactories(3), Kind.Singleton), scoped)
                return Unit
            }
            else -> {
                // This branch is reached for any id outside 0 to 28. Like the numbered module
                // branches, it still needs p1 to be a Module, so a stray id paired with a
                // non-module argument throws here.
                val scoped = p1 as Module
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, ScreenViewConfig::class, null, DependencyFactories(4), Kind.Factory), scoped)
                return Unit
            }
        }
    }
}
