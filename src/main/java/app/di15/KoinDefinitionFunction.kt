/*
 * Serves as one two-argument function whose branch is picked by arity. Branch 0 saves a
 * SaveableStateHolderImpl with p1 as the SaverScope. Branch 1 returns p2 unchanged, and branch 26
 * reads an anchored state's current value. Every other numbered branch builds an object from the
 * Koin Scope in p1 through get, getAll and named qualifiers. Those definitions depend on one
 * another through the scope, so resolving ChatViewModel also needs ChatHub, ChatDatabase and,
 * behind it, SqlDriverProvider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.di15

import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

import app.navigation9.AnalyticsApiProvider
import app.eventlog.EventLogHelper
import app.announcement.AnnouncementsLoader
import app.router.auth.Repository
import app.router.auth.UserRepository
import app.cash.sqldelight.db.SqlDriver
import app.chat.ChatViewModel
import app.chat.api.ChatApi
import chathub.ChatHub
import chatdatabase.ChatDatabase
import app.chat.db.ConversationDataSource
import app.chat.db.JsonColumnAdapter
import app.chat.db.SqlDriverProvider
import app.chat.init.ChatInitUseCase
import app.config7.AppConfig
import tab.TabIdentifier
import connection.ConnectionApi
import connection.ConnectionHolder
import app.courier.CourierDefaults
import app.courier.location.CourierRepository
import app.courier.LocationRepository
import app.database.DatabaseContext
import app.db.TableAdapter
import app.destinations.DestinationsHolder
import app.di.services.AppServiceProvider
import app.bottombar.KoinServiceProvider
import app.destinations.ServiceProvider
import featureflag.FeatureFlagRepository
import setup.SetupNavigationRouter
import app.flow12.SelectorFlow
import app.form.FormService
import home.HomeFeatureFlags
import app.ui.message.CacheStore
import app.ui.message.EventMessageHandler
import app.ui.message.EventMessagePresenter
import app.misc.MiscMarker
import app.navigation12.NavigationDeps
import app.event.notice.NoticeListProvider
import app.event.notice.NoticeState
import app.order.serialization.PaymentDestinationFactory
import app.afterorder.payment.PaymentResultHolder
import app.auth.storage.UserSessionController
import session.UserSession
import preferences.PreferencesProvider
import remoteconfig.RemoteConfig
import app.remoteconfig.filter.FeatureFlags
import app.resource.StringResourceResolver
import kotlinx.serialization.json.Json
import settings.SettingsHolder
import app.paging.flow.ShoppingListRepository
import app.shoppinglist2.ShoppingListApi
import signalr.CoreSignalRManager
import app.account.flow.SignalRConnectionFactory
import app.ui.state.AnchoredStateHolder
import cz.pridador.base.api.bottom.api.BottomBarItemCountProvider
import io.ktor.client.HttpClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Lambdas fusionadas: funciones de guardado de estado y definiciones de Koin, elegidas por arity.
class KoinDefinitionFunction(val arity: Int) : (Any?, Any?) -> Any? {
    /**
     * Dependency branches ignore p2, and any arity without its own branch falls to the last one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (arity) {
        0 -> {
            // guarda el estado de cada registro; omite los vacíos; devuelve null si no queda nada
            val store = p2 as SaveableStateHolderImpl
            // The holder's own saver (its saveAll) does this: each registry's performSave result
            // goes under its key, an empty save removes the key instead of storing an empty
            // bundle, and null comes back rather than an empty map when nothing is left.
            with(SaveableStateHolderImpl.Saver as Saver<SaveableStateHolderImpl, Any>) {
                (p1 as SaverScope).save(store)
            }
        }
        // p1 is ignored, so used as a save lambda the value itself is what gets stored.
        1 -> {
            // devolver el valor
            p2
        }
        2 -> {
            val scope = p1 as Scope
            // Only FormService is resolved here; the other two arguments are KoinServiceProvider
            // objects built over the same scope.
            ShoppingListRepository(
                KoinServiceProvider(scope, 13),
                scope.get<FormService>(),
                KoinServiceProvider(scope, 14),
            )
        }
        3 -> {
            val scope = p1 as Scope
            // Nothing new is created: the object the scope gives for ShoppingListRepository is
            // returned as a Repository, so both types reach the same instance whenever that
            // definition is a single.
            val repository: Repository = scope.get<ShoppingListRepository>()
            repository
        }
        4 -> {
            val scope = p1 as Scope
            // This needs an HttpClient bound under the qualifier ApiSvc, while branch 14 asks for
            // the one named Api.
            ShoppingListApi(scope.get<HttpClient>(named("ApiSvc")))
        }
        5 -> {
            val scope = p1 as Scope
            val chatRepository = scope.get<ChatViewModel>()
            // The tab is read from AppConfig each time this definition runs, and it must be a
            // TabIdentifier or the cast throws.
            val value = AppConfig.defaultValue.value as TabIdentifier
            // The bound ChatViewModel must be a ChatViewModel, or this cast throws
            // ClassCastException when the definition resolves.
            val state = (chatRepository as ChatViewModel).activeState
            // The badge count comes from the view model's activeState flow wrapped in a
            // SelectorFlow.
            BottomBarItemCountProvider(value, SelectorFlow(state, 15))
        }
        6 -> {
            val scope = p1 as Scope
            // ChatHub gets the same connection factory type that LocationRepository uses in branch
            // 27.
            ChatHub(
                scope.get<SignalRConnectionFactory>(),
                KoinServiceProvider(scope, 15),
            )
        }
        7 -> {
            val scope = p1 as Scope
            val remoteConfig = scope.get<RemoteConfig>()
            // The flag is read each time this definition runs. When it is false,
            // ChatHub is never resolved. RemoteConfig must be a
            // FeatureFlags for the cast.
            val connectionApi: ConnectionApi = if ((remoteConfig as FeatureFlags).readBoolean("isHugoEnabled_dev")) {
                scope.get<ChatHub>()
            } else {
                // The fallback is the shared handler held in ConnectionHolder, read at resolution
                // time.
                ConnectionHolder.connectionHandler
            }
            connectionApi
        }
        8 -> {
            // Both arguments are ignored, and each call builds a new holder, as in branches 20 and
            // 21.
            DestinationsHolder()
        }
        9 -> {
            val scope = p1 as Scope
            ChatInitUseCase(scope.get<ChatViewModel>(), scope.get<RemoteConfig>(), scope.get<UserRepository>())
        }
        10 -> {
            val scope = p1 as Scope
            ConversationDataSource(scope.get<ChatDatabase>())
        }
        11 -> {
            val scope = p1 as Scope
            // The chain behind this is ChatHub (branch 6), then ChatDatabase (13), which needs
            // SqlDriverProvider (12), which needs a DatabaseContext; a missing binding anywhere
            // fails this resolution.
            ChatViewModel(
                scope.get<ChatHub>(),
                scope.get<UserSessionController>(),
                scope.get<FormService>(),
                AppServiceProvider(scope, 7),
                scope.get<ChatDatabase>(),
                scope.get<EventLogHelper>(),
                scope.get<AnalyticsApiProvider>(),
            )
        }
        12 -> {
            val scope = p1 as Scope
            SqlDriverProvider(scope.get<DatabaseContext>())
        }
        13 -> {
            val scope = p1 as Scope
            val json = scope.get<Json>()
            // SqlDriverProvider is itself a SqlDriver, so the provider from branch 12 goes
            // straight to ChatDatabase.
            val driver: SqlDriver = scope.get<SqlDriverProvider>()
            // The column adapter serialises with the Json instance from the scope.
            val adapter = TableAdapter(15, JsonColumnAdapter(json))
            ChatDatabase(driver, adapter)
        }
        14 -> {
            val scope = p1 as Scope
            ChatApi(scope.get<HttpClient>(named("Api")))
        }
        15 -> {
            val scope = p1 as Scope
            AnnouncementsLoader(scope.get<UserSession>(), scope.get<FormService>(), scope.get<SettingsHolder>())
        }
        16 -> {
            val scope = p1 as Scope
            // getAll collects every EventMessageHandler bound in the scope; with none bound,
            // CacheStore gets an empty list.
            val loaders = scope.getAll<EventMessageHandler>()
            CacheStore(loaders)
        }
        17 -> {
            val scope = p1 as Scope
            NoticeListProvider(scope.get<NoticeState>())
        }
        18 -> {
            val scope = p1 as Scope
            EventMessagePresenter(scope.get<StringResourceResolver>(), scope.get<EventLogHelper>())
        }
        19 -> {
            val scope = p1 as Scope
            SettingsHolder(scope.get<PreferencesProvider>())
        }
        20 -> {
            NoticeState()
        }
        21 -> {
            MiscMarker()
        }
        22 -> {
            val scope = p1 as Scope
            // This resolves app.settings7.SettingsHolder, a different type from the
            // settings.SettingsHolder that branches 15 and 19 use; branch 23 builds the same
            // thing.
            HomeFeatureFlags(scope.get<FeatureFlagRepository>(), scope.get<app.settings7.SettingsHolder>())
        }
        23 -> {
            val scope = p1 as Scope
            HomeFeatureFlags(scope.get<FeatureFlagRepository>(), scope.get<app.settings7.SettingsHolder>())
        }
        24 -> {
            val scope = p1 as Scope
            PaymentDestinationFactory(scope.get<PaymentResultHolder>())
        }
        25 -> {
            val scope = p1 as Scope
            NavigationDeps(scope.get<SetupNavigationRouter>(), scope.get<CoreSignalRManager>())
        }
        26 -> {
            // valor actual del estado
            (p2 as AnchoredStateHolder).anchoredState.currentValue
        }
        27 -> {
            val scope = p1 as Scope
            LocationRepository(scope.get<SignalRConnectionFactory>())
        }
        28 -> {
            val scope = p1 as Scope
            // LocationRepository comes from branch 27, so this also needs a
            // SignalRConnectionFactory.
            CourierRepository(ServiceProvider(scope, 7), scope.get<LocationRepository>(), scope.get<AnalyticsApiProvider>())
        }
        else -> {
            // For example, arity 29 or -1 lands here and returns a new CourierDefaults, ignoring
            // both arguments.
            CourierDefaults()
        }
    }
}
