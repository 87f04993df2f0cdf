/*
 * Builds objects for a Koin dependency graph through one Function2, where the kind given at
 * construction selects a branch of a single when. Kind 0 merges an Event, passed as the second
 * argument, into the CoroutineContextBase passed first. Every other kind casts the first argument
 * to a Scope, resolves collaborators through scope.get and constructs one object. Some branches
 * hand the scope and an integer to a provider class instead of resolving an object at once. Kind
 * 26 also reads the second argument as a ParametersHolder and may return null.
 */
package app.di16

import app.qualifier.QualifierFactory
import app.coroutines.context.CoroutineContextBase
import app.coroutines.context.Event
import app.holder2.ParamPair
import app.destinations.ServiceProvider as DestinationServiceProvider
import app.featureflag2.FeatureFlagSource
import app.marker6.EmptyMarker
import app.navigation9.AnalyticsApiProvider
import app.payment.cards.PaymentCardRepository
import app.product.ProductDetailRepository
import app.product.ProductPromotionActionsLoader
import app.processing.CheckoutConfirmLoader
import app.registry3.ServiceProvider
import app.remoteconfig.filter.FeatureFlags
import app.nav2.SideEffectResolver
import app.network3.WatchdogRepository
import app.catalog3.BranchRemoteSource
import app.catalog3.FormNavigationRepository
import app.chat2.ChatStrings
import app.eventlog2.SettingsPersistence
import app.eventlog.EventLogHelper
import app.localtitle.flow.CatalogApiRepository
import app.localtitle.flow.CatalogLocationRepository
import app.localtitle.flow.CityBranchCategoriesRepository
import app.localtitle.flow.LocalTitleItemsRepository
import app.availability.AvailabilityChecker
import app.availability.ProductDetailService
import app.config10.KoinServiceProvider
import app.route.PresentationStyle
import app.route.Route
import app.settings4.Callback
import app.settings4.SettingsFactoryHolder
import app.util2.requireClassForArgs
import org.koin.core.qualifier.TypeQualifier
import app.wizard.navigation.WizardNotificationHandler
import auth.callback.IdentityNavigationRouter
import core.util.CatalogHomepageNavigationRouter
import core.util.CatalogNavigationRouter
import core.util.FeedbackListener
import core.util.UseCaseDependency
import productlist.ProductListPresenterCache
import preferences.PreferencesProvider
import cz.pridador.base.android.chat.ui.fragment.ChatFragment
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.base.lib.catalog.model.transform.LocalTitleItemsResponseTransformer
import cz.pridador.base.lib.catalog.model.transform.LocalTitleItemsTransformer
import cz.pridador.base.lib.eshop.setup.model.data.EshopSetupSettings
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.catalog.prefs.LocalTitlePrefs
import actionresolving.ActionResolvingProvider
import app.form.FormService
import featureflag.FeatureFlagRepository
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remoteconfig.RemoteConfig
import userweb.UserWebNavigationRepository

/**
 * Definition factories for the dependency graph; [kind] selects which instance is built.
 */
class ModuleDefinitions(private val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * If an argument has the wrong type for the chosen kind, the cast fails with
     * ClassCastException before any dependency is resolved.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val receiver = first
        return when (kind) {
            0 -> {
                // Kind 0 takes a context rather than a scope. A null second argument also fails,
                // because the cast to Event is non-null. The result is whatever plus returns for
                // the pair.
                val context = receiver as CoroutineContextBase
                context.plus(second as Event)
            }
            1 -> {
                val scope = receiver as Scope
                // Each call constructs a new EmptyMarker with no dependencies.
                EmptyMarker()
            }
            2 -> {
                val scope = receiver as Scope
                // Both halves of the pair are DestinationServiceProvider objects over the same
                // scope, told apart only by the integer passed with it.
                val factory = DestinationServiceProvider(scope, 13)
                val key = DestinationServiceProvider(scope, 14)
                ParamPair(factory, key)
            }
            3 -> {
                val scope = receiver as Scope
                // The client is looked up under the name "Api". Other branches ask for "ApiSvc" or
                // "NoLogging", so each name needs its own HttpClient definition in the scope, or
                // scope.get throws.
                val client = scope.get<HttpClient>(qualifier = QualifierFactory.named("Api"), parameters = null)
                WatchdogRepository(client)
            }
            4 -> {
                val scope = receiver as Scope
                val formService = scope.get<FormService>(qualifier = null, parameters = null)
                // CheckoutConfirmLoader takes the unqualified FormService, which branches 7, 14
                // and 24 also request.
                CheckoutConfirmLoader(formService)
            }
            5 -> {
                val scope = receiver as Scope
                val sideEffectResolver = scope.get<SideEffectResolver>(qualifier = null, parameters = null)
                // The handler is built around a SideEffectResolver resolved without a qualifier.
                WizardNotificationHandler(sideEffectResolver)
            }
            6 -> {
                val scope = receiver as Scope
                val client = scope.get<HttpClient>(qualifier = QualifierFactory.named("ApiSvc"), parameters = null)
                // This is fully qualified because branch 7 builds a different class with the same
                // simple name, PaymentCardRepository, from app.payment.cards.
                app.serialization2.PaymentCardRepository(client)
            }
            7 -> {
                val scope = receiver as Scope
                // The first constructor argument is a ServiceProvider that carries the scope, not
                // a resolved object. The other four are resolved now, in the order they are
                // passed.
                val actionProvider = ServiceProvider(scope, 2)
                val eventLogHelper = scope.get<EventLogHelper>(qualifier = null, parameters = null)
                val json = scope.get<Json>(qualifier = null, parameters = null)
                val preferences = scope.get<Preferences>(qualifier = null, parameters = null)
                val formService = scope.get<FormService>(qualifier = null, parameters = null)
                PaymentCardRepository(actionProvider, eventLogHelper, json, preferences, formService)
            }
            8 -> {
                val scope = receiver as Scope
                // Constructs an EmptyHolder with no dependencies.
                EmptyHolder()
            }
            9 -> {
                val scope = receiver as Scope
                // Three ServiceProvider objects share the scope and differ only by their integer.
                // Together with four resolved objects, they fill the seven ProductDetailRepository
                // parameters in this order.
                val productApiProvider = ServiceProvider(scope, 3)
                val availabilityApiProvider = ServiceProvider(scope, 4)
                val discussionApiProvider = ServiceProvider(scope, 5)
                val priceCache = scope.get<PriceCache>(qualifier = null, parameters = null)
                val accessories = scope.get<AccessoriesSource>(qualifier = null, parameters = null)
                val state = scope.get<ProductState>(qualifier = null, parameters = null)
                val cartItemsRepository = scope.get<CartItemsRepository>(qualifier = null, parameters = null)
                ProductDetailRepository(productApiProvider, availabilityApiProvider, discussionApiProvider, priceCache, accessories, state, cartItemsRepository)
            }
            10 -> {
                val scope = receiver as Scope
                // KoinServiceProvider takes the scope and an integer, as ServiceProvider does in
                // other branches. Here it is the loader's only argument.
                val formServiceProvider = KoinServiceProvider(scope, 8)
                ProductPromotionActionsLoader(formServiceProvider)
            }
            11 -> {
                val scope = receiver as Scope
                val client = scope.get<HttpClient>(qualifier = QualifierFactory.named("ApiSvc"), parameters = null)
                ProductDetailService(client)
            }
            12 -> {
                val scope = receiver as Scope
                // Unlike the ProductDetailService client, this one is resolved under the
                // "NoLogging" name.
                val client = scope.get<HttpClient>(qualifier = QualifierFactory.named("NoLogging"), parameters = null)
                AvailabilityChecker(client)
            }
            13 -> {
                val scope = receiver as Scope
                val actionResolvingProvider = scope.get<ActionResolvingProvider>(qualifier = null, parameters = null)
                val remoteConfig = scope.get<RemoteConfig>(qualifier = null, parameters = null)
                LocalTitleItemsResponseTransformer(actionResolvingProvider, remoteConfig)
            }
            14 -> {
                val scope = receiver as Scope
                val cartItemsRepository = scope.get<CartItemsRepository>(qualifier = null, parameters = null)
                val formService = scope.get<FormService>(qualifier = null, parameters = null)
                val transformer = scope.get<LocalTitleItemsTransformer>(qualifier = null, parameters = null)
                val analyticsApiProvider = scope.get<AnalyticsApiProvider>(qualifier = null, parameters = null)
                // The four resolved collaborators are passed in the order they were fetched.
                LocalTitleItemsRepository(cartItemsRepository, formService, transformer, analyticsApiProvider)
            }
            15 -> {
                val scope = receiver as Scope
                val preferencesProvider = scope.get<PreferencesProvider>(qualifier = null, parameters = null)
                // LocalTitlePrefs wraps the PreferencesProvider, its only dependency.
                LocalTitlePrefs(preferencesProvider)
            }
            16 -> {
                val scope = receiver as Scope
                // CatalogHomepageNavigationRouter needs nothing from the scope.
                CatalogHomepageNavigationRouter()
            }
            17 -> {
                val scope = receiver as Scope
                val firstProvider = KoinServiceProvider(scope, 9)
                val secondProvider = KoinServiceProvider(scope, 10)
                // Two KoinServiceProvider objects over the same scope, told apart by their
                // integers, feed the cache.
                ProductListPresenterCache(firstProvider, secondProvider)
            }
            18 -> {
                val scope = receiver as Scope
                val provider = KoinServiceProvider(scope, 11)
                CatalogLocationRepository(provider)
            }
            19 -> {
                val scope = receiver as Scope
                // This branch uses ServiceProvider, not KoinServiceProvider, unlike branches 17,
                // 18 and 23.
                val provider = ServiceProvider(scope, 6)
                CityBranchCategoriesRepository(provider)
            }
            20 -> {
                val scope = receiver as Scope
                val client = scope.get<HttpClient>(qualifier = QualifierFactory.named("ApiSvc"), parameters = null)
                // This is fully qualified and resolves the "ApiSvc" client, as branches 6, 11 and
                // 21 do.
                app.catalog3.CatalogRepository(client)
            }
            21 -> {
                val scope = receiver as Scope
                val client = scope.get<HttpClient>(qualifier = QualifierFactory.named("ApiSvc"), parameters = null)
                BranchRemoteSource(client)
            }
            22 -> {
                val scope = receiver as Scope
                val identityNavigationRouter = scope.get<IdentityNavigationRouter>(qualifier = null, parameters = null)
                val feedbackListener = scope.get<FeedbackListener>(qualifier = null, parameters = null)
                CatalogNavigationRouter(identityNavigationRouter, feedbackListener)
            }
            23 -> {
                val scope = receiver as Scope
                val provider = KoinServiceProvider(scope, 12)
                CatalogApiRepository(provider)
            }
            24 -> {
                val scope = receiver as Scope
                val formService = scope.get<FormService>(qualifier = null, parameters = null)
                val preferences = scope.get<UserWebNavigationRepository>(qualifier = null, parameters = null)
                // The constructor takes the UserWebNavigationRepository first and the FormService
                // second, the reverse of the order in which they are fetched.
                FormNavigationRepository(preferences, formService)
            }
            25 -> {
                val scope = receiver as Scope
                UseCaseDependency()
            }
            26 -> {
                val scope = receiver as Scope
                val parametersHolder = second as ParametersHolder
                // The escaped dollar signs keep $this$bottomBarItem as literal text rather than a
                // string template. The value this returns becomes the first argument of scope.get
                // below.
                val remoteConfigClass = requireClassForArgs(scope, "\$this\$bottomBarItem", parametersHolder, "it", RemoteConfig::class.java)
                // The RemoteConfig resolved here must also be a FeatureFlags, or the cast throws
                // ClassCastException.
                val featureFlags = scope.get<RemoteConfig>(remoteConfigClass, null) as FeatureFlags
                // The chat item is only shown when its feature flag is on
                if (featureFlags.readBoolean("isHugoEnabled_dev")) {
                    val title = ChatStrings.BOT_NAME
                    val iconActive = ResourceIcons.icon()
                    val iconInactive = ResourceIcons.icon()
                    val content = ChatFragment.Factory()
                    val presentationStyle = PresentationStyle.BOTTOM_SHEET
                    // The item's path comes from a chat Route presented as BOTTOM_SHEET, turned
                    // into a string by buildUrl.
                    val path = Route("chat", type = presentationStyle).buildUrl()
                    // When the flag is on, this item is the branch result. When the flag is off,
                    // the branch yields null, so the caller receives no item.
                    BottomBarItem.BottomSheet(3, 97243221, "chat", title, iconActive, iconInactive, content, path, "chat")
                } else {
                    null
                }
            }
            27 -> {
                val scope = receiver as Scope
                val settingsFactoryHolder = scope.get<SettingsFactoryHolder>(qualifier = null, parameters = null)
                // SettingsPersistence receives the holder together with the fixed integer argument
                // 1.
                SettingsPersistence(settingsFactoryHolder, 1)
            }
            28 -> {
                val scope = receiver as Scope
                val settingsClass = EshopSetupSettings::class
                // A TypeQualifier keyed on EshopSetupSettings picks the Callback registered under
                // that type, not an unqualified Callback.
                val callbackValue = TypeQualifier(settingsClass)
                val settingsClient = scope.get<Callback>(qualifier = callbackValue, parameters = null)
                // EshopSetupSettings2 is fully qualified and distinct from the imported
                // EshopSetupSettings, which serves only as the qualifier's type.
                app.eshop.setup.EshopSetupSettings2(settingsClient)
            }
            else -> {
                // This is the catch-all: any kind outside 0 to 28, including negative values,
                // builds a FeatureFlagSource.
                val scope = receiver as Scope
                val featureFlagRepository = scope.get<FeatureFlagRepository>(qualifier = null, parameters = null)
                FeatureFlagSource(featureFlagRepository)
            }
        }
    }
}
