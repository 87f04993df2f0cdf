@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.di.modules3

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import app.announcement.AnnouncementsLoader
import settings2.TypeBinding
import app.bottombar.BottomBarStateProvider
import connection.ConnectionApi as Clearable
import app.chat.di.GlobalDestinations
import app.chat.events.ChatEventListener
import app.chat.handler.ChatDeepLinkHandler
import app.chat.handler.ChatNavigationHandler
import app.chat.init.ChatInitUseCase
import app.chat.notification.ChatNotificationSource
import app.chat.api.ChatApi as ChatSessionManager
import app.chat.source.ChatEventSource
import app.chat.ChatViewModel
import app.chatbot.ChatbotRepository
import androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory as CancellationSubscriptionState
import app.common.CommonConstants
import app.util2.UtilityFunctions as CommonUtils
import androidx.compose.foundation.LocalOverscrollConfiguration
import app.common.IndexedCollector
import androidx.compose.foundation.OverscrollConfiguration as OverscrollConfig
import app.common2.DiscussionPostsMiddleware
import app.common2.DiscussionPostsPager
import app.common2.DiscussionPostsRefresher
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.CompositionLocalAccessorScope as CancellationReasonContinuation
import androidx.compose.runtime.CompositionLocalAccessorScope as CompositionLocalConsumer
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
import org.koin.core.definition.BeanDefinition as DefinitionKind
import org.koin.core.definition.KoinDefinition as ModuleBinding
import org.koin.core.definition.Kind as SubscriptionSource
import org.koin.core.qualifier.named
import org.koin.ext.getFullName
import diregistration.DefinitionRegistration as HashCombiner
import org.koin.core.instance.FactoryInstanceFactory as ActionWrapper
import io.ktor.util.caseInsensitive
import org.koin.core.instance.SingleInstanceFactory as SingletonWrapper
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import results.ResultUtils
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry.Companion as QualifierDefaults
import app.pagination.coroutine.DiscussionRepository
import app.config5.GlobalDestinations as DiscussionModules
import app.pagination.coroutine.PageLoader
import app.discussion.state.DiscussionPostWriter
import app.discussion.state.DiscussionStateTransformer
import app.common.util.ErrorHandler
import app.event.notice.NoticeListProvider
import app.ui.message.EventMessagePresenter as NoticeListProviderImpl
import app.event.notice.NoticeState
import app.event.notice.NoticeState as NoticeCache
import app.event.notice.data.NoticeRepository
import app.theme3.ElevationTokens
import settings.SettingsHolder as NoticeClient
import app.di15.KoinDefinitionFunction as ComplaintDetailRenderer
import app.di8.FeatureModule
import app.config4.FeatureEntryFactory as HttpUtils
import featureflag.FeatureFlagRepository
import di.ComponentDependencies as HelpDestination
import app.router.auth.Repository as Resettable
import app.misc.MiscMarker
import app.navigation.settings.SecuritySettingsDestination as CartDestination
import app.navigation.settings.LocaleSettingsDestination as NotificationDestination
import app.navigation.settings.CountrySettingsDestination as ProfileDestination
import app.navigation.settings.ThemeSettingsScreen as SettingsDestination
import app.navigation.settings.NotificationsSettingsDestination as SupportDestination
import notification.NotificationHandler
import app.order.serialization.PaymentResultBase
import app.paging.flow.ShoppingListRepository
import app.payment.checkout.PaymentCheckoutHandler
import app.payment.destination.PaymentDestinationProvider as PaymentDestinationsProvider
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
import app.resource.PluralTranslations as LocalePluralRules
import app.resource.LocalizedText
import app.resource.RussianRule
import app.resource.SlovakRule
import app.resource.UkrainianRule
import app.holder.Definition as NamedRoute
import app.settings4.PreferencesWrapper
import app.shoppinglist.usecase.ShoppingListUseCase
import app.shoppinglist2.ShoppingListApi
import io.ktor.util.CaseInsensitiveString as EntryKey
import java.util.AbstractMap.SimpleEntry as ModuleEntry
import app.auth.form.DefaultTransform
import androidx.compose.runtime.snapshots.SnapshotIdSet as CancellationViewContinuation
import app.ui.dispatch.DispatchRegistry
import a30.MainActivityLauncher as AppUpdateChecker
import x20.AppUpdateCallback
import app.util2.UtilityFunctions.concatIntAndString
import app.util2.UtilityFunctions.concatStringAndInt
import diregistration.DefinitionRegistration.registerFactory
import cz.pridador.base.api.bottom.api.BottomBarItemCountProvider
import cz.pridador.base.api.device.model.DeviceSettings
import cz.pridador.base.api.payment.common.api.model.response.PaymentResponseNavigator
import cz.pridador.base.api.setup.api.model.data.NewsInfoSettings
import cz.pridador.base.lib.chat.viewmodel.archive.ArchiveViewModel as ChatArchiveViewModel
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
        when (id) {
            0 -> {
                val module = p1 as Module
                module.includedModules.addAll(arrayOf(ShoppingListModules.module))
                val repositoryFactory = ComplaintDetailRenderer(2)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val singleton = SubscriptionSource.Singleton
                val single = HashCombiner.registerSingle(
                    DefinitionKind(rootQualifier, ShoppingListRepository::class, null, repositoryFactory, singleton), module)
                val boundType = ShoppingListApi::class
                val definition = single.beanDefinition
                // The secondary type is added only after createSingle has indexed the definition.
                // Because of that, the mapping for ShoppingListApi is saved by hand below, so
                // lookups by that interface reach the same singleton instance.
                definition.secondaryTypes = definition.secondaryTypes + boundType
                val qualifier = definition.qualifier
                val scopeQualifier = definition.scopeQualifier
                // Mapping key: "<full class name>:<qualifier value>:<scope qualifier>"
                val builder = StringBuilder().append(boundType.getFullName()).append(':')
                // A missing qualifier becomes an empty middle segment rather than the text "null".
                // For example, full name "p.ShoppingListApi", no qualifier and scope S give
                // "p.ShoppingListApi::S". The key format has to match the lookup side exactly, or
                // the interface will not resolve.
                val value = qualifier?.value ?: ""
                module.saveMapping(builder.append(value).append(':').append(scopeQualifier).toString(), single)
                // Resettable is bound more than once across the graph. Qualifying it by the owning
                // type keeps each binding under its own key, so a later registration with the same
                // qualifier would collide with this one.
                val resettableQualifier = TypeQualifier(ShoppingListRepository::class)
                val resettableFactory = ComplaintDetailRenderer(3)
                val factory = SubscriptionSource.Factory
                val resettableDefinition = DefinitionKind(rootQualifier, Resettable::class, resettableQualifier, resettableFactory, factory)
                module.indexPrimaryType(ActionWrapper(resettableDefinition))
                val useCaseFactory = ComplaintDetailRenderer(4)
                val useCaseDefinition = DefinitionKind(rootQualifier, ShoppingListUseCase::class, null, useCaseFactory, factory)
                module.indexPrimaryType(ActionWrapper(useCaseDefinition))
                val listQualifier = TypeQualifier(ShoppingListViewModel::class)
                val listFactory = FeatureModule(11)
                val listDefinition = DefinitionKind(rootQualifier, TypeBinding::class, listQualifier, listFactory, factory)
                module.indexPrimaryType(ActionWrapper(listDefinition))
                val pickerQualifier = TypeQualifier(ShoppingListPickerViewModel::class)
                val pickerFactory = FeatureModule(12)
                // createNamedFactory registers the picker binding and returns the qualifier built
                // from the route name. The NamedRoute below is registered under that returned
                // qualifier, which ties the route to the name "addSharedCommodityList".
                val routeQualifier = HashCombiner.registerFactory(
                    DefinitionKind(rootQualifier, TypeBinding::class, pickerQualifier, pickerFactory, factory), module,
                    "addSharedCommodityList")
                val routeFactory = FeatureModule(10)
                registerFactory(DefinitionKind(rootQualifier, NamedRoute::class, routeQualifier, routeFactory, factory), module)
                return Unit
            }
            1 -> {
                val module = p1 as Module
                module.includedModules.addAll(arrayOf(GlobalDestinations.module))
                val stateFactory = ComplaintDetailRenderer(6)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val singleton = SubscriptionSource.Singleton
                val stateDefinition = DefinitionKind(rootQualifier, BottomBarStateProvider::class, null, stateFactory, singleton)
                val stateSingle = HashCombiner.registerSingle(stateDefinition, module)
                // The qualifier is captured before it is replaced, so the check below can tell
                // whether the primary index key changed. Here a new TypeQualifier is assigned, so
                // the single is indexed again under BottomBarStateProvider.
                val previousStateQualifier = stateDefinition.qualifier
                val stateQualifier = TypeQualifier(BottomBarStateProvider::class)
                stateDefinition.qualifier = stateQualifier
                if (stateQualifier != previousStateQualifier) {
                    module.indexPrimaryType(stateSingle)
                }
                // Secondary types are indexed only when some exist. No secondary type is added to
                // this definition before the check.
                if (!stateDefinition.secondaryTypes.isEmpty()) {
                    module.indexSecondaryTypes(stateSingle)
                }
                val clearableFactory = ComplaintDetailRenderer(7)
                val clearableDefinition = DefinitionKind(rootQualifier, Clearable::class, null, clearableFactory, singleton)
                val clearableSingle = HashCombiner.registerSingle(clearableDefinition, module)
                val previousClearableQualifier = clearableDefinition.qualifier
                // The qualifier is not reassigned between its capture and the comparison, so the
                // primary type is not indexed again here. Only the added Clearable secondary type
                // leads to the extra indexing call.
                clearableDefinition.secondaryTypes = clearableDefinition.secondaryTypes + Clearable::class
                if (clearableDefinition.qualifier != previousClearableQualifier) {
                    module.indexPrimaryType(clearableSingle)
                }
                if (!clearableDefinition.secondaryTypes.isEmpty()) {
                    module.indexSecondaryTypes(clearableSingle)
                }
                val chatbotFactory = ComplaintDetailRenderer(8)
                val factory = SubscriptionSource.Factory
                // The returned qualifier is the named one for "chatbotInitializeChat". The
                // NamedRoute definition below must use it so the route resolves to this chatbot
                // binding.
                val chatbotQualifier = HashCombiner.registerFactory(
                    DefinitionKind(rootQualifier, ChatbotRepository::class, null, chatbotFactory, factory), module,
                    "chatbotInitializeChat")
                val chatbotRouteFactory = FeatureModule(15)
                val chatbotRouteDefinition = DefinitionKind(rootQualifier, NamedRoute::class, chatbotQualifier, chatbotRouteFactory, factory)
                module.indexPrimaryType(ActionWrapper(chatbotRouteDefinition))
                val initFactory = ComplaintDetailRenderer(9)
                val initDefinition = DefinitionKind(rootQualifier, ChatInitUseCase::class, null, initFactory, factory)
                module.indexPrimaryType(ActionWrapper(initDefinition))
                val navigationQualifier = TypeQualifier(ChatNavigationHandler::class)
                val resettableFactory = ComplaintDetailRenderer(10)
                val resettableDefinition = DefinitionKind(rootQualifier, Resettable::class, navigationQualifier, resettableFactory, factory)
                module.indexPrimaryType(ActionWrapper(resettableDefinition))
                val chatStateFactory = ComplaintDetailRenderer(11)
                val chatStateSingle = HashCombiner.registerSingle(
                    DefinitionKind(rootQualifier, ChatViewModel::class, null, chatStateFactory, singleton), module)
                // One singleton instance is exposed under both listener and source interfaces.
                // Resolving either one yields the same object rather than two separate instances.
                ModuleBinding(module, chatStateSingle).binds(
                    arrayOf<KClass<*>>(ChatEventListener::class, ChatEventSource::class))
                val deepLinkFactory = ComplaintDetailRenderer(12)
                val deepLinkDefinition = DefinitionKind(rootQualifier, ChatDeepLinkHandler::class, null, deepLinkFactory, singleton)
                // Singleton definitions in this file are wrapped in SingletonWrapper, while
                // Factory definitions go into ActionWrapper. The wrapper has to agree with the
                // SubscriptionSource passed in the definition.
                module.indexPrimaryType(SingletonWrapper(deepLinkDefinition))
                val notificationFactory = ComplaintDetailRenderer(13)
                val notificationDefinition = DefinitionKind(rootQualifier, ChatNotificationSource::class, null, notificationFactory, singleton)
                module.indexPrimaryType(SingletonWrapper(notificationDefinition))
                val sessionFactory = ComplaintDetailRenderer(14)
                val sessionDefinition = DefinitionKind(rootQualifier, ChatSessionManager::class, null, sessionFactory, singleton)
                module.indexPrimaryType(SingletonWrapper(sessionDefinition))
                val detailQualifier = TypeQualifier(ChatDetailViewModel::class)
                val detailFactory = FeatureModule(16)
                val detailDefinition = DefinitionKind(rootQualifier, TypeBinding::class, detailQualifier, detailFactory, factory)
                module.indexPrimaryType(ActionWrapper(detailDefinition))
                val archiveQualifier = TypeQualifier(ChatArchiveViewModel::class)
                val archiveFactory = FeatureModule(17)
                val archiveRouteQualifier = HashCombiner.registerFactory(
                    DefinitionKind(rootQualifier, TypeBinding::class, archiveQualifier, archiveFactory, factory), module, "97243221")
                val countFactory = ComplaintDetailRenderer(5)
                // registerFactory is the last registration in each module block. It receives the
                // qualifier produced by the named factory above.
                registerFactory(DefinitionKind(rootQualifier, BottomBarItemCountProvider::class, archiveRouteQualifier, countFactory, factory), module)
                return Unit
            }
            2 -> {
                val module = p1 as Module
                val loaderFactory = ComplaintDetailRenderer(15)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val singleton = SubscriptionSource.Singleton
                val loaderDefinition = DefinitionKind(rootQualifier, AnnouncementsLoader::class, null, loaderFactory, singleton)
                module.indexPrimaryType(SingletonWrapper(loaderDefinition))
                val announcementQualifier = TypeQualifier(AnnouncementViewModel::class)
                val announcementFactory = FeatureModule(19)
                val factory = SubscriptionSource.Factory
                registerFactory(DefinitionKind(rootQualifier, TypeBinding::class, announcementQualifier, announcementFactory, factory), module)
                return Unit
            }
            3 -> {
                val module = p1 as Module
                val stateFactory = ComplaintDetailRenderer(16)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val singleton = SubscriptionSource.Singleton
                // This is the whole notice-state module: a single NoticeState singleton with no
                // qualifier.
                HashCombiner.registerSingle(DefinitionKind(rootQualifier, NoticeState::class, null, stateFactory, singleton), module)
                return Unit
            }
            4 -> {
                val module = p1 as Module
                // The included module is attached before any definitions of this block are added.
                module.includedModules.addAll(arrayOf(ElevationTokens.tokens))
                val repositoryQualifier = TypeQualifier(NoticeRepository::class)
                val providerFactory = ComplaintDetailRenderer(17)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val factory = SubscriptionSource.Factory
                // The provider binding is qualified by the repository type, so it does not clash
                // with the unqualified NoticeListProviderImpl mapping saved below under the same
                // interface.
                val providerDefinition = DefinitionKind(rootQualifier, NoticeListProvider::class, repositoryQualifier, providerFactory, factory)
                module.indexPrimaryType(ActionWrapper(providerDefinition))
                val implFactory = ComplaintDetailRenderer(18)
                val singleton = SubscriptionSource.Singleton
                val single = HashCombiner.registerSingle(
                    DefinitionKind(rootQualifier, NoticeListProviderImpl::class, null, implFactory, singleton), module)
                val boundType = NoticeListProvider::class
                val definition = single.beanDefinition
                // As in branch 0, the interface is appended after indexing, and its mapping key is
                // written by hand below. The key format is "<full class name>:<qualifier
                // value>:<scope qualifier>", with an empty middle segment when there is no
                // qualifier.
                definition.secondaryTypes = definition.secondaryTypes + boundType
                val qualifier = definition.qualifier
                val scopeQualifier = definition.scopeQualifier
                // Mapping key: "<full class name>:<qualifier value>:<scope qualifier>"
                val builder = StringBuilder().append(boundType.getFullName()).append(':')
                val value = qualifier?.value ?: ""
                module.saveMapping(builder.append(value).append(':').append(scopeQualifier).toString(), single)
                val clientFactory = ComplaintDetailRenderer(19)
                val clientDefinition = DefinitionKind(rootQualifier, NoticeClient::class, null, clientFactory, singleton)
                module.indexPrimaryType(SingletonWrapper(clientDefinition))
                val cacheFactory = ComplaintDetailRenderer(20)
                val cacheDefinition = DefinitionKind(rootQualifier, NoticeCache::class, null, cacheFactory, singleton)
                module.indexPrimaryType(SingletonWrapper(cacheDefinition))
                val noticeQualifier = TypeQualifier(NoticeViewModel::class)
                val noticeFactory = FeatureModule(20)
                registerFactory(DefinitionKind(rootQualifier, TypeBinding::class, noticeQualifier, noticeFactory, factory), module)
                return Unit
            }
            5 -> {
                val module = p1 as Module
                val markerFactory = ComplaintDetailRenderer(21)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val factory = SubscriptionSource.Factory
                registerFactory(DefinitionKind(rootQualifier, MiscMarker::class, null, markerFactory, factory), module)
                return Unit
            }
            6 -> {
                val module = p1 as Module
                val checkerFactory = ComplaintDetailRenderer(22)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val factory = SubscriptionSource.Factory
                val checkerDefinition = DefinitionKind(rootQualifier, AppUpdateChecker::class, null, checkerFactory, factory)
                module.indexPrimaryType(ActionWrapper(checkerDefinition))
                val callbackFactory = ComplaintDetailRenderer(23)
                registerFactory(DefinitionKind(rootQualifier, AppUpdateCallback::class, null, callbackFactory, factory), module)
                return Unit
            }
            7 -> {
                val module = p1 as Module
                val destinationsFactory = ComplaintDetailRenderer(24)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val factory = SubscriptionSource.Factory
                // The provider is registered under the name "paymentDestinations". Every later
                // bindDestination call that uses that same name refers to this provider, so the
                // spellings must match exactly.
                ResultUtils.bindDestination(module, HashCombiner.registerFactory(
                    DefinitionKind(rootQualifier, PaymentDestinationsProvider::class, null, destinationsFactory, factory), module,
                    "paymentDestinations"), QuickOrderDestination::class, FeatureModule(21))
                // These destinations are attached to the named provider one by one. The order of
                // the calls sets the order of registration only, and each target type must appear
                // once per qualifier.
                ResultUtils.bindDestination(module, named("paymentDestinations"), AfterOrderDestination::class, FeatureModule(22))
                ResultUtils.bindDestination(module, named("paymentDestinations"), SubscriptionPaymentMethodDestination::class, FeatureModule(23))
                ResultUtils.bindDestination(module, named("paymentDestinations"), SubscriptionQuickOrderDestination::class, FeatureModule(24))
                ResultUtils.bindDestination(module, named("paymentDestinations"), PaymentGatewayDestination::class, FeatureModule(25))
                ResultUtils.bindDestination(module, named("paymentDestinations"), PaymentStartDestination::class, FeatureModule(26))
                ResultUtils.bindDestination(module, named("paymentDestinations"), InstallmentsCalculatorDestination::class, FeatureModule(27))
                ResultUtils.bindDestination(module, named("paymentDestinations"), OrderConfirmationDestination::class, FeatureModule(28))
                // The last two destinations are grouped under "global_destinations" rather than
                // the payment provider. They resolve from the global set.
                ResultUtils.bindDestination(module, named("global_destinations"), QuickOrderConfirmationDestination::class, FeatureModule(29))
                ResultUtils.bindDestination(module, named("global_destinations"), GooglePayDestination::class, HttpUtils(0))
                // Entries use their own qualifier, "paymentEntries", kept apart from the
                // destination qualifier. Each destination type registered above gets a matching
                // entry here under the corresponding qualifier.
                ResultUtils.bindEntry(module, named("paymentEntries"), QuickOrderDestination::class, HttpUtils(1))
                ResultUtils.bindEntry(module, named("paymentEntries"), AfterOrderDestination::class, HttpUtils(2))
                ResultUtils.bindEntry(module, named("paymentEntries"), SubscriptionPaymentMethodDestination::class, HttpUtils(3))
                ResultUtils.bindEntry(module, named("paymentEntries"), SubscriptionQuickOrderDestination::class, HttpUtils(4))
                ResultUtils.bindEntry(module, named("paymentEntries"), PaymentGatewayDestination::class, HttpUtils(5))
                ResultUtils.bindEntry(module, named("paymentEntries"), PaymentStartDestination::class, HttpUtils(6))
                ResultUtils.bindEntry(module, named("paymentEntries"), InstallmentsCalculatorDestination::class, HttpUtils(7))
                ResultUtils.bindEntry(module, named("paymentEntries"), OrderConfirmationDestination::class, HttpUtils(8))
                ResultUtils.bindEntry(module, named("global_destinations"), QuickOrderConfirmationDestination::class, HttpUtils(9))
                ResultUtils.bindEntry(module, named("global_destinations"), GooglePayDestination::class, HttpUtils(10))
                return Unit
            }
            8 -> {
                val module = p1 as Module
                // Only entries are added here, all under "global_destinations". No destination
                // provider is registered in this block.
                ResultUtils.bindEntry(module, named("global_destinations"), CartDestination::class, HttpUtils(11))
                ResultUtils.bindEntry(module, named("global_destinations"), ProfileDestination::class, HttpUtils(12))
                ResultUtils.bindEntry(module, named("global_destinations"), SupportDestination::class, HttpUtils(13))
                ResultUtils.bindEntry(module, named("global_destinations"), NotificationDestination::class, HttpUtils(14))
                ResultUtils.bindEntry(module, named("global_destinations"), SettingsDestination::class, HttpUtils(15))
                val helpFactory = ComplaintDetailRenderer(25)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val factory = SubscriptionSource.Factory
                registerFactory(DefinitionKind(rootQualifier, HelpDestination::class, null, helpFactory, factory), module)
                return Unit
            }
            9 -> {
                val drawScope = p1 as DrawScope?
                return Unit
            }
            10 -> {
                val consumer = p1 as CompositionLocalConsumer
                val defaultValue = CommonConstants.defaultValue
                val contextLocal = LocalContext
                val node = consumer as CancellationReasonContinuation
                val context = with(node) { contextLocal.currentValue } as Context
                val density = with(node) { LocalDensity.currentValue } as Density
                // The density and context casts are non-null and throw if a local yields null. The
                // config cast allows null.
                val config = with(node) { LocalOverscrollConfiguration.currentValue } as OverscrollConfig?
                return if (config == null) null else CancellationSubscriptionState(context, density, config.glowColor, config.drawPadding)
            }
            11 -> {
                // This only sets the semantics role on the receiver. Nothing is returned besides
                // Unit.
                SemanticsProperties.setRole(p1 as SemanticsPropertyReceiver, Role.Default)
                return Unit
            }
            12 -> {
                val intValue = p1 as Int
                // This wraps the integer index in a collector. No bounds check happens here.
                return IndexedCollector(intValue)
            }
            13 -> {
                // Notify every registered observer while holding the shared lock
                synchronized(DispatchRegistry.lock) {
                    val observers: Any = DispatchRegistry.observers
                    // The size is read once before the loop. Each observer is called in list order
                    // with the same argument p1.
                    val size = (observers as Collection<*>).size
                    for (i in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        ((observers as List<*>)[i] as (Any?) -> Any?).invoke(p1)
                    }
                }
                return Unit
            }
            14 -> {
                val snapshot = p1 as CancellationViewContinuation?
                val emptyObserver = DispatchRegistry.emptyObserver
                return Unit
            }
            15 -> {
                val intValue = p1 as Int
                val companion = LocalizedText.Companion
                // Each plural form is built from the same count with a fixed prefix and suffix.
                // LocalizedText.create chooses which form to show from the count passed at the
                // end.
                val czech = CzechRule(null, CommonUtils.concatObjectWithSuffix(intValue, "+ ", " D\u00e1rek"),
                    CommonUtils.concatObjectWithSuffix(intValue, "+ ", " D\u00e1rky"), CommonUtils.concatObjectWithSuffix(intValue, "+ ", " D\u00e1rk\u016f"))
                val german = GermanRule(null, CommonUtils.concatObjectWithSuffix(intValue, "+ ", " Geschenk"),
                    CommonUtils.concatObjectWithSuffix(intValue, "+ ", " Geschenke"))
                val english = EnglishRule(null, CommonUtils.concatObjectWithSuffix(intValue, "+ ", " Gift"), CommonUtils.concatObjectWithSuffix(intValue, "+ ", " Gifts"))
                val frenchOne = CommonUtils.concatObjectWithSuffix(intValue, "+ ", " Cadeau")
                val frenchOther = CommonUtils.concatObjectWithSuffix(intValue, "+ ", " Cadeaux")
                val frenchMany = CommonUtils.concatObjectWithSuffix(intValue, "+ ", " Cadeaux")
                // FrenchRule takes its forms positionally as (one, many, other) in this call. Keep
                // the variable order if the values change.
                val french = FrenchRule(null, frenchOne, frenchMany, frenchOther)
                val hungarian = HungarianRule(null, CommonUtils.concatObjectWithSuffix(intValue, "+ ", " Aj\u00e1nd\u00e9k"),
                    CommonUtils.concatObjectWithSuffix(intValue, "+ ", " Aj\u00e1nd\u00e9kok"))
                val russianOne = CommonUtils.concatObjectWithSuffix(intValue, "+ ", " \u043f\u043e\u0434\u0430\u0440\u043e\u043a")
                val russianMany = CommonUtils.concatObjectWithSuffix(intValue, "+ ", " \u043f\u043e\u0434\u0430\u0440\u043a\u043e\u0432")
                val russianFew = CommonUtils.concatObjectWithSuffix(intValue, "+ ", " \u043f\u043e\u0434\u0430\u0440\u043a\u0438")
                val russianOther = CommonUtils.concatObjectWithSuffix(intValue, "+ ", " \u043f\u043e\u0434\u0430\u0440\u043a\u0438")
                // RussianRule takes its forms positionally here as (one, many, other, few). The
                // few form comes last, not second.
                val russian = RussianRule(null, russianOne, russianMany, russianOther, russianFew)
                val slovak = SlovakRule(null, CommonUtils.concatObjectWithSuffix(intValue, "+ ", " Dar\u010dek"),
                    CommonUtils.concatObjectWithSuffix(intValue, "+ ", " Dar\u010deky"), CommonUtils.concatObjectWithSuffix(intValue, "+ ", " Dar\u010dekov"))
                val ukrainianOne = CommonUtils.concatObjectWithSuffix(intValue, "+ ", " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043e\u043a")
                val ukrainianMany = CommonUtils.concatObjectWithSuffix(intValue, "+ ",
                    " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043a\u0456\u0432")
                val ukrainianFew = CommonUtils.concatObjectWithSuffix(intValue, "+ ", " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043a\u0438")
                val ukrainianOther = CommonUtils.concatObjectWithSuffix(intValue, "+ ", " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043a\u0438")
                val ukrainian = UkrainianRule(null, ukrainianOne, ukrainianMany, ukrainianOther, ukrainianFew)
                // LocalePluralRules takes its locales positionally. Slovak is passed before
                // Russian here even though it is declared after it.
                val rules = LocalePluralRules(czech, german, english, french, hungarian, slovak, russian, ukrainian)
                return companion.create(rules, intValue)
            }
            16 -> {
                val intValue = p1 as Int
                val companion = LocalizedText.Companion
                // The Czech singular form is a fixed literal and does not include the count. Only
                // the plural forms carry intValue.
                val czech = CzechRule(null, "M\u016f\u017eete vybrat 1 d\u00e1rek",
                    CommonUtils.concatObjectWithSuffix(intValue, "M\u016f\u017eete vybrat a\u017e ", " d\u00e1rky"),
                    CommonUtils.concatObjectWithSuffix(intValue, "M\u016f\u017eete vybrat a\u017e ", " d\u00e1rk\u016f"))
                // The English singular is also a fixed literal. Only the plural form contains the
                // count.
                val english = EnglishRule(null, "You can choose one gift",
                    CommonUtils.concatObjectWithSuffix(intValue, "You can choose up to ", " gifts"))
                val german = GermanRule(null, CommonUtils.concatObjectWithSuffix(intValue, "W\u00e4hlen Sie aus bis zu ", " Geschenke"),
                    CommonUtils.concatObjectWithSuffix(intValue, "W\u00e4hlen Sie aus bis zu ", " Geschenken"))
                val frenchOne = CommonUtils.concatObjectWithSuffix(intValue, "Vous pouvez choisir ", " cadeau.")
                val frenchOther = CommonUtils.concatObjectWithSuffix(intValue, "Vous pouvez choisir ", " cadeaux.")
                val frenchMany = CommonUtils.concatObjectWithSuffix(intValue, "Vous pouvez choisir ", " de cadeaux.")
                val french = FrenchRule(null, frenchOne, frenchMany, frenchOther)
                // Hungarian places the count first and the text after it, using concatIntAndString
                // rather than a prefix.
                val hungarian = HungarianRule(null, concatIntAndString(intValue, " aj\u00e1nd\u00e9kot v\u00e1laszthatsz"),
                    concatIntAndString(intValue, " aj\u00e1nd\u00e9kot v\u00e1laszthatsz"))
                val russianOne = CommonUtils.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u044b\u0431\u0440\u0430\u0442\u044c ",
                    " \u043f\u043e\u0434\u0430\u0440\u043e\u043a")
                val russianMany = CommonUtils.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u044b\u0431\u0440\u0430\u0442\u044c ",
                    " \u043f\u043e\u0434\u0430\u0440\u043a\u043e\u0432")
                val russianFew = CommonUtils.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u044b\u0431\u0440\u0430\u0442\u044c ",
                    " \u043f\u043e\u0434\u0430\u0440\u043a\u043e\u0432")
                val russianOther = CommonUtils.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u044b\u0431\u0440\u0430\u0442\u044c ",
                    " \u043f\u043e\u0434\u0430\u0440\u043a\u043e\u0432")
                val russian = RussianRule(null, russianOne, russianMany, russianOther, russianFew)
                val slovak = SlovakRule(null, "M\u00f4\u017eete vybra\u0165 1 dar\u010dek",
                    CommonUtils.concatObjectWithSuffix(intValue, "M\u00f4\u017eete vybra\u0165 a\u017e ", " dar\u010deky"),
                    CommonUtils.concatObjectWithSuffix(intValue, "M\u00f4\u017eete vybra\u0165 a\u017e ", " dar\u010dekov"))
                val ukrainianOne = CommonUtils.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u0438\u0431\u0440\u0430\u0442\u0438 \u0430\u0436 ",
                    " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043e\u043a")
                val ukrainianMany = CommonUtils.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u0438\u0431\u0440\u0430\u0442\u0438 \u0430\u0436 ",
                    " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043a\u0456\u0432")
                val ukrainianFew = CommonUtils.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u0438\u0431\u0440\u0430\u0442\u0438 \u0430\u0436 ",
                    " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043a\u0456\u0432")
                val ukrainianOther = CommonUtils.concatObjectWithSuffix(intValue,
                    "\u041c\u043e\u0436\u0435\u0442\u0435 \u0432\u0438\u0431\u0440\u0430\u0442\u0438 \u0430\u0436 ",
                    " \u043f\u043e\u0434\u0430\u0440\u0443\u043d\u043a\u0456\u0432")
                val ukrainian = UkrainianRule(null, ukrainianOne, ukrainianMany, ukrainianOther, ukrainianFew)
                // The same count that fills the texts also picks the plural form, so both must
                // come from intValue.
                return companion.create(LocalePluralRules(czech, german, english, french, hungarian, slovak, russian, ukrainian), intValue)
            }
            17 -> {
                val module = p1 as Module
                val transformFactory = HttpUtils(16)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val factory = SubscriptionSource.Factory
                val transformDefinition = DefinitionKind(rootQualifier, DefaultTransform::class, null, transformFactory, factory)
                module.indexPrimaryType(ActionWrapper(transformDefinition))
                return Unit
            }
            18 -> {
                val entry = p1 as Map.Entry<*, *>
                // This turns a map entry keyed by EntryKey into a ModuleEntry keyed by the key's
                // content. The value is passed through unchanged.
                return ModuleEntry((entry.key as EntryKey).content, entry.value)
            }
            19 -> {
                val entry = p1 as Map.Entry<*, *>
                // This is the reverse direction: a String key is converted with LazyUtils.toKey. A
                // non-String key throws on the cast.
                return ModuleEntry((entry.key as String).caseInsensitive(), entry.value)
            }
            20 -> {
                val entryKey = p1 as EntryKey
                // This unwraps an EntryKey to its content, pairing with branch 21.
                return entryKey.content
            }
            21 -> {
                val str = p1 as String
                // This converts a raw string into a key, the same way branch 19 does.
                return str.caseInsensitive()
            }
            22 -> {
                val intValue = p1 as Int
                val companion = LocalizedText.Companion
                // Forms here are built with the text first and the count appended by
                // concatStringAndInt.
                val czech = CzechRule(null, concatStringAndInt("Dal\u0161\u00ed ", intValue),
                    concatStringAndInt("Dal\u0161\u00ed ", intValue), concatStringAndInt("Dal\u0161\u00edch ", intValue))
                val german = GermanRule(null, concatStringAndInt("Weiterer ", intValue), concatStringAndInt("Weitere ", intValue))
                // English alone puts the count first. Both its forms are identical, so only the
                // count differs between them.
                val english = EnglishRule(null, concatIntAndString(intValue, " more"), concatIntAndString(intValue, " more"))
                val french = FrenchRule(null, concatStringAndInt("L\u00b4autre ", intValue), concatStringAndInt("Les autres ", intValue),
                    concatStringAndInt("Les autres ", intValue))
                val hungarian = HungarianRule(null, concatStringAndInt("Tov\u00e1bbi ", intValue), concatStringAndInt("Tov\u00e1bbi ", intValue))
                // RussianRule gets four forms in the same positional order as in branch 15.
                val russian = RussianRule(null,
                    concatStringAndInt("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 ", intValue),
                    concatStringAndInt("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0435 ", intValue),
                    concatStringAndInt("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0435 ", intValue),
                    concatStringAndInt("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0435 ", intValue))
                val slovak = SlovakRule(null, concatStringAndInt("\u010eal\u0161ie ", intValue),
                    concatStringAndInt("\u010eal\u0161ie ", intValue), concatStringAndInt("\u010eal\u0161\u00edch ", intValue))
                val ukrainian = UkrainianRule(null,
                    concatStringAndInt("\u041d\u0430\u0441\u0442\u0443\u043f\u043d\u0438\u0439 ", intValue),
                    concatStringAndInt("\u041d\u0430\u0441\u0442\u0443\u043f\u043d\u0456 ", intValue),
                    concatStringAndInt("\u041d\u0430\u0441\u0442\u0443\u043f\u043d\u0438\u0445 ", intValue),
                    concatStringAndInt("\u041d\u0430\u0441\u0442\u0443\u043f\u043d\u0438\u0445 ", intValue))
                val rules = LocalePluralRules(czech, german, english, french, hungarian, slovak, russian, ukrainian)
                return companion.create(rules, intValue)
            }
            23 -> {
                val module = p1 as Module
                module.includedModules.addAll(arrayOf(GlobalDestinationsModule.globalDestinations))
                val locationFactory = ComplaintDetailRenderer(27)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val singleton = SubscriptionSource.Singleton
                val locationDefinition = DefinitionKind(rootQualifier, CourierLocationHandler::class, null, locationFactory, singleton)
                // The single is created before its qualifier and secondary types are changed, so
                // the checks below reindex it under the new keys.
                val locationSingle = HashCombiner.registerSingle(locationDefinition, module)
                val previousQualifier = locationDefinition.qualifier
                // The qualifier is replaced by a type qualifier, so the primary index is written
                // again under CourierLocationHandler.
                locationDefinition.qualifier = TypeQualifier(CourierLocationHandler::class)
                // Clearable is added as a secondary type, so the list is non-empty and
                // indexSecondaryTypes runs. The handler can then be found among Clearable
                // bindings.
                locationDefinition.secondaryTypes = locationDefinition.secondaryTypes + Clearable::class
                if (locationDefinition.qualifier != previousQualifier) {
                    module.indexPrimaryType(locationSingle)
                }
                if (!locationDefinition.secondaryTypes.isEmpty()) {
                    module.indexSecondaryTypes(locationSingle)
                }
                val formFactory = ComplaintDetailRenderer(28)
                val factory = SubscriptionSource.Factory
                val formDefinition = DefinitionKind(rootQualifier, FormStateSource::class, null, formFactory, factory)
                module.indexPrimaryType(ActionWrapper(formDefinition))
                val trackingFactory = ComplaintDetailRenderer(29)
                val trackingDefinition = DefinitionKind(rootQualifier, CourierTrackingRepository::class, null, trackingFactory, factory)
                module.indexPrimaryType(ActionWrapper(trackingDefinition))
                val mapQualifier = TypeQualifier(CourierTrackingMapViewModel::class)
                val mapFactory = HttpUtils(18)
                // The returned qualifier names the "orderCourierTracking" route, and the
                // NamedRoute below is registered under it.
                val routeQualifier = HashCombiner.registerFactory(
                    DefinitionKind(rootQualifier, TypeBinding::class, mapQualifier, mapFactory, factory), module,
                    "orderCourierTracking")
                val routeFactory = HttpUtils(17)
                registerFactory(DefinitionKind(rootQualifier, NamedRoute::class, routeQualifier, routeFactory, factory), module)
                return Unit
            }
            24 -> {
                val module = p1 as Module
                module.includedModules.addAll(arrayOf(NavigationDestinationsModule.globalDestinations))
                val repositoryFactory = DefinitionFactory(0)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val singleton = SubscriptionSource.Singleton
                val repositorySingle = HashCombiner.registerSingle(
                    DefinitionKind(rootQualifier, CalmeVanRepository::class, null, repositoryFactory, singleton), module)
                // One repository singleton is exposed as both the data source and the subscription
                // handler.
                ModuleBinding(module, repositorySingle).binds(
                    arrayOf<KClass<*>>(CalmeVanDataSource::class, CalmeVanSubscriptionHandler::class))
                // This named qualifier is built directly and not returned from a factory call, so
                // its string is the only link to the lookup side.
                val dialogQualifier = named("calmeVanOpenSubscriptionDialog")
                val dialogFactory = HttpUtils(20)
                val factory = SubscriptionSource.Factory
                val dialogDefinition = DefinitionKind(rootQualifier, NamedRoute::class, dialogQualifier, dialogFactory, factory)
                module.indexPrimaryType(ActionWrapper(dialogDefinition))
                val calmeVanQualifier = TypeQualifier(CalmeVanViewModel::class)
                val calmeVanFactory = HttpUtils(21)
                registerFactory(DefinitionKind(rootQualifier, TypeBinding::class, calmeVanQualifier, calmeVanFactory, factory), module)
                return Unit
            }
            25 -> {
                val module = p1 as Module
                module.includedModules.addAll(arrayOf(DiscussionModules.registry))
                val pageLoaderFactory = DefinitionFactory(1)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val singleton = SubscriptionSource.Singleton
                val pageLoaderDefinition = DefinitionKind(rootQualifier, PageLoader::class, null, pageLoaderFactory, singleton)
                // The page loader is a singleton, while the remaining discussion and payment
                // bindings in this block are factories.
                module.indexPrimaryType(SingletonWrapper(pageLoaderDefinition))
                val checkoutFactory = DefinitionFactory(2)
                val factory = SubscriptionSource.Factory
                val checkoutDefinition = DefinitionKind(rootQualifier, PaymentCheckoutHandler::class, null, checkoutFactory, factory)
                module.indexPrimaryType(ActionWrapper(checkoutDefinition))
                val retryFactory = DefinitionFactory(3)
                val retryDefinition = DefinitionKind(rootQualifier, PaymentRetryHandler::class, null, retryFactory, factory)
                module.indexPrimaryType(ActionWrapper(retryDefinition))
                val repositoryFactory = DefinitionFactory(4)
                val repositoryDefinition = DefinitionKind(rootQualifier, DiscussionRepository::class, null, repositoryFactory, factory)
                module.indexPrimaryType(ActionWrapper(repositoryDefinition))
                val pagerFactory = HttpUtils(23)
                val pagerDefinition = DefinitionKind(rootQualifier, DiscussionPostsPager::class, null, pagerFactory, factory)
                module.indexPrimaryType(ActionWrapper(pagerDefinition))
                val refresherFactory = HttpUtils(24)
                val refresherDefinition = DefinitionKind(rootQualifier, DiscussionPostsRefresher::class, null, refresherFactory, factory)
                module.indexPrimaryType(ActionWrapper(refresherDefinition))
                val middlewareFactory = HttpUtils(25)
                val middlewareDefinition = DefinitionKind(rootQualifier, DiscussionPostsMiddleware::class, null, middlewareFactory, factory)
                module.indexPrimaryType(ActionWrapper(middlewareDefinition))
                val writerFactory = HttpUtils(26)
                val writerDefinition = DefinitionKind(rootQualifier, DiscussionPostWriter::class, null, writerFactory, factory)
                module.indexPrimaryType(ActionWrapper(writerDefinition))
                val transformerFactory = HttpUtils(27)
                val transformerDefinition = DefinitionKind(rootQualifier, DiscussionStateTransformer::class, null, transformerFactory, factory)
                module.indexPrimaryType(ActionWrapper(transformerDefinition))
                val postQualifier = TypeQualifier(DiscussionPostViewModel::class)
                val postFactory = HttpUtils(28)
                val postDefinition = DefinitionKind(rootQualifier, TypeBinding::class, postQualifier, postFactory, factory)
                module.indexPrimaryType(ActionWrapper(postDefinition))
                val writeQualifier = TypeQualifier(DiscussionWriteViewModel::class)
                val writeFactory = HttpUtils(29)
                registerFactory(DefinitionKind(rootQualifier, TypeBinding::class, writeQualifier, writeFactory, factory), module)
                return Unit
            }
            26 -> {
                val preferencesWrapper = p1 as PreferencesWrapper
                // The stored value is read under the preference key "hashDeviceSecureId" and
                // wrapped as DeviceSettings. Whatever read returns when the key is absent is
                // passed through as is.
                return DeviceSettings(preferencesWrapper.store.getString("hashDeviceSecureId"))
            }
            27 -> {
                val module = p1 as Module
                val resultFactory = DefinitionFactory(6)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val factory = SubscriptionSource.Factory
                val resultDefinition = DefinitionKind(rootQualifier, PaymentResultBase::class, null, resultFactory, factory)
                module.indexPrimaryType(ActionWrapper(resultDefinition))
                val paymentQualifier = TypeQualifier(PaymentNotificationHandler::class)
                val notificationFactory = DefinitionFactory(7)
                // NotificationHandler is qualified by the payment handler type, so it sits beside
                // other NotificationHandler bindings without replacing them.
                val notificationDefinition = DefinitionKind(rootQualifier, NotificationHandler::class, paymentQualifier, notificationFactory, factory)
                module.indexPrimaryType(ActionWrapper(notificationDefinition))
                val navigatorFactory = DefinitionFactory(8)
                registerFactory(DefinitionKind(rootQualifier, PaymentResponseNavigator::class, null, navigatorFactory, factory), module)
                return Unit
            }
            28 -> {
                val module = p1 as Module
                val featureFlagFactory = DefinitionFactory(9)
                val rootQualifier = QualifierDefaults.rootScopeQualifier
                val factory = SubscriptionSource.Factory
                val featureFlagDefinition = DefinitionKind(rootQualifier, FeatureFlagRepository::class, null, featureFlagFactory, factory)
                module.indexPrimaryType(ActionWrapper(featureFlagDefinition))
                val debugFactory = DefinitionFactory(10)
                val debugDefinition = DefinitionKind(rootQualifier, DebugSettingsHandler::class, null, debugFactory, factory)
                module.indexPrimaryType(ActionWrapper(debugDefinition))
                val versionFactory = DefinitionFactory(11)
                registerFactory(DefinitionKind(rootQualifier, AppVersion::class, null, versionFactory, factory), module)
                return Unit
            }
            else -> {
                val preferencesWrapper = p1 as PreferencesWrapper
                // Any id not matched above falls through to this branch, which expects a
                // PreferencesWrapper. It wraps the value stored under "shownId" in
                // NewsInfoSettings.
                return NewsInfoSettings(ErrorHandler.readStringSet(preferencesWrapper.store, "shownId"))
            }
        }
    }
}
