/*
 * Dispatches on a fixed integer id to one of many small bodies behind a single (Any?) -> Any?
 * function type. Most ids fill a Koin Module with definitions. The rest build values: localized
 * plural texts, a Compose overscroll factory, a semantics role, Ktor case-insensitive key
 * conversions, observer dispatch, and settings read from stored preferences. Module branches
 * create BeanDefinition objects in the root scope and register them through DefinitionRegistration
 * or by indexing them directly on the Module, which writes the string keys Koin resolves by. Each
 * definition's creation logic lives in a numbered function object (KoinDefinitionFunction,
 * FeatureModule, FeatureEntryFactory or DefinitionFactory), so these branches only fix type,
 * qualifier, kind and extra bound types. Nothing is stored between calls; a result depends only on
 * id, the argument and the global objects each branch reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.di.modules3

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import app.announcement.AnnouncementsLoader
import settings2.TypeBinding
import app.bottombar.BottomBarStateProvider
import connection.ConnectionApi
import app.chat.di.GlobalDestinations
import app.chat.events.ChatEventListener
import app.chat.handler.ChatDeepLinkHandler
import app.chat.handler.ChatNavigationHandler
import app.chat.init.ChatInitUseCase
import app.chat.notification.ChatNotificationSource
import app.chat.api.ChatApi
import app.chat.source.ChatEventSource
import app.chat.ChatViewModel
import app.chatbot.ChatbotRepository
import androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory
import app.common.CommonConstants
import app.util2.UtilityFunctions
import androidx.compose.foundation.LocalOverscrollConfiguration
import app.common.IndexedCollector
import androidx.compose.foundation.OverscrollConfiguration
import app.common2.DiscussionPostsMiddleware
import app.common2.DiscussionPostsPager
import app.common2.DiscussionPostsRefresher
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import app.navigation8.GlobalDestinationsModule
import app.courier.location.FormStateSource
import app.courier.location.CourierLocationHandler
import app.courier.tracking.CourierTrackingRepository
import app.debug.AppVersion
import app.debug.settings.DebugSettingsHandler
import app.delivery.calmevan.CalmeVanDataSource
import app.delivery.calmevan.CalmeVanRepository
import app.di9.DefinitionFactory
import app.di9.NavigationDestinationsModule
import app.delivery.subscription.CalmeVanSubscriptionHandler
import org.koin.dsl.binds
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.named
import org.koin.ext.getFullName
import diregistration.DefinitionRegistration
import org.koin.core.instance.FactoryInstanceFactory
import io.ktor.util.caseInsensitive
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import results.ResultUtils
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry
import app.pagination.coroutine.DiscussionRepository
import app.config5.GlobalDestinations as DiscussionModules
import app.pagination.coroutine.PageLoader
import app.discussion.state.DiscussionPostWriter
import app.discussion.state.DiscussionStateTransformer
import app.common.util.ErrorHandler
import app.event.notice.NoticeListProvider
import app.ui.message.EventMessagePresenter
import app.event.notice.NoticeState
import app.event.notice.data.NoticeRepository
import app.theme3.ElevationTokens
import settings.SettingsHolder
import app.di15.KoinDefinitionFunction
import app.di8.FeatureModule
import app.config4.FeatureEntryFactory
import featureflag.FeatureFlagRepository
import di.ComponentDependencies
import app.router.auth.Repository
import app.misc.MiscMarker
import app.navigation.settings.SecuritySettingsDestination
import app.navigation.settings.LocaleSettingsDestination
import app.navigation.settings.CountrySettingsDestination
import app.navigation.settings.ThemeSettingsScreen
import app.navigation.settings.NotificationsSettingsDestination
import notification.NotificationHandler
import app.order.serialization.PaymentResultBase
import app.paging.flow.ShoppingListRepository
import app.payment.checkout.PaymentCheckoutHandler
import app.payment.destination.PaymentDestinationProvider
import app.payment.navigation.AfterOrderDestination
import app.payment.navigation.GooglePayDestination
import app.payment.navigation.InstallmentsCalculatorDestination
import app.payment.navigation.OrderConfirmationDestination
import app.payment.navigation.PaymentGatewayDestination
import app.payment.navigation.PaymentStartDestination
import app.payment.navigation.QuickOrderConfirmationDestination
import app.payment.navigation.QuickOrderDestination
import app.payment.navigation.SubscriptionPaymentMethodDestination
import app.payment.navigation.SubscriptionQuickOrderDestination
import paymentnotification.PaymentNotificationHandler
import app.payment.retry.PaymentRetryHandler
import app.resource.CzechRule
import app.resource.EnglishRule
import app.resource.FrenchRule
import app.resource.GermanRule
import app.resource.HungarianRule
import app.resource.PluralTranslations
import app.resource.LocalizedText
import app.resource.RussianRule
import app.resource.SlovakRule
import app.resource.UkrainianRule
import app.holder.Definition
import app.settings4.PreferencesWrapper
import app.shoppinglist.usecase.ShoppingListUseCase
import app.shoppinglist2.ShoppingListApi
import io.ktor.util.CaseInsensitiveString
import java.util.AbstractMap.SimpleEntry
import app.auth.form.DefaultTransform
import androidx.compose.runtime.snapshots.SnapshotIdSet
import app.ui.dispatch.DispatchRegistry
import a30.MainActivityLauncher
import x20.AppUpdateCallback
import app.util2.UtilityFunctions.concatIntAndString
import app.util2.UtilityFunctions.concatStringAndInt
import diregistration.DefinitionRegistration.registerFactory
import cz.pridador.base.api.bottom.api.BottomBarItemCountProvider
import cz.pridador.base.api.device.model.DeviceSettings
import cz.pridador.base.api.payment.common.api.model.response.PaymentResponseNavigator
import cz.pridador.base.api.setup.api.model.data.NewsInfoSettings
import cz.pridador.base.lib.chat.viewmodel.archive.ArchiveViewModel
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel
import cz.pridador.base.lib.courier.tracking.viewmodel.CourierTrackingMapViewModel
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanViewModel
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWriteViewModel
import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementViewModel
import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListViewModel
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel
import kotlin.reflect.KClass

/**
 * Function object whose body is chosen by [id].
 */
class DiModuleLambda(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Each id selects one branch, and the type of p1 must match what that branch casts it to. A
     * mismatch throws ClassCastException before anything is registered. Branches that take a
     * Module only add definitions to it and return Unit. The others build and return a
     * value, and branch 10 may return null.
     */
    override fun invoke(p1: Any?): Any? {
        // Module-filling ids are 0 to 8, 17, 23 to 25, 27 and 28. Ids 11 and 13 act on their
        // argument and return Unit. Ids 10, 12, 15, 16, 18 to 22 and 26 return a built value.
        // Every id not matched, negatives included, reaches else, which expects a
        // PreferencesWrapper.
        when (id) {
            // Shopping list wiring: a ShoppingListRepository singleton also reachable as
            // ShoppingListApi, a Repository factory qualified by the repository type, a use case
            // factory, and two TypeBinding factories keyed by view model type, the picker one tied
            // to a named route.
            0 -> {
                val module = p1 as Module
                // Adding a module to includedModules makes Koin load it whenever this module is
                // loaded, so its definitions need not be repeated here.
                module.includedModules.addAll(arrayOf(ShoppingListModules.module))
                val repositoryFactory = KoinDefinitionFunction(2)
                // Every definition in this file uses the root scope qualifier, so instances live
                // in the root scope and that qualifier appears as the last part of every lookup
                // key built here.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                // registerSingle returns the singleton's instance factory. The code below reads
                // its beanDefinition and saves a second key pointing at that same factory, so both
                // types resolve to one cached instance.
                val single = DefinitionRegistration.registerSingle(
                    BeanDefinition(rootQualifier, ShoppingListRepository::class, null, repositoryFactory, singleton), module)
                val boundType = ShoppingListApi::class
                val definition = single.beanDefinition
                // secondaryTypes records ShoppingListApi on the definition itself, while the
                // saveMapping call below is what lets a lookup by ShoppingListApi reach this
                // factory; dropping either leaves the binding half done.
                definition.secondaryTypes = definition.secondaryTypes + boundType
                val qualifier = definition.qualifier
                val scopeQualifier = definition.scopeQualifier
                // Mapping key: "<full class name>:<qualifier value>:<scope qualifier>"
                val builder = StringBuilder().append(boundType.getFullName()).append(':')
                // A null qualifier becomes an empty middle part, so with no qualifier in the root
                // scope the key reads app.shoppinglist2.ShoppingListApi::_root_.
                val value = qualifier?.value ?: ""
                module.saveMapping(builder.append(value).append(':').append(scopeQualifier).toString(), single)
                // A TypeQualifier's value is the full name of the given class, so this Repository
                // factory is keyed apart from the Repository factory of id 1, which is qualified
                // by ChatNavigationHandler.
                val resettableQualifier = TypeQualifier(ShoppingListRepository::class)
                val resettableFactory = KoinDefinitionFunction(3)
                val factory = Kind.Factory
                val resettableDefinition = BeanDefinition(rootQualifier, Repository::class, resettableQualifier, resettableFactory, factory)
                // indexPrimaryType stores the factory under the key built from primary type,
                // qualifier and scope; FactoryInstanceFactory creates a new instance on every
                // resolution.
                module.indexPrimaryType(FactoryInstanceFactory(resettableDefinition))
                val useCaseFactory = KoinDefinitionFunction(4)
                val useCaseDefinition = BeanDefinition(rootQualifier, ShoppingListUseCase::class, null, useCaseFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(useCaseDefinition))
                // Several TypeBinding factories in this file share one primary type and differ
                // only in their TypeQualifier, so a lookup must pass the view model type's
                // qualifier to reach the right one, and two bindings with the same qualifier would
                // produce the same key.
                val listQualifier = TypeQualifier(ShoppingListViewModel::class)
                val listFactory = FeatureModule(11)
                // The list view model's binding is indexed without a route, unlike the picker
                // binding below.
                val listDefinition = BeanDefinition(rootQualifier, TypeBinding::class, listQualifier, listFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(listDefinition))
                val pickerQualifier = TypeQualifier(ShoppingListPickerViewModel::class)
                val pickerFactory = FeatureModule(12)
                // createNamedFactory registers the picker binding and returns the qualifier built
                // from the route name. The Definition below is registered under that returned
                // qualifier, which ties the route to the name "addSharedCommodityList".
                val routeQualifier = DefinitionRegistration.registerFactory(
                    BeanDefinition(rootQualifier, TypeBinding::class, pickerQualifier, pickerFactory, factory), module,
                    "addSharedCommodityList")
                val routeFactory = FeatureModule(10)
                // This is the same DefinitionRegistration.registerFactory reached through the
                // member import; called without a route name, its result is not used.
                registerFactory(BeanDefinition(rootQualifier, Definition::class, routeQualifier, routeFactory, factory), module)
                return Unit
            }
            // Chat wiring: bottom bar state and connection singletons whose options change after
            // registration, a chatbot factory tied to the chatbotInitializeChat route, chat use
            // case and handler definitions, a ChatViewModel singleton shared under two more types,
            // and two TypeBinding factories for chat screens.
            1 -> {
                val module = p1 as Module
                module.includedModules.addAll(arrayOf(GlobalDestinations.module))
                val stateFactory = KoinDefinitionFunction(6)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val stateDefinition = BeanDefinition(rootQualifier, BottomBarStateProvider::class, null, stateFactory, singleton)
                val stateSingle = DefinitionRegistration.registerSingle(stateDefinition, module)
                // The qualifier is read before it changes so the checks below can tell whether the
                // key saved at registration has gone stale.
                val previousStateQualifier = stateDefinition.qualifier
                val stateQualifier = TypeQualifier(BottomBarStateProvider::class)
                // Changing the qualifier after registerSingle does not move a key that is already
                // saved. The indexPrimaryType call below adds a key with
                // TypeQualifier(BottomBarStateProvider), and this code leaves any earlier key in
                // place.
                stateDefinition.qualifier = stateQualifier
                // Re-indexing is needed only when the qualifier differs; an unchanged qualifier
                // means the key saved at registration is still correct.
                if (stateQualifier != previousStateQualifier) {
                    module.indexPrimaryType(stateSingle)
                }
                // indexSecondaryTypes saves one extra key per secondary type, using the
                // definition's current qualifier; an empty list has nothing to add.
                if (!stateDefinition.secondaryTypes.isEmpty()) {
                    module.indexSecondaryTypes(stateSingle)
                }
                val clearableFactory = KoinDefinitionFunction(7)
                // This ConnectionApi singleton is unqualified, so plain ConnectionApi lookups in
                // the root scope share its one instance.
                val clearableDefinition = BeanDefinition(rootQualifier, ConnectionApi::class, null, clearableFactory, singleton)
                val clearableSingle = DefinitionRegistration.registerSingle(clearableDefinition, module)
                val previousClearableQualifier = clearableDefinition.qualifier
                // Only secondaryTypes changes here, not the qualifier, so the check below finds no
                // change and only the secondary-type indexing runs.
                clearableDefinition.secondaryTypes = clearableDefinition.secondaryTypes + ConnectionApi::class
                if (clearableDefinition.qualifier != previousClearableQualifier) {
                    module.indexPrimaryType(clearableSingle)
                }
                if (!clearableDefinition.secondaryTypes.isEmpty()) {
                    module.indexSecondaryTypes(clearableSingle)
                }
                val chatbotFactory = KoinDefinitionFunction(8)
                val factory = Kind.Factory
                // The returned qualifier is the named one for "chatbotInitializeChat". The
                // Definition definition below must use it so the route resolves to this chatbot
                // binding.
                val chatbotQualifier = DefinitionRegistration.registerFactory(
                    BeanDefinition(rootQualifier, ChatbotRepository::class, null, chatbotFactory, factory), module,
                    "chatbotInitializeChat")
                val chatbotRouteFactory = FeatureModule(15)
                val chatbotRouteDefinition = BeanDefinition(rootQualifier, Definition::class, chatbotQualifier, chatbotRouteFactory, factory)
                // Indexed under the chatbot route qualifier, so a Definition lookup with that
                // qualifier reaches FeatureModule(15), and each lookup builds a new object.
                module.indexPrimaryType(FactoryInstanceFactory(chatbotRouteDefinition))
                val initFactory = KoinDefinitionFunction(9)
                // ChatInitUseCase is an unqualified factory, so each resolution builds a fresh use
                // case.
                val initDefinition = BeanDefinition(rootQualifier, ChatInitUseCase::class, null, initFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(initDefinition))
                val navigationQualifier = TypeQualifier(ChatNavigationHandler::class)
                val resettableFactory = KoinDefinitionFunction(10)
                // Qualified by ChatNavigationHandler so it does not share a key with the
                // Repository factory of id 0; both sit in the root scope.
                val resettableDefinition = BeanDefinition(rootQualifier, Repository::class, navigationQualifier, resettableFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(resettableDefinition))
                val chatStateFactory = KoinDefinitionFunction(11)
                // After registration, binds adds ChatEventListener and ChatEventSource as
                // secondary types and saves a key for each. All three types then return the same
                // cached ChatViewModel.
                val chatStateSingle = DefinitionRegistration.registerSingle(
                    BeanDefinition(rootQualifier, ChatViewModel::class, null, chatStateFactory, singleton), module)
                KoinDefinition(module, chatStateSingle).binds(
                    arrayOf<KClass<*>>(ChatEventListener::class, ChatEventSource::class))
                val deepLinkFactory = KoinDefinitionFunction(12)
                val deepLinkDefinition = BeanDefinition(rootQualifier, ChatDeepLinkHandler::class, null, deepLinkFactory, singleton)
                // Singleton definitions in this file are wrapped in SingleInstanceFactory, while
                // Factory definitions go into FactoryInstanceFactory. The wrapper has to agree with the
                // Kind passed in the definition.
                module.indexPrimaryType(SingleInstanceFactory(deepLinkDefinition))
                val notificationFactory = KoinDefinitionFunction(13)
                val notificationDefinition = BeanDefinition(rootQualifier, ChatNotificationSource::class, null, notificationFactory, singleton)
                module.indexPrimaryType(SingleInstanceFactory(notificationDefinition))
                val sessionFactory = KoinDefinitionFunction(14)
                val sessionDefinition = BeanDefinition(rootQualifier, ChatApi::class, null, sessionFactory, singleton)
                module.indexPrimaryType(SingleInstanceFactory(sessionDefinition))
                // The chat detail binding is indexed directly with no route; the archive binding
                // below goes through registerFactory with a route string.
                val detailQualifier = TypeQualifier(ChatDetailViewModel::class)
                val detailFactory = FeatureModule(16)
                val detailDefinition = BeanDefinition(rootQualifier, TypeBinding::class, detailQualifier, detailFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(detailDefinition))
                val archiveQualifier = TypeQualifier(ArchiveViewModel::class)
                val archiveFactory = FeatureModule(17)
                // The qualifier returned here keys the BottomBarItemCountProvider factory below,
                // so the count provider and the archive binding share one route qualifier.
                val archiveRouteQualifier = DefinitionRegistration.registerFactory(
                    BeanDefinition(rootQualifier, TypeBinding::class, archiveQualifier, archiveFactory, factory), module, "97243221")
                val countFactory = KoinDefinitionFunction(5)
                registerFactory(BeanDefinition(rootQualifier, BottomBarItemCountProvider::class, archiveRouteQualifier, countFactory, factory), module)
                return Unit
            }
            // Announcements: one loader singleton, created on first lookup and then reused, and a
            // TypeBinding factory keyed by the announcement view model type.
            2 -> {
                val module = p1 as Module
                val loaderFactory = KoinDefinitionFunction(15)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val loaderDefinition = BeanDefinition(rootQualifier, AnnouncementsLoader::class, null, loaderFactory, singleton)
                module.indexPrimaryType(SingleInstanceFactory(loaderDefinition))
                val announcementQualifier = TypeQualifier(AnnouncementViewModel::class)
                val announcementFactory = FeatureModule(19)
                val factory = Kind.Factory
                registerFactory(BeanDefinition(rootQualifier, TypeBinding::class, announcementQualifier, announcementFactory, factory), module)
                return Unit
            }
            // Registers only a NoticeState singleton, through registerSingle, and adds nothing
            // else to the module.
            3 -> {
                val module = p1 as Module
                val stateFactory = KoinDefinitionFunction(16)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                DefinitionRegistration.registerSingle(BeanDefinition(rootQualifier, NoticeState::class, null, stateFactory, singleton), module)
                return Unit
            }
            // Notice wiring: it includes ElevationTokens.tokens, then adds a qualified
            // NoticeListProvider factory, an EventMessagePresenter singleton also exposed as
            // NoticeListProvider, SettingsHolder and NoticeState singletons, and a TypeBinding for
            // the notice view model.
            4 -> {
                val module = p1 as Module
                module.includedModules.addAll(arrayOf(ElevationTokens.tokens))
                val repositoryQualifier = TypeQualifier(NoticeRepository::class)
                val providerFactory = KoinDefinitionFunction(17)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val factory = Kind.Factory
                // The provider binding is qualified by the repository type, so it does not clash
                // with the unqualified EventMessagePresenter mapping saved below under the same
                // interface.
                val providerDefinition = BeanDefinition(rootQualifier, NoticeListProvider::class, repositoryQualifier, providerFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(providerDefinition))
                val implFactory = KoinDefinitionFunction(18)
                val singleton = Kind.Singleton
                // Resolving NoticeListProvider with no qualifier reaches this shared presenter
                // instance. Resolving it with the NoticeRepository type qualifier builds a fresh
                // instance from KoinDefinitionFunction(17) each time.
                val single = DefinitionRegistration.registerSingle(
                    BeanDefinition(rootQualifier, EventMessagePresenter::class, null, implFactory, singleton), module)
                val boundType = NoticeListProvider::class
                val definition = single.beanDefinition
                // The same manual binding as in id 0 follows: record the type on the definition,
                // then save the key built from type, qualifier and scope.
                definition.secondaryTypes = definition.secondaryTypes + boundType
                val qualifier = definition.qualifier
                val scopeQualifier = definition.scopeQualifier
                // Mapping key: "<full class name>:<qualifier value>:<scope qualifier>"
                val builder = StringBuilder().append(boundType.getFullName()).append(':')
                val value = qualifier?.value ?: ""
                module.saveMapping(builder.append(value).append(':').append(scopeQualifier).toString(), single)
                val clientFactory = KoinDefinitionFunction(19)
                val clientDefinition = BeanDefinition(rootQualifier, SettingsHolder::class, null, clientFactory, singleton)
                // Wrapped directly in SingleInstanceFactory and indexed, so the SettingsHolder is
                // created on its first lookup and then reused.
                module.indexPrimaryType(SingleInstanceFactory(clientDefinition))
                val cacheFactory = KoinDefinitionFunction(20)
                val cacheDefinition = BeanDefinition(rootQualifier, NoticeState::class, null, cacheFactory, singleton)
                module.indexPrimaryType(SingleInstanceFactory(cacheDefinition))
                val noticeQualifier = TypeQualifier(NoticeViewModel::class)
                val noticeFactory = FeatureModule(20)
                registerFactory(BeanDefinition(rootQualifier, TypeBinding::class, noticeQualifier, noticeFactory, factory), module)
                return Unit
            }
            // Registers a single unqualified MiscMarker factory.
            5 -> {
                val module = p1 as Module
                val markerFactory = KoinDefinitionFunction(21)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val factory = Kind.Factory
                registerFactory(BeanDefinition(rootQualifier, MiscMarker::class, null, markerFactory, factory), module)
                return Unit
            }
            // Two unqualified factories, MainActivityLauncher and AppUpdateCallback; each
            // resolution creates a new object.
            6 -> {
                val module = p1 as Module
                val checkerFactory = KoinDefinitionFunction(22)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val factory = Kind.Factory
                val checkerDefinition = BeanDefinition(rootQualifier, MainActivityLauncher::class, null, checkerFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(checkerDefinition))
                val callbackFactory = KoinDefinitionFunction(23)
                registerFactory(BeanDefinition(rootQualifier, AppUpdateCallback::class, null, callbackFactory, factory), module)
                return Unit
            }
            // Payment navigation: a PaymentDestinationProvider factory under the
            // paymentDestinations route, then ResultUtils destination and entry bindings for each
            // payment destination class.
            7 -> {
                val module = p1 as Module
                val destinationsFactory = KoinDefinitionFunction(24)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val factory = Kind.Factory
                // The qualifier returned by registerFactory feeds only this first bindDestination.
                // Later calls rebuild it with named("paymentDestinations"), and Koin's named
                // qualifiers compare by their string, so the route string must match exactly in
                // every call.
                ResultUtils.bindDestination(module, DefinitionRegistration.registerFactory(
                    BeanDefinition(rootQualifier, PaymentDestinationProvider::class, null, destinationsFactory, factory), module,
                    "paymentDestinations"), QuickOrderDestination::class, FeatureModule(21))
                // Eight destination classes go under paymentDestinations and two under
                // global_destinations. QuickOrderDestination is the only one bound through the
                // registerFactory result.
                ResultUtils.bindDestination(module, named("paymentDestinations"), AfterOrderDestination::class, FeatureModule(22))
                ResultUtils.bindDestination(module, named("paymentDestinations"), SubscriptionPaymentMethodDestination::class, FeatureModule(23))
                ResultUtils.bindDestination(module, named("paymentDestinations"), SubscriptionQuickOrderDestination::class, FeatureModule(24))
                ResultUtils.bindDestination(module, named("paymentDestinations"), PaymentGatewayDestination::class, FeatureModule(25))
                ResultUtils.bindDestination(module, named("paymentDestinations"), PaymentStartDestination::class, FeatureModule(26))
                ResultUtils.bindDestination(module, named("paymentDestinations"), InstallmentsCalculatorDestination::class, FeatureModule(27))
                ResultUtils.bindDestination(module, named("paymentDestinations"), OrderConfirmationDestination::class, FeatureModule(28))
                ResultUtils.bindDestination(module, named("global_destinations"), QuickOrderConfirmationDestination::class, FeatureModule(29))
                ResultUtils.bindDestination(module, named("global_destinations"), GooglePayDestination::class, FeatureEntryFactory(0))
                // The entries mirror the destinations: the same eight classes go under
                // paymentEntries and the same two under global_destinations, with
                // FeatureEntryFactory ids 1 to 10 in that order.
                ResultUtils.bindEntry(module, named("paymentEntries"), QuickOrderDestination::class, FeatureEntryFactory(1))
                ResultUtils.bindEntry(module, named("paymentEntries"), AfterOrderDestination::class, FeatureEntryFactory(2))
                ResultUtils.bindEntry(module, named("paymentEntries"), SubscriptionPaymentMethodDestination::class, FeatureEntryFactory(3))
                ResultUtils.bindEntry(module, named("paymentEntries"), SubscriptionQuickOrderDestination::class, FeatureEntryFactory(4))
                ResultUtils.bindEntry(module, named("paymentEntries"), PaymentGatewayDestination::class, FeatureEntryFactory(5))
                ResultUtils.bindEntry(module, named("paymentEntries"), PaymentStartDestination::class, FeatureEntryFactory(6))
                ResultUtils.bindEntry(module, named("paymentEntries"), InstallmentsCalculatorDestination::class, FeatureEntryFactory(7))
                ResultUtils.bindEntry(module, named("paymentEntries"), OrderConfirmationDestination::class, FeatureEntryFactory(8))
                ResultUtils.bindEntry(module, named("global_destinations"), QuickOrderConfirmationDestination::class, FeatureEntryFactory(9))
                ResultUtils.bindEntry(module, named("global_destinations"), GooglePayDestination::class, FeatureEntryFactory(10))
                return Unit
            }
            // Settings: five settings destinations get entries under global_destinations, then a
            // ComponentDependencies factory is registered.
            8 -> {
                val module = p1 as Module
                // These entries use the same named qualifier as the last two entries of id 7, so
                // both branches add bindings under one name.
                ResultUtils.bindEntry(module, named("global_destinations"), SecuritySettingsDestination::class, FeatureEntryFactory(11))
                ResultUtils.bindEntry(module, named("global_destinations"), CountrySettingsDestination::class, FeatureEntryFactory(12))
                ResultUtils.bindEntry(module, named("global_destinations"), NotificationsSettingsDestination::class, FeatureEntryFactory(13))
                ResultUtils.bindEntry(module, named("global_destinations"), LocaleSettingsDestination::class, FeatureEntryFactory(14))
                ResultUtils.bindEntry(module, named("global_destinations"), ThemeSettingsScreen::class, FeatureEntryFactory(15))
                val helpFactory = KoinDefinitionFunction(25)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val factory = Kind.Factory
                registerFactory(BeanDefinition(rootQualifier, ComponentDependencies::class, null, helpFactory, factory), module)
                return Unit
            }
            9 -> {
                val drawScope = p1 as DrawScope?
                return Unit
            }
            // Builds an overscroll effect factory from the composition locals visible to the given
            // accessor scope.
            10 -> {
                val consumer = p1 as CompositionLocalAccessorScope
                val defaultValue = CommonConstants.defaultValue
                val contextLocal = LocalContext
                val node = consumer as CompositionLocalAccessorScope
                // Each with(node) block reads the local's current value at the consumer's position
                // in composition, so the result follows whatever provider is nearest there.
                val context = with(node) { contextLocal.currentValue } as Context
                val density = with(node) { LocalDensity.currentValue } as Density
                // LocalOverscrollConfiguration may hold null, which Compose uses to turn
                // overscroll off. That case returns null instead of a factory; otherwise the glow
                // color and draw padding are passed through with context and density.
                val config = with(node) { LocalOverscrollConfiguration.currentValue } as OverscrollConfiguration?
                return if (config == null) null else AndroidEdgeEffectOverscrollFactory(context, density, config.glowColor, config.drawPadding)
            }
            11 -> {
                SemanticsProperties.setRole(p1 as SemanticsPropertyReceiver, Role.Default)
                return Unit
            }
            12 -> {
                // The Int is passed straight to IndexedCollector; a null or non-Int argument
                // throws at the cast.
                val intValue = p1 as Int
                return IndexedCollector(intValue)
            }
            13 -> {
                // Notify every registered observer while holding the shared lock
                synchronized(DispatchRegistry.lock) {
                    // observers is read as Any and cast twice, to Collection for its size and to
                    // List for indexed access, so the registry value must be a List of (Any?) ->
                    // Any? functions or the loop throws ClassCastException.
                    val observers: Any = DispatchRegistry.observers
                    // Size is read once before looping, so observers appended during the loop are
                    // not called in this pass.
                    val size = (observers as Collection<*>).size
                    // Every observer receives the same p1. Callbacks run while the lock is held,
                    // so other threads taking DispatchRegistry.lock wait until all of them return;
                    // because synchronized is reentrant, an observer on this thread can take the
                    // lock again.
                    for (i in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        ((observers as List<*>)[i] as (Any?) -> Any?).invoke(p1)
                    }
                }
                return Unit
            }
            14 -> {
                val snapshot = p1 as SnapshotIdSet?
                val emptyObserver = DispatchRegistry.emptyObserver
                return Unit
            }
            // Builds a LocalizedText for a count, one rule per language.
            // UtilityFunctions.concatObjectWithSuffix makes each form from intValue, the fixed "+
            // " string and a per-form suffix.
            15 -> {
                val intValue = p1 as Int
                val companion = LocalizedText.Companion
                // Each rule's first argument is null here and in the other text branches. The
                // remaining arguments are the forms: three for Czech, French and Slovak, two for
                // German, English and Hungarian, and four for Russian and Ukrainian.
                val czech = CzechRule(null, UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " D\u00e1rek"),
                    UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " D\u00e1rky"), UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " D\u00e1rk\u016f"))
                val german = GermanRule(null, UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " Geschenk"),
                    UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " Geschenke"))
                val english = EnglishRule(null, UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " Gift"), UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " Gifts"))
                val frenchOne = UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " Cadeau")
                val frenchOther = UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " Cadeaux")
                val frenchMany = UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " Cadeaux")
                // frenchMany and frenchOther are built from the same strings, so their positions
                // do not change the output here; in id 16 they differ and the order matters.
                val french = FrenchRule(null, frenchOne, frenchMany, frenchOther)
                val hungarian = HungarianRule(null, UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " Aj\u00e1nd\u00e9k"),
                    UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " Aj\u00e1nd\u00e9kok"))
                val russianOne = UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " \u043f\u043e\u0434\u0430\u0440\u043e\u043a")
                val russianMany = UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " \u043f\u043e\u0434\u0430\u0440\u043a\u043e\u0432")
                val russianFew = UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " \u043f\u043e\u0434\u0430\u0440\u043a\u0438")
                val russianOther = UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " \u043f\u043e\u0434\u0430\u0440\u043a\u0438")
                // RussianRule receives one, many, other and few in that position order. Few and
                // other are built from identical strings, so only the first two positions differ.
                val russian = RussianRule(null, russianOne, russianMany, russianOther, russianFew)
                val slovak = SlovakRule(null, UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " Dar\u010dek"),
                    UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " Dar\u010deky"), UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " Dar\u010dekov"))
                val ukrainianOne = UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043e\u043a")
                val ukrainianMany = UtilityFunctions.concatObjectWithSuffix(intValue, "+ ",
                    " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043a\u0456\u0432")
                val ukrainianFew = UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043a\u0438")
                val ukrainianOther = UtilityFunctions.concatObjectWithSuffix(intValue, "+ ", " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043a\u0438")
                // Ukrainian follows the same positional order as Russian, and its few and other
                // values are likewise built from identical strings.
                val ukrainian = UkrainianRule(null, ukrainianOne, ukrainianMany, ukrainianOther, ukrainianFew)
                // PluralTranslations takes its locales positionally. Slovak is passed before
                // Russian here even though it is declared after it.
                val rules = PluralTranslations(czech, german, english, french, hungarian, slovak, russian, ukrainian)
                // create gets the same intValue that was written into every form, so the count
                // shown in the text and the count handed to create always match.
                return companion.create(rules, intValue)
            }
            // Builds a choose-up-to-N gifts LocalizedText. Czech, English and Slovak use a fixed
            // text without the count for their first form; the other languages build every form
            // from intValue.
            16 -> {
                val intValue = p1 as Int
                val companion = LocalizedText.Companion
                val czech = CzechRule(null, "M\u016f\u017eete vybrat 1 d\u00e1rek",
                    UtilityFunctions.concatObjectWithSuffix(intValue, "M\u016f\u017eete vybrat a\u017e ", " d\u00e1rky"),
                    UtilityFunctions.concatObjectWithSuffix(intValue, "M\u016f\u017eete vybrat a\u017e ", " d\u00e1rk\u016f"))
                // With intValue 5, the English plural form is built from "You can choose up to ",
                // 5 and " gifts"; the singular form ignores intValue entirely.
                val english = EnglishRule(null, "You can choose one gift",
                    UtilityFunctions.concatObjectWithSuffix(intValue, "You can choose up to ", " gifts"))
                val german = GermanRule(null, UtilityFunctions.concatObjectWithSuffix(intValue, "W\u00e4hlen Sie aus bis zu ", " Geschenke"),
                    UtilityFunctions.concatObjectWithSuffix(intValue, "W\u00e4hlen Sie aus bis zu ", " Geschenken"))
                val frenchOne = UtilityFunctions.concatObjectWithSuffix(intValue, "Vous pouvez choisir ", " cadeau.")
                val frenchOther = UtilityFunctions.concatObjectWithSuffix(intValue, "Vous pouvez choisir ", " cadeaux.")
                val frenchMany = UtilityFunctions.concatObjectWithSuffix(intValue, "Vous pouvez choisir ", " de cadeaux.")
                // Unlike id 15, the many and other values differ here, so swapping frenchMany and
                // frenchOther in this call changes the visible text.
                val french = FrenchRule(null, frenchOne, frenchMany, frenchOther)
                // Both Hungarian forms come from the same concatIntAndString call, so they are
                // identical whatever the count.
                val hungarian = HungarianRule(null, concatIntAndString(intValue, " aj\u00e1nd\u00e9kot v\u00e1laszthatsz"),
                    concatIntAndString(intValue, " aj\u00e1nd\u00e9kot v\u00e1laszthatsz"))
                val russianOne = UtilityFunctions.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u044b\u0431\u0440\u0430\u0442\u044c ",
                    " \u043f\u043e\u0434\u0430\u0440\u043e\u043a")
                val russianMany = UtilityFunctions.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u044b\u0431\u0440\u0430\u0442\u044c ",
                    " \u043f\u043e\u0434\u0430\u0440\u043a\u043e\u0432")
                // For Russian, the few, many and other values are built from the same strings;
                // only the first form has a different suffix.
                val russianFew = UtilityFunctions.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u044b\u0431\u0440\u0430\u0442\u044c ",
                    " \u043f\u043e\u0434\u0430\u0440\u043a\u043e\u0432")
                val russianOther = UtilityFunctions.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u044b\u0431\u0440\u0430\u0442\u044c ",
                    " \u043f\u043e\u0434\u0430\u0440\u043a\u043e\u0432")
                val russian = RussianRule(null, russianOne, russianMany, russianOther, russianFew)
                val slovak = SlovakRule(null, "M\u00f4\u017eete vybra\u0165 1 dar\u010dek",
                    UtilityFunctions.concatObjectWithSuffix(intValue, "M\u00f4\u017eete vybra\u0165 a\u017e ", " dar\u010deky"),
                    UtilityFunctions.concatObjectWithSuffix(intValue, "M\u00f4\u017eete vybra\u0165 a\u017e ", " dar\u010dekov"))
                // Ukrainian mirrors Russian: the first form has its own suffix, and the many, few
                // and other values share one.
                val ukrainianOne = UtilityFunctions.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u0438\u0431\u0440\u0430\u0442\u0438 \u0430\u0436 ",
                    " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043e\u043a")
                val ukrainianMany = UtilityFunctions.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u0438\u0431\u0440\u0430\u0442\u0438 \u0430\u0436 ",
                    " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043a\u0456\u0432")
                val ukrainianFew = UtilityFunctions.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u0438\u0431\u0440\u0430\u0442\u0438 \u0430\u0436 ",
                    " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043a\u0456\u0432")
                val ukrainianOther = UtilityFunctions.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u0438\u0431\u0440\u0430\u0442\u0438 \u0430\u0436 ",
                    " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043a\u0456\u0432")
                val ukrainian = UkrainianRule(null, ukrainianOne, ukrainianMany, ukrainianOther, ukrainianFew)
                return companion.create(PluralTranslations(czech, german, english, french, hungarian, slovak, russian, ukrainian), intValue)
            }
            // Registers one DefaultTransform factory and nothing else, created by
            // FeatureEntryFactory(16).
            17 -> {
                val module = p1 as Module
                val transformFactory = FeatureEntryFactory(16)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val factory = Kind.Factory
                val transformDefinition = BeanDefinition(rootQualifier, DefaultTransform::class, null, transformFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(transformDefinition))
                return Unit
            }
            18 -> {
                val entry = p1 as Map.Entry<*, *>
                // This turns a map entry keyed by CaseInsensitiveString into a SimpleEntry keyed by the key's
                // content. The value is passed through unchanged.
                return SimpleEntry((entry.key as CaseInsensitiveString).content, entry.value)
            }
            // Inverse of id 18: it wraps a String key with Ktor's caseInsensitive() and keeps the
            // value. A non-String key throws at the cast.
            19 -> {
                val entry = p1 as Map.Entry<*, *>
                return SimpleEntry((entry.key as String).caseInsensitive(), entry.value)
            }
            20 -> {
                val entryKey = p1 as CaseInsensitiveString
                // This unwraps an CaseInsensitiveString to its content, pairing with branch 21.
                return entryKey.content
            }
            // Inverse of id 20. Two wrappers compare equal when their content matches ignoring
            // case, so "Accept" and "accept" become equal keys.
            21 -> {
                val str = p1 as String
                return str.caseInsensitive()
            }
            // Builds an N-more LocalizedText. concatStringAndInt joins a fixed prefix with
            // intValue for most languages; English uses concatIntAndString with " more".
            22 -> {
                val intValue = p1 as Int
                val companion = LocalizedText.Companion
                val czech = CzechRule(null, concatStringAndInt("Dal\u0161\u00ed ", intValue),
                    concatStringAndInt("Dal\u0161\u00ed ", intValue), concatStringAndInt("Dal\u0161\u00edch ", intValue))
                val german = GermanRule(null, concatStringAndInt("Weiterer ", intValue), concatStringAndInt("Weitere ", intValue))
                // Both English forms come from the same call, so the text is the same for singular
                // and plural.
                val english = EnglishRule(null, concatIntAndString(intValue, " more"), concatIntAndString(intValue, " more"))
                val french = FrenchRule(null, concatStringAndInt("L\u00b4autre ", intValue), concatStringAndInt("Les autres ", intValue),
                    concatStringAndInt("Les autres ", intValue))
                val hungarian = HungarianRule(null, concatStringAndInt("Tov\u00e1bbi ", intValue), concatStringAndInt("Tov\u00e1bbi ", intValue))
                // The first Russian form has its own prefix; the remaining three positions share
                // one prefix.
                val russian = RussianRule(null,
                    concatStringAndInt("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 ", intValue),
                    concatStringAndInt("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0435 ", intValue),
                    concatStringAndInt("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0435 ", intValue),
                    concatStringAndInt("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0435 ", intValue))
                val slovak = SlovakRule(null, concatStringAndInt("\u010eal\u0161ie ", intValue),
                    concatStringAndInt("\u010eal\u0161ie ", intValue), concatStringAndInt("\u010eal\u0161\u00edch ", intValue))
                // The Ukrainian second position uses a different prefix from the third and fourth,
                // which share one.
                val ukrainian = UkrainianRule(null,
                    concatStringAndInt("\u041d\u0430\u0441\u0442\u0443\u043f\u043d\u0438\u0439 ", intValue),
                    concatStringAndInt("\u041d\u0430\u0441\u0442\u0443\u043f\u043d\u0456 ", intValue),
                    concatStringAndInt("\u041d\u0430\u0441\u0442\u0443\u043f\u043d\u0438\u0445 ", intValue),
                    concatStringAndInt("\u041d\u0430\u0441\u0442\u0443\u043f\u043d\u0438\u0445 ", intValue))
                val rules = PluralTranslations(czech, german, english, french, hungarian, slovak, russian, ukrainian)
                return companion.create(rules, intValue)
            }
            // Courier wiring: a CourierLocationHandler singleton, qualified and bound after
            // registration, then form and tracking factories and a TypeBinding for the tracking
            // map tied to the orderCourierTracking route.
            23 -> {
                val module = p1 as Module
                // Included modules are loaded with this one; ids 23 and 24 include different
                // global destination modules.
                module.includedModules.addAll(arrayOf(GlobalDestinationsModule.globalDestinations))
                val locationFactory = KoinDefinitionFunction(27)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val locationDefinition = BeanDefinition(rootQualifier, CourierLocationHandler::class, null, locationFactory, singleton)
                val locationSingle = DefinitionRegistration.registerSingle(locationDefinition, module)
                val previousQualifier = locationDefinition.qualifier
                // The qualifier and the secondary types both change before the checks, so both
                // re-indexing steps run. The ConnectionApi key carries
                // TypeQualifier(CourierLocationHandler), so reaching this handler as ConnectionApi
                // needs that qualifier, which keeps it apart from the unqualified ConnectionApi
                // singleton of id 1.
                locationDefinition.qualifier = TypeQualifier(CourierLocationHandler::class)
                locationDefinition.secondaryTypes = locationDefinition.secondaryTypes + ConnectionApi::class
                if (locationDefinition.qualifier != previousQualifier) {
                    module.indexPrimaryType(locationSingle)
                }
                if (!locationDefinition.secondaryTypes.isEmpty()) {
                    module.indexSecondaryTypes(locationSingle)
                }
                val formFactory = KoinDefinitionFunction(28)
                val factory = Kind.Factory
                val formDefinition = BeanDefinition(rootQualifier, FormStateSource::class, null, formFactory, factory)
                // The form and tracking definitions are factories, so each lookup gets its own
                // object while the location handler above stays shared.
                module.indexPrimaryType(FactoryInstanceFactory(formDefinition))
                val trackingFactory = KoinDefinitionFunction(29)
                val trackingDefinition = BeanDefinition(rootQualifier, CourierTrackingRepository::class, null, trackingFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(trackingDefinition))
                val mapQualifier = TypeQualifier(CourierTrackingMapViewModel::class)
                val mapFactory = FeatureEntryFactory(18)
                // The returned qualifier names the "orderCourierTracking" route, and the
                // Definition below is registered under it.
                val routeQualifier = DefinitionRegistration.registerFactory(
                    BeanDefinition(rootQualifier, TypeBinding::class, mapQualifier, mapFactory, factory), module,
                    "orderCourierTracking")
                val routeFactory = FeatureEntryFactory(17)
                registerFactory(BeanDefinition(rootQualifier, Definition::class, routeQualifier, routeFactory, factory), module)
                return Unit
            }
            24 -> {
                // CalmeVan wiring: a repository singleton shared under two more types, a
                // Definition named calmeVanOpenSubscriptionDialog, and a TypeBinding for the
                // CalmeVan view model.
                val module = p1 as Module
                module.includedModules.addAll(arrayOf(NavigationDestinationsModule.globalDestinations))
                val repositoryFactory = DefinitionFactory(0)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val repositorySingle = DefinitionRegistration.registerSingle(
                    BeanDefinition(rootQualifier, CalmeVanRepository::class, null, repositoryFactory, singleton), module)
                // binds saves one key per listed type, all pointing at the same singleton factory,
                // so the data source and subscription handler lookups return the repository
                // instance.
                KoinDefinition(module, repositorySingle).binds(
                    arrayOf<KClass<*>>(CalmeVanDataSource::class, CalmeVanSubscriptionHandler::class))
                // Built with named directly rather than from a registerFactory result, so this
                // Definition's key is just Definition plus that string qualifier in the root
                // scope.
                val dialogQualifier = named("calmeVanOpenSubscriptionDialog")
                val dialogFactory = FeatureEntryFactory(20)
                val factory = Kind.Factory
                val dialogDefinition = BeanDefinition(rootQualifier, Definition::class, dialogQualifier, dialogFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(dialogDefinition))
                val calmeVanQualifier = TypeQualifier(CalmeVanViewModel::class)
                val calmeVanFactory = FeatureEntryFactory(21)
                registerFactory(BeanDefinition(rootQualifier, TypeBinding::class, calmeVanQualifier, calmeVanFactory, factory), module)
                return Unit
            }
            // Discussion and payment helpers: a PageLoader singleton; unqualified factories for
            // checkout, retry, repository, pager, refresher, middleware, writer and state
            // transformer; and two TypeBinding factories for the post and write view models.
            25 -> {
                val module = p1 as Module
                // DiscussionModules is an import alias of app.config5.GlobalDestinations and is a
                // different object from the app.chat.di.GlobalDestinations module included by id
                // 1.
                module.includedModules.addAll(arrayOf(DiscussionModules.registry))
                val pageLoaderFactory = DefinitionFactory(1)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val pageLoaderDefinition = BeanDefinition(rootQualifier, PageLoader::class, null, pageLoaderFactory, singleton)
                // PageLoader is the only singleton in this branch; every other definition here
                // builds a new instance per lookup.
                module.indexPrimaryType(SingleInstanceFactory(pageLoaderDefinition))
                val checkoutFactory = DefinitionFactory(2)
                val factory = Kind.Factory
                val checkoutDefinition = BeanDefinition(rootQualifier, PaymentCheckoutHandler::class, null, checkoutFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(checkoutDefinition))
                val retryFactory = DefinitionFactory(3)
                val retryDefinition = BeanDefinition(rootQualifier, PaymentRetryHandler::class, null, retryFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(retryDefinition))
                val repositoryFactory = DefinitionFactory(4)
                val repositoryDefinition = BeanDefinition(rootQualifier, DiscussionRepository::class, null, repositoryFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(repositoryDefinition))
                val pagerFactory = FeatureEntryFactory(23)
                val pagerDefinition = BeanDefinition(rootQualifier, DiscussionPostsPager::class, null, pagerFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(pagerDefinition))
                val refresherFactory = FeatureEntryFactory(24)
                val refresherDefinition = BeanDefinition(rootQualifier, DiscussionPostsRefresher::class, null, refresherFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(refresherDefinition))
                val middlewareFactory = FeatureEntryFactory(25)
                val middlewareDefinition = BeanDefinition(rootQualifier, DiscussionPostsMiddleware::class, null, middlewareFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(middlewareDefinition))
                val writerFactory = FeatureEntryFactory(26)
                val writerDefinition = BeanDefinition(rootQualifier, DiscussionPostWriter::class, null, writerFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(writerDefinition))
                val transformerFactory = FeatureEntryFactory(27)
                val transformerDefinition = BeanDefinition(rootQualifier, DiscussionStateTransformer::class, null, transformerFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(transformerDefinition))
                val postQualifier = TypeQualifier(DiscussionPostViewModel::class)
                val postFactory = FeatureEntryFactory(28)
                val postDefinition = BeanDefinition(rootQualifier, TypeBinding::class, postQualifier, postFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(postDefinition))
                val writeQualifier = TypeQualifier(DiscussionWriteViewModel::class)
                val writeFactory = FeatureEntryFactory(29)
                registerFactory(BeanDefinition(rootQualifier, TypeBinding::class, writeQualifier, writeFactory, factory), module)
                return Unit
            }
            26 -> {
                val preferencesWrapper = p1 as PreferencesWrapper
                // Reads the stored hashDeviceSecureId string from the wrapper's store and passes
                // it to DeviceSettings unchanged; what a missing key yields depends on
                // store.getString.
                return DeviceSettings(preferencesWrapper.store.getString("hashDeviceSecureId"))
            }
            // Payment result wiring with three factories. NotificationHandler is qualified by the
            // PaymentNotificationHandler type, so it is keyed apart from any other
            // NotificationHandler definition.
            27 -> {
                val module = p1 as Module
                val resultFactory = DefinitionFactory(6)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val factory = Kind.Factory
                val resultDefinition = BeanDefinition(rootQualifier, PaymentResultBase::class, null, resultFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(resultDefinition))
                val paymentQualifier = TypeQualifier(PaymentNotificationHandler::class)
                val notificationFactory = DefinitionFactory(7)
                val notificationDefinition = BeanDefinition(rootQualifier, NotificationHandler::class, paymentQualifier, notificationFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(notificationDefinition))
                val navigatorFactory = DefinitionFactory(8)
                registerFactory(BeanDefinition(rootQualifier, PaymentResponseNavigator::class, null, navigatorFactory, factory), module)
                return Unit
            }
            // Feature flags, debug settings and app version are all factories, each built fresh on
            // every lookup.
            28 -> {
                val module = p1 as Module
                val featureFlagFactory = DefinitionFactory(9)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val factory = Kind.Factory
                val featureFlagDefinition = BeanDefinition(rootQualifier, FeatureFlagRepository::class, null, featureFlagFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(featureFlagDefinition))
                val debugFactory = DefinitionFactory(10)
                val debugDefinition = BeanDefinition(rootQualifier, DebugSettingsHandler::class, null, debugFactory, factory)
                module.indexPrimaryType(FactoryInstanceFactory(debugDefinition))
                val versionFactory = DefinitionFactory(11)
                registerFactory(BeanDefinition(rootQualifier, AppVersion::class, null, versionFactory, factory), module)
                return Unit
            }
            else -> {
                // Reads the shownId string set through ErrorHandler.readStringSet and wraps it in
                // NewsInfoSettings. An argument that is not a PreferencesWrapper throws at the
                // cast.
                val preferencesWrapper = p1 as PreferencesWrapper
                return NewsInfoSettings(ErrorHandler.readStringSet(preferencesWrapper.store, "shownId"))
            }
        }
    }
}
