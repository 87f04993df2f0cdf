/*
 * Bundles many unrelated callbacks behind one function type: each instance holds an id, and invoke
 * casts its single argument to what that id expects and runs the matching block. Most ids take a
 * Koin Module and register definitions in it. Each definition is another indexed lambda object,
 * such as AccountDefinitions, DefinitionDispatcher, DestinationFactory, ModuleLambdas or
 * NetworkDefinitions, cast to Definition, so this class only pairs keys with builders and
 * constructs none of the registered objects itself. The other ids configure Ktor client plugins
 * and a JsonBuilder, restore a TextFieldValue from saved state, map an Authorization, pick a
 * message out of an error, or read privacy flags from preferences. The caller must pass the
 * argument type that its id expects, because each branch begins with an as-cast that throws
 * ClassCastException on any other type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.koin.modules

import accountapi.AccountDataSource
import accountapi.AccountUpdater
import e60.ContentKeyE
import destinations2.AddressEditDestination
import destinations2.AddressListDestination
import destinations2.ChangeAvatarDestination
import destinations2.UserNewsDestination
import destinations2.ChangePasswordDestination
import destinations2.PrivacyConsentsDestination
import destinations2.PrivacyDestination
import e60.ContentKeyO
import e60.ContentKeyL
import destinations2.TwoFactorDestination
import destinations2.UserInfoDestination
import accountdestinations.AccountMenuDestination
import accountdestinations.AccountOverviewDestination
import accountlambdas.AccountDefinitions
import accountlambdas.AccountIncludedModules
import app.di.modules.DestinationFactory as AccountViewDefinitions
import accountlambdas.StudentIncludedModules
import accountprofile.ProfileCacheKey
import accountprofile.ProfileRepository
import accountprofile.ProfileRepositoryImpl
import accountprofile.ProfileSettings
import accountrepository.AccountRepository
import accountrepository.AccountRepositoryImpl
import accountscreen.AccountScreen
import accountscreens.AccountDetailScreen
import accountscreens.AccountHomeScreen
import accountstate.AccountState
import accounttab.AccountTabContent
import account.userform.AccountOverviewUseCase
import accountusecases.StudentVerificationUseCase
import app.address.AddressRepository
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.design.palette.ScopedViewModelFactory
import coreservices.CartLockStore
import app.resource.ResourceProvider
import coreservices.SessionStore
import app.runtime.flags.ItemListHolder
import app.account.intent.AccountViewModel
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.base.api.bottom.api.BottomBarItemSet
import cz.pridador.base.api.bottom.api.bottomBarItem
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.toAuthState
import cz.pridador.base.api.user.common.api.model.toUserState
import cz.pridador.base.api.vision.navigation.model.VisionScanResult
import cz.pridador.base.lib.account.model.address.data.AddressAddContextData
import cz.pridador.base.lib.account.model.address.data.AddressEditContextData
import cz.pridador.base.lib.account.model.privacy.data.PrivacySettings
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListViewModel
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarViewModel
import cz.pridador.base.lib.account.viewmodel.changepassword.ChangePasswordViewModel
import cz.pridador.base.lib.account.viewmodel.news.NewsViewModel
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyConsentsViewModel
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormViewModel
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountViewModel
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoViewModel
import cz.pridador.base.lib.log.event.util.EventLogWorker
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecStartContextData
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker.FastValroTecViewModel
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationViewModel
import cz.pridador.base.lib.wizard.model.WizardConstsConfig
import cz.pridador.base.utils.net.viewmodel.garmelor.GarmeLorViewModel
import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorViewModel
import cz.pridador.base.utils.repository.AlzaApiException
import app.module.DefinitionDispatcher
import results.ResultUtils.registerGlobalDestination
import results.ResultUtils.registerDestination
import app.auth2.TokenExpiryInterceptor
import interceptors.InterceptorList
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.sse.SSE
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import linkapi.LinkRouter
import linkdestinations.LinkDestination
import linkdestinations.LinkOptionsDestination
import linkdestinations.LinkTargetDestination
import linkimpl.LinkHandler
import connection.ConnectionApi
import app.obtenex.ValroTecRepository
import app.di.destinations.DestinationFactory
import lockerlambdas.LockerIncludedModules
import lockerpreferences.LockerPreferences
import lockerscreens.LockerScreen
import checkout.locker.ValroTecHub
import app.checkout.navigation.CheckoutNavigation
import networkerrors.NetworkErrorHandler
import networklambdas.InterceptorIncludedModules
import networklambdas.NetworkDefinitions
import networkservices.ConnectionStatusProvider
import app.action.dispatch.IdentityStatusChecker
import app.network.NetworkMonitor
import networkstate.NetworkStateStore
import newsrepository.NewsRepository
import app.eventlog.EventLogHelper
import app.client.request.EventLogSender
import ordermodules.OrderDataIncludedModules
import ordermodules.OrderIncludedModules
import app.eventlog2.ErrorLogHandler
import app.eventlog2.LogUtils
import app.eventlog2.SettingsPersistence
import app.eventlog2.EventLogHolder
import orderstatus.OrderStatusProvider
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.withOptions
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.ext.getFullName
import passwordrepository.PasswordRepository
import pluginlambdas.PluginConfigurations
import privacyrepository.PrivacyApi
import privacyrepository.PrivacyConsentMapper
import privacyrepository.PrivacyConsentRepository
import privacyrepository.PrivacyPreferencesStore
import app.privacy.PrivacySettingsRepository
import profileapi.ProfileSource
import profilecache.ProfileCache
import registrationdata.RegistrationFormData
import registrationdestinations.RegistrationConfirmDestination
import registrationdestinations.RegistrationDestination
import registrationdestinations.RegistrationTermsDestination
import app.content.ContentFactories
import app.result2.CustomTabsSessionHolder
import routerlambdas.RouterDefinitions
import app.holder.HolderInstance
import app.holder.HolderContainer
import app.holder.Definition as RouteEntry
import app.holder.ProviderHolder
import settings2.TypeBinding
import screenbindings.RegistrationBinding
import screenbindings.RegistrationBindingContract
import auth.callback.FactoryResolver
import screenproviders.ScreenProvider
import app.settings4.PreferencesWrapper
import app.openapp.SettingsProvider
import shopdestinations.ShopDetailDestination
import shopdestinations.ShopFilterDestination
import shopdestinations.ShopListDestination
import shopdestinations.ShopMapDestination
import notification.NotificationHandler
import app.productdetail.ProductDetailFactoryBinder
import app.productdetail.ProductDetailNotificationResolver
import shopsettings.ShopSettingsRepositoryImpl
import shopsettingsapi.ShopSettingsRepository
import studentrepository.StudentRepository
import student.expired.ExpiredStudentViewModel
import syncapi.SyncService
import synccore.SyncScheduler
import app.resource.LocalizedText
import app.resource.fromString
import twofactorrepository.TwoFactorRepository
import userapi.UserApi
import userapi.UserDataSource
import app.router.auth.UserRepository
import userrepository.UserRepositoryImpl
import wizardmodules.WizardIncludedModules
import app.settings.persistence.SettingsStore
import app.wizard.WizardCommandFactory
import wizardsteps.WizardStepFactory
import app.work.WorkerDefinition

/**
 * Koin module bodies and configuration blocks; [id] selects the one that [invoke] runs.
 */
class KoinModuleDefinitions(@JvmField val id: Int) : (Any?) -> Any? {

    // Collects the stored privacy flags whose keys carry the privacy prefix.
    private fun privacySettings(p1: Any?): Any {
        // Runs for id 18, so the argument must be a PreferencesWrapper; its store supplies both
        // the raw key set and the typed boolean reads used below.
        val scope = p1 as PreferencesWrapper
        val store = scope.store
        // Walks every stored key and keeps only the pairs built below. Removing one fixed prefix
        // from distinct keys always gives distinct names, so toMap never has to resolve duplicate
        // names.
        val privacy = store.prefs.all.keys.mapNotNull { key ->
            var entry: Pair<String, Boolean>? = null
            // Keys without the privacy prefix leave entry as null, and mapNotNull drops them.
            if (key.startsWith("alzaPrivacySettings")) {
                // runCatching turns a failing read, for example a key that holds a value of
                // another type, into null, so one bad entry is skipped instead of aborting the
                // whole map.
                val value = runCatching { store.getBoolean(key) }.getOrNull()
                // Worked example: a key made of the prefix followed by Marketing that holds true
                // becomes the pair Marketing to true.
                val name = key.removePrefix("alzaPrivacySettings")
                // A null read, whether the value is missing or the read threw, also leaves the key
                // out of the map.
                if (value != null) {
                    entry = name to value
                }
            }
            entry
        }.toMap()
        // The confirmed flag is stored without the prefix, so the key walk above never picks it
        // up. If the flag is absent it counts as false, and an empty privacy map with false is a
        // valid result.
        val confirmed = store.getBoolean("preferenceConfirmed") ?: false
        return PrivacySettings(privacy, confirmed)
    }

    /**
     * Runs for id 20. It pulls in the shared interceptor module first, then adds the combined
     * interceptor list under the AllInterceptors name and the token-expiry interceptor as one
     * shared instance each.
     */
    private fun interceptorsModule(p1: Any?): Any {
        val module = p1 as Module
        module.includes(InterceptorIncludedModules.module)
        // The list is qualified by name, so a lookup of InterceptorList without
        // named("AllInterceptors") will not resolve to this definition.
        module.single<InterceptorList>(named("AllInterceptors"), definition = AccountDefinitions(22) as Definition<InterceptorList>)
        module.single<TokenExpiryInterceptor>(definition = AccountDefinitions(23) as Definition<TokenExpiryInterceptor>)
        return Unit
    }

    /**
     * Runs for id 23 and registers five HttpClient definitions that differ only by name qualifier,
     * so every lookup must name the client it wants. Four are factories, which build a new client
     * on each lookup.
     */
    private fun httpClientsModule(p1: Any?): Any {
        val module = p1 as Module
        module.factory<HttpClient>(named("ApiSvcWithoutGarmeLorInt"), definition = AccountDefinitions(25) as Definition<HttpClient>)
        module.factory<HttpClient>(named("IdentityWithoutRefreshInt"), definition = AccountDefinitions(26) as Definition<HttpClient>)
        module.factory<HttpClient>(named("IdentityConnectorWithoutRefreshInt"), definition = AccountDefinitions(27) as Definition<HttpClient>)
        // Only the OAuth client is a single, so all of its users share one instance and its
        // configuration within the Koin container.
        module.single<HttpClient>(named("OAuth"), definition = AccountDefinitions(28) as Definition<HttpClient>)
        module.factory<HttpClient>(named("CoreSignalR"), definition = AccountDefinitions(29) as Definition<HttpClient>)
        return Unit
    }

    /**
     * Runs for id 24. It is reached when clientPluginsConfig installs ContentNegotiation with
     * KoinModuleDefinitions(24) as the plugin's configuration block.
     */
    private fun contentNegotiationConfig(p1: Any?): Any {
        val config = p1 as ContentNegotiationConfig
        // Uses the default Json settings, except that fields absent from the model are skipped.
        config.json(Json(Json.Default) { ignoreUnknownKeys = true })
        return Unit
    }

    /**
     * Runs for id 25 against the client builder. WebSockets, SSE and HttpTimeout all receive the
     * same PluginConfigurations(7) block. ContentNegotiation receives this class with id 24, which
     * leads back to contentNegotiationConfig above.
     */
    private fun clientPluginsConfig(p1: Any?): Any {
        val config = p1 as HttpClientConfig<*>
        config.install(WebSockets, PluginConfigurations(7))
        config.install(SSE, PluginConfigurations(7))
        config.install(HttpTimeout, PluginConfigurations(7))
        // Changing the id passed here would send the ContentNegotiationConfig to a different
        // branch, and that branch's cast would fail with ClassCastException.
        config.install(ContentNegotiation, KoinModuleDefinitions(24) as ContentNegotiationConfig.() -> Unit)
        return Unit
    }

    /**
     * Runs for id 26 and registers only the ResourceProvider factory, so each lookup returns a new
     * provider.
     */
    private fun resourceModule(p1: Any?): Any {
        val module = p1 as Module
        module.factory<ResourceProvider>(definition = NetworkDefinitions(0) as Definition<ResourceProvider>)
        return Unit
    }

    /**
     * Runs for id 27. Setting the content type on the DefaultRequest builder marks requests from a
     * client using this block as JSON unless a request sets its own type.
     */
    private fun defaultRequestConfig(p1: Any?): Any {
        val builder = p1 as DefaultRequest.DefaultRequestBuilder
        builder.contentType(ContentType.Application.Json)
        return Unit
    }

    /**
     * Runs for id 28 and registers five shared instances of sync and network state types.
     */
    private fun syncModule(p1: Any?): Any {
        val module = p1 as Module
        module.single<SyncScheduler>(definition = NetworkDefinitions(12) as Definition<SyncScheduler>)
        module.single<tb1.e_2>(definition = NetworkDefinitions(13) as Definition<tb1.e_2>)
        // SyncService is qualified by the SyncScheduler type rather than by a string, so callers
        // must ask with named<SyncScheduler>() to get it.
        module.single<SyncService>(named<SyncScheduler>(), definition = NetworkDefinitions(14) as Definition<SyncService>)
        module.single<NetworkMonitor>(definition = NetworkDefinitions(15) as Definition<NetworkMonitor>)
        module.single<NetworkStateStore>(definition = NetworkDefinitions(16) as Definition<NetworkStateStore>)
        return Unit
    }

    /**
     * Every id from 0 to 28 has its own branch. Any other value, negative ids included, falls
     * through to else, which expects a Module.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val module = p1 as Module
                // The three link destinations all go into the shared global_destinations set, and
                // each one is paired with its own ModuleLambdas builder.
                registerGlobalDestination(module, named("global_destinations"), LinkDestination::class, ModuleLambdas(4))
                registerGlobalDestination(module, named("global_destinations"), LinkTargetDestination::class, ModuleLambdas(5))
                registerGlobalDestination(module, named("global_destinations"), LinkOptionsDestination::class, ModuleLambdas(6))
                // LinkRouter and LinkHandler are factories, so each injection point receives a
                // fresh instance.
                module.factory<LinkRouter>(definition = RouterDefinitions(26) as Definition<LinkRouter>)
                module.factory<LinkHandler>(definition = ModuleLambdas(3) as Definition<LinkHandler>)
                Unit
            }
            1 -> {
                val module = p1 as Module
                // The view model is qualified by the AccountScreen type, so it only resolves for
                // lookups that ask with that qualifier.
                module.factory<AccountViewModel>(named<AccountScreen>(), definition = DefinitionDispatcher(1) as Definition<AccountViewModel>)
                module.factory<AccountTabContent>(definition = DefinitionDispatcher(2) as Definition<AccountTabContent>)
                // Registers the account item under the account item qualifier with no set
                // qualifier given.
                module.bottomBarItem(itemQualifier = named("account"), definition = DefinitionDispatcher(3) as Definition<BottomBarItem>)
                // Registers the account item a second time, under the PersonalizedHomeScreen item
                // set and with its own definition, so that set gets its own entry.
                module.bottomBarItem(
                    named(BottomBarItemSet.PersonalizedHomeScreen),
                    named("account"),
                    DefinitionDispatcher(4) as Definition<BottomBarItem>
                )
                // The account menu and overview destinations use registerDestination, not
                // registerGlobalDestination as in id 0, but they go into the same
                // global_destinations qualifier.
                registerDestination(module, named("global_destinations"), AccountMenuDestination::class, ModuleLambdas(7))
                registerDestination(module, named("global_destinations"), AccountOverviewDestination::class, ModuleLambdas(8))
                Unit
            }
            2 -> {
                val module = p1 as Module
                // The wizard's included module is added before its own factories, so definitions
                // here sit alongside those from the shared wizard module.
                module.includes(WizardIncludedModules.module)
                module.factory<WizardStepFactory>(definition = DefinitionDispatcher(5) as Definition<WizardStepFactory>)
                module.factory<WizardConstsConfig>(definition = DefinitionDispatcher(6) as Definition<WizardConstsConfig>)
                module.factory<WizardCommandFactory>(definition = DefinitionDispatcher(7) as Definition<WizardCommandFactory>)
                module.factory<SettingsStore>(definition = DefinitionDispatcher(8) as Definition<SettingsStore>)
                Unit
            }
            3 -> {
                val module = p1 as Module
                // The permission set is typed as Set<*>, so the name qualifier is the only thing
                // that tells it apart from other set definitions.
                module.factory<Set<*>>(named("WizardRequiredPermissionSet"), definition = DefinitionDispatcher(9) as Definition<Set<*>>)
                Unit
            }
            4 -> {
                val module = p1 as Module
                // binds lets a lookup by ShopSettingsRepository resolve to this factory too, and
                // each such lookup builds a new ShopSettingsRepositoryImpl.
                module.factory<ShopSettingsRepositoryImpl>(definition = DefinitionDispatcher(10) as Definition<ShopSettingsRepositoryImpl>) binds
                    arrayOf(ShopSettingsRepository::class)
                // Both the notification handler and the factory resolver further down are
                // qualified by product-detail types, so unqualified lookups of these interfaces
                // will not reach them.
                module.factory<NotificationHandler>(named<ProductDetailNotificationResolver>(), definition = DefinitionDispatcher(11) as Definition<NotificationHandler>)
                // Registers the four shop destinations in the shared global_destinations set, each
                // paired with the next ModuleLambdas index from 9 to 12.
                registerDestination(module, named("global_destinations"), ShopListDestination::class, ModuleLambdas(9))
                registerDestination(module, named("global_destinations"), ShopDetailDestination::class, ModuleLambdas(10))
                registerDestination(module, named("global_destinations"), ShopMapDestination::class, ModuleLambdas(11))
                registerDestination(module, named("global_destinations"), ShopFilterDestination::class, ModuleLambdas(12))
                module.factory<FactoryResolver>(named<ProductDetailFactoryBinder>(), definition = DefinitionDispatcher(12) as Definition<FactoryResolver>)
                Unit
            }
            // Ids 5 and 6 are plain mappers: they take an Authorization of any type argument and
            // return its auth state or its user state.
            5 -> (p1 as Authorization<*>).toAuthState()
            6 -> (p1 as Authorization<*>).toUserState()
            7 -> {
                // Id 7 restores a TextFieldValue from a saved two-element list. Index 0 must hold
                // AnnotatedString saver data and index 1 TextRange saver data.
                val list = p1 as List<Any>
                val textValue: Any? = list[0]
                val textSaver = AnnotatedStringSaver
                // A null or false entry produces null, and the !! then throws
                // NullPointerException. Any other value goes through the saver's restore and is
                // cast to AnnotatedString.
                val text = (
                    if (textValue == false || textValue == null) null
                    else (textSaver::restore as (Any) -> Any?).invoke(textValue) as AnnotatedString
                    )!!
                // The selection range is restored the same way from the second element, so a list
                // shorter than two elements throws IndexOutOfBoundsException here.
                val rangeValue: Any? = list[1]
                val rangeSaver = TextRange.Saver
                val range = (
                    if (rangeValue == false || rangeValue == null) null
                    else (rangeSaver::restore as (Any) -> Any?).invoke(rangeValue) as TextRange
                    )!!
                // The composition range is not part of the saved list and is always rebuilt as
                // null.
                TextFieldValue(text, range, null)
            }
            8 -> {
                // Id 8 turns a Throwable into an optional localized message for display.
                val error = p1 as Throwable
                var message: LocalizedText? = null
                // Any other exception type skips the payload check and returns null.
                val apiException = if (error is AlzaApiException) error else null
                if (apiException != null) {
                    val errorMessage = apiException.payload
                    // A null payload, or one equal to the text built by LocalizedText.fromString
                    // from an empty string, is treated as having no message.
                    if (errorMessage != null && errorMessage != LocalizedText.fromString("")) {
                        message = errorMessage
                    }
                }
                // The result is the API payload when it passes both checks, and null in every
                // other case.
                message
            }
            9 -> {
                val module = p1 as Module
                // RegistrationBinding is also reachable as RegistrationBindingContract, and each
                // lookup builds a new binding because it is a factory.
                module.factory<RegistrationBinding>(definition = DefinitionDispatcher(14) as Definition<RegistrationBinding>) binds
                    arrayOf(RegistrationBindingContract::class)
                module.factory<RegistrationFormData>(definition = DefinitionDispatcher(15) as Definition<RegistrationFormData>)
                module.factory<CustomTabsSessionHolder>(definition = DefinitionDispatcher(16) as Definition<CustomTabsSessionHolder>)
                // The content factories are qualified as RegistrationStack, so only lookups that
                // use that name reach this stack.
                module.factory<ContentFactories>(named("RegistrationStack"), definition = DefinitionDispatcher(17) as Definition<ContentFactories>)
                registerDestination(module, named("global_destinations"), RegistrationDestination::class, ModuleLambdas(19))
                registerDestination(module, named("global_destinations"), RegistrationConfirmDestination::class, ModuleLambdas(20))
                registerDestination(module, named("global_destinations"), RegistrationTermsDestination::class, ModuleLambdas(21))
                Unit
            }
            10 -> {
                val module = p1 as Module
                // The order module is included first. The item-list holder and settings
                // persistence are singles, while the log holder and utilities are factories.
                module.includes(OrderIncludedModules.module)
                module.factory<EventLogHolder>(definition = DefinitionDispatcher(18) as Definition<EventLogHolder>)
                module.factory<LogUtils>(definition = DefinitionDispatcher(19) as Definition<LogUtils>)
                module.single<ItemListHolder>(definition = DefinitionDispatcher(20) as Definition<ItemListHolder>)
                module.single<SettingsPersistence>(definition = DefinitionDispatcher(21) as Definition<SettingsPersistence>)
                Unit
            }
            11 -> {
                val module = p1 as Module
                // The worker definition is qualified by the EventLogWorker type, so each worker
                // type can have its own WorkerDefinition under its own qualifier.
                module.factory<WorkerDefinition>(named<EventLogWorker>(), definition = ModuleLambdas(22) as Definition<WorkerDefinition>)
                Unit
            }
            12 -> {
                val module = p1 as Module
                // EventLogHelper is a single shared by all users, while the error handler and
                // sender are built anew on each lookup.
                module.includes(OrderDataIncludedModules.module)
                module.single<EventLogHelper>(definition = DefinitionDispatcher(22) as Definition<EventLogHelper>)
                module.factory<ErrorLogHandler>(definition = DefinitionDispatcher(23) as Definition<ErrorLogHandler>)
                module.factory<EventLogSender>(definition = DefinitionDispatcher(24) as Definition<EventLogSender>)
                Unit
            }
            13 -> {
                val module = p1 as Module
                module.factory<OrderStatusProvider>(definition = DefinitionDispatcher(25) as Definition<OrderStatusProvider>)
                Unit
            }
            14 -> {
                val module = p1 as Module
                module.includes(LockerIncludedModules.module)
                // Each TypeBinding here is qualified by the view model class it serves, so several
                // TypeBinding factories can live in one module without clashing.
                module.factory<TypeBinding>(named<ValroTecViewModel>(), definition = DestinationFactory(1) as Definition<TypeBinding>)
                module.factory<ValroTecRepository>(definition = DefinitionDispatcher(26) as Definition<ValroTecRepository>)
                // Unlike the factories around it, the hub is one shared instance, and it is
                // reachable both under its type qualifier and as ConnectionApi.
                module.single<ValroTecHub>(definition = DefinitionDispatcher(27) as Definition<ValroTecHub>) withOptions {
                    // The store is qualified by its own type, so lookups must ask for that
                    // qualifier; the bind also exposes the same single instance as
                    // ConnectionApi.
                    qualifier = TypeQualifier(ValroTecHub::class)
                    bind<ConnectionApi>()
                }
                module.factory<TypeBinding>(named<LockerReservationViewModel>(), definition = DestinationFactory(2) as Definition<TypeBinding>)
                module.factory<TypeBinding>(named<FastValroTecViewModel>(), definition = DestinationFactory(0) as Definition<TypeBinding>)
                // The provider holder is qualified by the LockerScreen type, so a lookup without
                // that qualifier will not find it.
                module.factory<ProviderHolder>(named<LockerScreen>(), definition = ModuleLambdas(29) as Definition<ProviderHolder>)

                // VisionScanResult is used for both the checkout-start result and the reservation
                // result. Only the route-name suffix in the qualifier keeps the two holder
                // registrations apart.
                val checkoutStartResult = VisionScanResult::class
                // The container pairs the route name with the class whose instances the holder
                // will carry. The scoped factory below receives this pair with its own index.
                val checkoutStartResultKey = HolderContainer("parcelLockersCheckoutStart", checkoutStartResult)
                // Worked example: the qualifier is the class's full name followed by
                // _parcelLockersCheckoutStart, so another route that uses the same class gets a
                // different qualifier.
                module.factory<HolderInstance>(
                    named(checkoutStartResult.getFullName() + "_parcelLockersCheckoutStart"),
                    definition = ScopedViewModelFactory(checkoutStartResultKey, 1) as Definition<HolderInstance>
                )
                // A second RouteEntry for "parcelLockersCheckoutStart" follows the start-data entry
                // below; it is qualified like its context-data entry so the two do not clash.
                module.factory<RouteEntry>(named("parcelLockersCheckoutStart"), definition = ModuleLambdas(26) as Definition<RouteEntry>)

                // The start-data holder and the second RouteEntry share one qualifier string. They
                // remain separate Koin entries because Koin keys also include the registered type.
                val checkoutStartData = ValroTecStartContextData::class
                // Same route name as the scan-result container above, but paired with the
                // start-data class, so the two holders differ only by class.
                val checkoutStartDataKey = HolderContainer("parcelLockersCheckoutStart", checkoutStartData)
                module.factory<HolderInstance>(
                    named(checkoutStartData.getFullName() + "_parcelLockersCheckoutStart"),
                    definition = ScopedViewModelFactory(checkoutStartDataKey, 2) as Definition<HolderInstance>
                )
                // Second route for "parcelLockersCheckoutStart"; see the note on the first one.
                module.factory<RouteEntry>(named(checkoutStartData.getFullName() + "_parcelLockersCheckoutStart"), definition = ModuleLambdas(27) as Definition<RouteEntry>)
                // The restore, navigation and reservation-store routes are keyed only by their
                // plain route names.
                module.factory<RouteEntry>(named("parcelLockersCheckoutRestore"), definition = ModuleLambdas(23) as Definition<RouteEntry>)
                module.factory<RouteEntry>(named("parcelLockersCheckoutNavigation"), definition = ModuleLambdas(24) as Definition<RouteEntry>)
                module.factory<RouteEntry>(named("parcelLockersReservationStore"), definition = ModuleLambdas(25) as Definition<RouteEntry>)

                // A separate reference to the same result class, paired below with the
                // reservation-store-result route name.
                val reservationResult = VisionScanResult::class
                val reservationResultKey = HolderContainer("parcelLockersReservationStoreResult", reservationResult)
                // The qualifier here ends in _parcelLockersReservationStoreResult, which is how it
                // stays apart from the checkout-start holder for the same class.
                module.factory<HolderInstance>(
                    named(reservationResult.getFullName() + "_parcelLockersReservationStoreResult"),
                    definition = ScopedViewModelFactory(reservationResultKey, 3) as Definition<HolderInstance>
                )
                // The matching route entry is keyed only by the plain route name.
                module.factory<RouteEntry>(named("parcelLockersReservationStoreResult"), definition = ModuleLambdas(28) as Definition<RouteEntry>)

                // Locker preferences and checkout navigation are factories, so each lookup builds
                // a new one.
                module.factory<LockerPreferences>(definition = DefinitionDispatcher(28) as Definition<LockerPreferences>)
                module.factory<CheckoutNavigation>(definition = DefinitionDispatcher(29) as Definition<CheckoutNavigation>)
                Unit
            }
            15 -> {
                val module = p1 as Module
                // The account included module comes first, then the account session store,
                // repositories, view-model bindings, routes and privacy types follow.
                module.includes(AccountIncludedModules.module)
                // The session store is a single qualified by the AccountState type, so the whole
                // app shares one store under that qualifier.
                module.single<SessionStore>(named<AccountState>(), definition = AccountDefinitions(8) as Definition<SessionStore>)
                // One factory serves three interfaces. Because it is a factory, asking for
                // AccountDataSource and then AccountRepository yields two separate instances.
                module.factory<AccountRepositoryImpl>(definition = AccountDefinitions(16) as Definition<AccountRepositoryImpl>) binds
                    arrayOf(AccountDataSource::class, AccountUpdater::class, AccountRepository::class)
                // Ten TypeBinding factories follow, each qualified by its view model class, so a
                // lookup must name that class to get its binding.
                module.factory<TypeBinding>(named<PersonalDataViewModel>(), definition = DestinationFactory(13) as Definition<TypeBinding>)
                module.factory<TypeBinding>(named<AddressEditViewModel>(), definition = DestinationFactory(17) as Definition<TypeBinding>)
                module.factory<TypeBinding>(named<ChangePasswordViewModel>(), definition = DestinationFactory(15) as Definition<TypeBinding>)
                module.factory<TypeBinding>(named<TwoFactorAccountViewModel>(), definition = DestinationFactory(12) as Definition<TypeBinding>)
                module.factory<TypeBinding>(named<ChangeAvatarViewModel>(), definition = DestinationFactory(14) as Definition<TypeBinding>)
                module.factory<TypeBinding>(named<UserInfoViewModel>(), definition = DestinationFactory(16) as Definition<TypeBinding>)
                module.factory<TypeBinding>(named<AddressListViewModel>(), definition = DestinationFactory(18) as Definition<TypeBinding>)
                module.factory<TypeBinding>(named<NewsViewModel>(), definition = DestinationFactory(19) as Definition<TypeBinding>)
                module.factory<TypeBinding>(named<PrivacyViewModel>(), definition = DestinationFactory(20) as Definition<TypeBinding>)
                module.factory<TypeBinding>(named<PrivacyConsentsViewModel>(), definition = DestinationFactory(21) as Definition<TypeBinding>)
                // The settings provider is qualified by the ProfileSettings type rather than
                // registered bare.
                module.factory<SettingsProvider>(named<ProfileSettings>(), definition = AccountDefinitions(0) as Definition<SettingsProvider>)
                module.factory<AddressRepository>(definition = AccountDefinitions(1) as Definition<AddressRepository>)
                module.factory<PasswordRepository>(definition = AccountDefinitions(2) as Definition<PasswordRepository>)
                module.factory<TwoFactorRepository>(definition = AccountDefinitions(3) as Definition<TwoFactorRepository>)
                // UserApi and the user and profile repositories below are singles, so all of their
                // users share one instance.
                module.single<UserApi>(definition = AccountDefinitions(4) as Definition<UserApi>)
                // As a single bound to two interfaces, UserDataSource and UserRepository resolve
                // to the same UserRepositoryImpl instance.
                module.single<UserRepositoryImpl>(definition = AccountDefinitions(5) as Definition<UserRepositoryImpl>) binds
                    arrayOf(UserDataSource::class, UserRepository::class)
                // The same holds here: ProfileRepository and ProfileSource both return the one
                // shared ProfileRepositoryImpl.
                module.single<ProfileRepositoryImpl>(definition = AccountDefinitions(6) as Definition<ProfileRepositoryImpl>) binds
                    arrayOf(ProfileRepository::class, ProfileSource::class)
                // The profile cache is a single qualified by the ProfileCacheKey type, so only
                // lookups with that qualifier share it.
                module.single<ProfileCache>(named<ProfileCacheKey>(), definition = AccountDefinitions(7) as Definition<ProfileCache>)
                // These four route entries are keyed only by route name and carry no holder for
                // context data.
                module.factory<RouteEntry>(named("backOfficeUserProfile"), definition = DestinationFactory(6) as Definition<RouteEntry>)
                module.factory<RouteEntry>(named("userSubscription"), definition = DestinationFactory(7) as Definition<RouteEntry>)
                module.factory<RouteEntry>(named("userDeliveryAddresses"), definition = DestinationFactory(8) as Definition<RouteEntry>)
                module.factory<RouteEntry>(named("userAvatars"), definition = DestinationFactory(9) as Definition<RouteEntry>)

                // The address-create route gets a holder keyed by the AddressAddContextData full
                // name plus _userDeliveryAddressCreate, with scoped factory index 5.
                val addressAddData = AddressAddContextData::class
                // Pairs the create route name with its context-data class, on the same pattern as
                // the locker holders in id 14.
                val addressAddKey = HolderContainer("userDeliveryAddressCreate", addressAddData)
                module.factory<HolderInstance>(
                    named(addressAddData.getFullName() + "_userDeliveryAddressCreate"),
                    definition = ScopedViewModelFactory(addressAddKey, 5) as Definition<HolderInstance>
                )
                module.factory<RouteEntry>(named("userDeliveryAddressCreate"), definition = DestinationFactory(10) as Definition<RouteEntry>)

                // The address-change holder follows the same pattern with AddressEditContextData
                // and scoped factory index 4. No RouteEntry is registered for it in this branch.
                val addressEditData = AddressEditContextData::class
                val addressEditKey = HolderContainer("userDeliveryAddressChange", addressEditData)
                module.factory<HolderInstance>(
                    named(addressEditData.getFullName() + "_userDeliveryAddressChange"),
                    definition = ScopedViewModelFactory(addressEditKey, 4) as Definition<HolderInstance>
                )

                // The remaining definitions are all factories, so the use case and every privacy
                // and news type is built anew for each lookup.
                module.factory<ProviderHolder>(named<AccountDetailScreen>(), definition = DestinationFactory(11) as Definition<ProviderHolder>)
                module.factory<AccountOverviewUseCase>(definition = AccountDefinitions(9) as Definition<AccountOverviewUseCase>)
                module.factory<NewsRepository>(definition = AccountDefinitions(10) as Definition<NewsRepository>)
                module.factory<PrivacyConsentRepository>(definition = AccountDefinitions(11) as Definition<PrivacyConsentRepository>)
                module.factory<PrivacySettingsRepository>(definition = AccountDefinitions(12) as Definition<PrivacySettingsRepository>)
                module.factory<PrivacyPreferencesStore>(definition = AccountDefinitions(13) as Definition<PrivacyPreferencesStore>)
                module.factory<PrivacyConsentMapper>(definition = AccountDefinitions(14) as Definition<PrivacyConsentMapper>)
                module.factory<PrivacyApi>(definition = AccountDefinitions(15) as Definition<PrivacyApi>)
                Unit
            }
            16 -> {
                val module = p1 as Module
                // Id 16 only registers the account home screen provider and the account
                // destinations. The repositories they rely on come from id 15.
                module.factory<ScreenProvider>(named<AccountHomeScreen>(), definition = AccountDefinitions(17) as Definition<ScreenProvider>)
                // Each destination type is added to the global_destinations set together with its
                // own indexed builder.
                registerGlobalDestination(module, named("global_destinations"), AddressEditDestination::class, DestinationFactory(25))
                registerGlobalDestination(module, named("global_destinations"), AddressListDestination::class, DestinationFactory(26))
                registerGlobalDestination(module, named("global_destinations"), UserNewsDestination::class, DestinationFactory(27))
                registerGlobalDestination(module, named("global_destinations"), PrivacyDestination::class, DestinationFactory(28))
                registerGlobalDestination(module, named("global_destinations"), PrivacyConsentsDestination::class, DestinationFactory(29))
                // These four entries take their builders from DestinationFactory in
                // app.di.modules, imported here as AccountViewDefinitions, not from the
                // DestinationFactory used on the neighbouring lines.
                registerGlobalDestination(module, named("global_destinations"), ContentKeyE::class, AccountViewDefinitions(0))
                registerGlobalDestination(module, named("global_destinations"), ContentKeyO::class, AccountViewDefinitions(1))
                registerGlobalDestination(module, named("global_destinations"), TwoFactorDestination::class, AccountViewDefinitions(2))
                registerGlobalDestination(module, named("global_destinations"), ContentKeyL::class, AccountViewDefinitions(3))
                registerGlobalDestination(module, named("global_destinations"), ChangeAvatarDestination::class, DestinationFactory(22))
                registerGlobalDestination(module, named("global_destinations"), ChangePasswordDestination::class, DestinationFactory(23))
                registerGlobalDestination(module, named("global_destinations"), UserInfoDestination::class, DestinationFactory(24))
                Unit
            }
            17 -> {
                val module = p1 as Module
                // The student included module comes first, then the student repository and use
                // case, then the two student view-model bindings.
                module.includes(StudentIncludedModules.module)
                module.factory<StudentRepository>(definition = AccountDefinitions(18) as Definition<StudentRepository>)
                module.factory<StudentVerificationUseCase>(definition = AccountDefinitions(19) as Definition<StudentVerificationUseCase>)
                // The student view-model bindings take their builders from the aliased
                // AccountViewDefinitions and are qualified by their view model classes.
                module.factory<TypeBinding>(named<StudentFormViewModel>(), definition = AccountViewDefinitions(4) as Definition<TypeBinding>)
                module.factory<TypeBinding>(named<ExpiredStudentViewModel>(), definition = AccountViewDefinitions(5) as Definition<TypeBinding>)
                Unit
            }
            // Id 18 is not a module body; it returns a PrivacySettings value built from
            // preferences.
            18 -> privacySettings(p1)
            19 -> {
                val module = p1 as Module
                // A single factory for the identity status checker, so each lookup builds a new
                // checker.
                module.factory<IdentityStatusChecker>(definition = AccountDefinitions(21) as Definition<IdentityStatusChecker>)
                Unit
            }
            // Ids 20 and 23 to 28 hand off to the private helpers above, which keep the same
            // cast-then-register pattern.
            20 -> interceptorsModule(p1)
            21 -> {
                val module = p1 as Module
                // One Json instance is shared by every user in the container. Id 22 below is a
                // JsonBuilder configuration block rather than this definition.
                module.single<Json>(definition = AccountDefinitions(24) as Definition<Json>)
                Unit
            }
            22 -> {
                // Id 22 configures a JsonBuilder. It is stricter to skip than the
                // ContentNegotiation Json in id 24, which only sets ignoreUnknownKeys.
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                // Lenient parsing also accepts input that strict JSON rejects, such as unquoted
                // string values.
                builder.isLenient = true
                // With explicitNulls off, null properties are left out when encoding, and missing
                // nullable properties decode as null.
                builder.explicitNulls = false
                // Default property values are written out even when they are unchanged.
                builder.encodeDefaults = true
                Unit
            }
            // The helpers for ids 23 to 28 each still expect the argument type of their own block.
            23 -> httpClientsModule(p1)
            24 -> contentNegotiationConfig(p1)
            25 -> clientPluginsConfig(p1)
            26 -> resourceModule(p1)
            27 -> defaultRequestConfig(p1)
            28 -> syncModule(p1)
            else -> {
                // Reached for any id above 28 or below 0. It registers the two interceptor
                // view-model bindings and three network types.
                val module = p1 as Module
                // These two bindings are qualified by their view model classes, on the same
                // pattern as the other TypeBinding entries.
                module.factory<TypeBinding>(named<GarmeLorViewModel>(), definition = AccountViewDefinitions(7) as Definition<TypeBinding>)
                module.factory<TypeBinding>(named<LogoutInterceptorViewModel>(), definition = AccountViewDefinitions(8) as Definition<TypeBinding>)
                module.factory<NetworkErrorHandler>(definition = NetworkDefinitions(17) as Definition<NetworkErrorHandler>)
                // CartLockStore is the only single in this branch, so the whole container shares
                // one instance, while the error handler and connection status provider are rebuilt
                // on each lookup.
                module.single<CartLockStore>(definition = NetworkDefinitions(18) as Definition<CartLockStore>)
                module.factory<ConnectionStatusProvider>(definition = NetworkDefinitions(19) as Definition<ConnectionStatusProvider>)
                Unit
            }
        }
    }
}
