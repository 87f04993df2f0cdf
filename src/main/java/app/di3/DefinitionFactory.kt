/*
 * Bundles many two-argument functions into one class whose integer id picks the body that runs on
 * invoke. Most bodies treat the first argument as a Koin Scope, pull dependencies from it with
 * get, and return one cart, catalog, rating, setup or settings object. Other bodies transform a
 * view state, write a preference, draw an icon or fold coroutine context elements. The second
 * argument is read only by the bodies that need it, and any id outside 0 to 28 falls to the last
 * branch.
 */
package app.di3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.analytics.AnalyticsTracker
import app.cart.DeliveryAddressRepositoryImpl
import app.cart.api.CartRepository
import app.cart.content.CartContentFactory
import app.cart.content.CartNavigator
import app.cart.content.CartSummaryFactory
import app.cart.holder.CartStateHolder
import app.catalog.CatalogMapper
import app.catalog.CatalogTracker
import remoteconfig.RemoteConfig
import app.country2.CountrySelector
import app.deeplink.DeepLinkHandler
import app.delivery.DeliveryAddressService
import app.destinations.ServiceProvider
import app.destinations2.DestinationsRouter
import app.device.DeviceInfoProvider
import app.feedback.RatingRemoteDataSource
import app.flow5.SuggestViewState
import app.mvi.OneShotEvent
import app.navigation.NavigationStack
import io.ktor.client.HttpClient
import app.rating.AppRatingRepository
import app.rating.RatingSettings
import app.rating2.AppRatingHelper
import app.rating2.AppRatingSettings
import app.router.auth.DebugConfig
import app.router.auth.UserRepository
import app.settings.SettingsInitializer
import app.settings4.PreferencesWrapper
import app.settings4.SettingsFactoryHolder
import app.settings4.SettingsStore
import app.setup.DeepLinkSetupChecker
import app.setup.NewsChecker
import app.setup.RemoteConfigChecker
import app.setup.di.InterceptorFeature
import app.setup.di.deepLinkModule
import app.setup.local.LocalSettingsFactory
import app.setup.local.LocalSettingsStore
import app.setup.news.NewsSettingsFactory
import app.setup.shared.SetupStateResolver
import app.setup.version.VersionSettingsFactory
import app.setup.version.VersionSettingsStore
import app.state.AppStateProvider
import app.storage.SettingsFactory
import app.ui.icons.LogoutIcon
import cz.pridador.base.api.order.api.model.data.OrderSettings
import cz.pridador.base.api.setup.api.model.data.NewsInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import preferences.PreferencesProvider
import setup.update.UpdateDialogChecker

/**
 * Kept as a value so the id-27 branch can call it directly; it draws the logout icon with no
 * accessibility description.
 */
private val logoutIcon: @Composable () -> Unit = {
    Icon(imageVector = LogoutIcon, contentDescription = null)
}

/**
 * Two-argument lambdas sharing one class; [definitionId] selects the body that runs.
 */
class DefinitionFactory(
    private val definitionId: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Every branch casts its arguments unchecked, so passing the wrong argument types for an id
     * fails at the cast inside that branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (definitionId) {
        0 -> CartStateHolder((p1 as Scope).get<CartRepository>())
        1 -> CartContentFactory()
        2 -> CartSummaryFactory()
        3 -> {
            val scope = p1 as Scope
            CartNavigator(
                scope.get<NavigationStack>(named("Cart3Stack")),
                scope.get<AnalyticsTracker>(),
            )
        }
        // Increments an Int; Int.MAX_VALUE wraps to Int.MIN_VALUE.
        4 -> (p1 as Int) + 1
        // Replaces the query and keeps all other fields. It marks the query valid only when
        // non-empty, so "" gives false and "ab" gives true, and resets the submit event to false.
        5 -> {
            val state = p1 as SuggestViewState
            val query = p2 as String
            state.copy(
                query = query,
                isQueryValid = query.isNotEmpty(),
                submitEvent = OneShotEvent(false),
            )
        }
        6 -> CatalogTracker((p1 as Scope).get<AnalyticsTracker>())
        7 -> CatalogMapper()
        8 -> DeliveryAddressRepositoryImpl((p1 as Scope).get<DeliveryAddressService>())
        // Persists the order setting, treating a null value as false, and returns Unit because
        // there is no object to supply.
        9 -> {
            val preferences = p1 as PreferencesWrapper
            val settings = p2 as OrderSettings
            preferences.putBoolean("hideCancelledOrders", settings.hideCancelledOrders ?: false)
            Unit
        }
        10 -> RatingRemoteDataSource((p1 as Scope).get<HttpClient>(named("ApiSvc")))
        11 -> DestinationsRouter(ServiceProvider(p1 as Scope, 2))
        12 -> AppRatingRepository((p1 as Scope).get<AppRatingHelper>())
        13 -> {
            val settingsFactory = (p1 as Scope).get<SettingsFactory>()
            val ratingSettings: RatingSettings = AppRatingSettings()
            // The settings are built lazily, on first access, from the SettingsFactory taken from
            // the scope.
            ratingSettings.settings = lazy(SettingsInitializer(settingsFactory, 6))
            ratingSettings
        }
        // Returns the AppRatingHelper defined in the scope instead of constructing one here.
        14 -> (p1 as Scope).get<AppRatingHelper>()
        15 -> {
            val scope = p1 as Scope
            AppRatingHelper(scope.get<AppRatingSettings>(), scope.get<DeviceInfoProvider>())
        }
        16 -> RemoteConfigChecker((p1 as Scope).get<RemoteConfig>())
        17 -> VersionSettingsFactory((p1 as Scope).get<SettingsFactoryHolder>())
        // The store is looked up by a qualifier made from the factory type, so the version, local
        // and news stores each resolve a separately qualified SettingsStore.
        18 -> VersionSettingsStore((p1 as Scope).get<SettingsStore>(named<VersionSettingsFactory>()))
        19 -> {
            val scope = p1 as Scope
            UpdateDialogChecker(
                scope.get<RemoteConfig>(),
                scope.get<AppStateProvider>(),
                scope.get<VersionSettingsStore>(),
                scope.get<DeviceInfoProvider>(),
            )
        }
        20 -> LocalSettingsFactory((p1 as Scope).get<SettingsFactoryHolder>())
        21 -> LocalSettingsStore((p1 as Scope).get<SettingsStore>(named<LocalSettingsFactory>()))
        22 -> {
            val scope = p1 as Scope
            SetupStateResolver(
                scope.get<UserRepository>(),
                scope.get<DebugConfig>(),
                scope.get<CountrySelector>(),
                scope.get<PreferencesProvider>(),
            )
        }
        23 -> {
            val module = deepLinkModule
            DeepLinkSetupChecker((p1 as Scope).get<DeepLinkHandler>())
        }
        24 -> NewsSettingsFactory((p1 as Scope).get<SettingsFactoryHolder>())
        25 -> {
            val scope = p1 as Scope
            // getAll collects every registered NewsInfo, and toSet drops duplicates by equality.
            NewsChecker(
                scope.getAll<NewsInfo>().toSet(),
                scope.get<SettingsStore>(named<NewsSettingsFactory>()),
                scope.get<PreferencesProvider>(),
                scope.get<DeviceInfoProvider>(),
            )
        }
        26 -> InterceptorFeature(p1 as Scope)
        // A composable lambda runs as (Composer, Int) -> Unit.
        27 -> (logoutIcon as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
        // One fold step over context elements, with the running count in p1.
        // Non-ThreadContextElement elements leave p1 unchanged. For a ThreadContextElement, a
        // count of 0 returns the element itself, 2 becomes 3, and a non-Int accumulator counts as
        // 1 and becomes 2.
        28 -> {
            val element = p2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                val count = p1 as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                p1
            }
        }
        else -> {
            // Keeps the first ThreadContextElement seen. A non-null earlier result wins; otherwise
            // the current element is returned if it is one, else null.
            val found = p1 as ThreadContextElement<*>?
            val element = p2 as CoroutineContext.Element
            found ?: element as? ThreadContextElement<*>
        }
    }
}
