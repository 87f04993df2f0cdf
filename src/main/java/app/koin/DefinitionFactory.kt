/*
 * Runs one of many unrelated jobs chosen by a fixed id, through one shared two-argument function.
 * Ids 1 and 4 through 16 except 9 treat the first argument as a Koin Scope, pull constructor
 * dependencies from it by class and return a new object. Ids 0, 2 and 9 build objects without
 * either argument. Id 3 and ids 17 onward turn the second argument into a list or a single field.
 */
package app.koin

import app.account.AccountManager
import app.account.mapping.AccountMapper
import app.account.storage.AccountStorage
import app.auth.TokenStore
import app.content.ContentInteractor
import app.content.ContentLoader
import app.content.ContentRepository
import app.content.source.ContentDataSource
import app.content.source.LocalContentSource
import app.content.source.RemoteContentSource
import app.coroutines.AppScope
import app.database.AppDatabase
import app.di.common.CommonDefinitions
import app.di.content.ContentDefinitions
import app.di.profile.ProfileDefinitions
import app.di.remote.RemoteDefinitions
import app.di.scope.ScopeFactories
import app.di.shared.ScopedDefinitions
import app.di.source.SourceDefinitions
import app.dispatch.DispatcherProvider
import app.events.EventBus
import app.global.GlobalStateStore
import app.logging.Logger
import app.network.ConnectivityMonitor
import app.notifications.NotificationManager
import app.notifications.NotificationPresenter
import app.notifications.channels.NotificationChannelRegistry
import app.preferences.PreferencesReader
import app.preferences.PreferencesStore
import app.profile.ProfileInteractor
import app.remote.RemoteApi
import app.remote.RemoteRepository
import app.session.SessionManager
import app.settings.SettingsInteractor
import app.settings.data.SettingsRepository
import app.start.StartRepository
import app.start.StartViewModel
import app.time.TimeProvider
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Holds several two-argument definitions and savers; id selects which one runs
class DefinitionFactory(val id: Int) : (Any?, Any?) -> Any? {

    /**
     * Only the branch for id runs, and any id outside 0 to 28 reaches else; a branch given an
     * argument of another type throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (id) {
        0 -> StartViewModel()
        1 -> {
            // Each scope.get with a null qualifier resolves the unqualified definition for that
            // class, and the results go in the constructor's parameter order.
            val scope = first as Scope
            GlobalStateStore(
                scope.get<Any>(SessionManager::class, null) as SessionManager,
                scope.get<Any>(StartRepository::class, null) as StartRepository,
                scope.get<Any>(DispatcherProvider::class, null) as DispatcherProvider,
            )
        }
        // Ignores both arguments and builds a new CommonDefinitions with 23 on every call.
        2 -> CommonDefinitions(23)
        3 -> {
            val state = second as w1.b_2
            // The float is clamped into -0.5 to 0.5, so 0.8 becomes 0.5 and -1.2 becomes -0.5; the
            // int and state.m() pass through unchanged.
            listOf(
                (state.d.d as androidx.compose.runtime.MutableIntState).h(),
                (state.d.e as androidx.compose.runtime.MutableFloatState).h().coerceIn(-0.5f, 0.5f),
                state.m(),
            )
        }
        4 -> {
            val scope = first as Scope
            // ContentDefinitions is built from the same scope and the number 13 instead of being
            // resolved through scope.get.
            ContentInteractor(
                ContentDefinitions(scope, 13),
                scope.get<Any>(ContentDataSource::class, null) as ContentDataSource,
                scope.get<Any>(Logger::class, null) as Logger,
                scope.get<Any>(ConnectivityMonitor::class, null) as ConnectivityMonitor,
            )
        }
        5 -> {
            val scope = first as Scope
            RemoteContentSource(
                SourceDefinitions(scope, 29),
                scope.get<Any>(PreferencesReader::class, null) as PreferencesReader,
                scope.get<Any>(PreferencesStore::class, null) as PreferencesStore,
                scope.get<Any>(Logger::class, null) as Logger,
            )
        }
        6 -> {
            val scope = first as Scope
            ContentLoader(scope.get<Any>(ContentRepository::class, null) as ContentRepository)
        }
        7 -> {
            val scope = first as Scope
            LocalContentSource(SourceDefinitions(scope, 28))
        }
        8 -> {
            val scope = first as Scope
            AccountManager(
                scope.get<Any>(AppDatabase::class, null) as AppDatabase,
                scope.get<Any>(AppScope::class, null) as AppScope,
                scope.get<Any>(TokenStore::class, null) as TokenStore,
                scope.get<Any>(AccountStorage::class, null) as AccountStorage,
                scope.get<Any>(AccountMapper::class, null) as AccountMapper,
                scope.get<Any>(TimeProvider::class, null) as TimeProvider,
            )
        }
        // Uses neither argument and returns a fresh AccountMapper each time.
        9 -> AccountMapper()
        10 -> {
            val scope = first as Scope
            ProfileInteractor(
                ProfileDefinitions(scope, 0),
                scope.get<Any>(SessionManager::class, null) as SessionManager,
                scope.get<Any>(EventBus::class, null) as EventBus,
            )
        }
        11 -> {
            val scope = first as Scope
            ScopeFactories.create(scope)
        }
        12 -> {
            val scope = first as Scope
            SettingsInteractor(
                scope.get<Any>(PreferencesStore::class, null) as PreferencesStore,
                scope.get<Any>(SettingsRepository::class, null) as SettingsRepository,
                scope.get<Any>(TimeProvider::class, null) as TimeProvider,
            )
        }
        13 -> {
            val scope = first as Scope
            NotificationManager(
                scope.get<Any>(NotificationChannelRegistry::class, null) as NotificationChannelRegistry,
                scope.get<Any>(AppScope::class, null) as AppScope,
            )
        }
        14 -> {
            val scope = first as Scope
            NotificationPresenter(ScopedDefinitions(scope, 1))
        }
        15 -> {
            val scope = first as Scope
            // The "Api" qualifier selects the HttpClient registered under that name, not the
            // unqualified one; if there is none, Koin's get throws.
            val qualifier = named("Api")
            val httpClient = scope.get<Any>(io.ktor.client.HttpClient::class, qualifier) as io.ktor.client.HttpClient
            RemoteApi(httpClient)
        }
        16 -> {
            val scope = first as Scope
            RemoteRepository(
                RemoteDefinitions(scope, 12),
                scope.get<Any>(ContentRepository::class, null) as ContentRepository,
            )
        }
        17 -> {
            val scope = first as k3.c_2
            val value = second as androidx.compose.ui.text.AnnotatedString
            // Returns value.b first, then x4.e0_2.a applied to value.a, x4.e0_2.b and the scope;
            // position alone tells the two entries apart.
            arrayListOf(value.b, x4.e0_2.a(value.a, x4.e0_2.b, scope))
        }
        // Keeps only the int bit mask, so underline combined with line-through gives 3.
        18 -> (second as androidx.compose.ui.text.style.TextDecoration).mask
        19 -> {
            val transform = second as j5.q_2
            arrayListOf(transform.a, transform.b)
        }
        20 -> {
            val scope = first as k3.c_2
            val indent = second as j5.r_2
            // indent.a and indent.b take the same l5.o_2 and x4.e0_2.a path with x4.e0_2.x, and a
            // stays before b.
            val saved = x4.e0_2.a(l5.o_2(indent.a), x4.e0_2.x, scope)
            arrayListOf(saved, x4.e0_2.a(l5.o_2(indent.b), x4.e0_2.x, scope))
        }
        // Keeps only the numeric weight, which Compose holds within 1 to 1000, such as 400 for
        // FontWeight.Normal.
        21 -> (second as androidx.compose.ui.text.font.FontWeight).weight
        22 -> {
            val scope = first as k3.c_2
            val link = second as androidx.compose.ui.text.LinkAnnotation.Url
            arrayListOf(link.d(), x4.e0_2.a(link.b(), x4.e0_2.j, scope))
        }
        // Ids 23, 27, 28 and every unmatched id return only field a of the cast second argument.
        23 -> (second as j5.a_2).a
        24 -> {
            val scope = first as k3.c_2
            val list = second as List<*>
            // The output is sized to the input and filled by index, so element i matches range i;
            // an empty list gives an empty ArrayList.
            val result = ArrayList<Any?>(list.size)
            for (i in 0 until list.size) {
                result.add(x4.e0_2.a(list[i] as androidx.compose.ui.text.AnnotatedString.Range, x4.e0_2.c, scope))
            }
            result
        }
        25 -> {
            // For example, a packed value of 0x0000000300000007 gives 3 from the upper half and 7
            // from the lower, returning [3, 7].
            val range = second as androidx.compose.ui.text.TextRange
            // The packed value keeps one int in the upper and one in the lower 32 bits
            arrayListOf((range.a shr 32).toInt(), (range.a and 0xffffffffL).toInt())
        }
        26 -> {
            val scope = first as k3.c_2
            val shadow = second as u3.s0_2
            // shadow.a and shadow.b are wrapped as Color and Offset before x4.e0_2.a, while
            // shadow.c is appended unchanged as the third element.
            val saved = x4.e0_2.a(androidx.compose.ui.graphics.Color(shadow.a), x4.e0_2.r, scope)
            arrayListOf(saved, x4.e0_2.a(androidx.compose.ui.geometry.Offset(shadow.b), x4.e0_2.z, scope), shadow.c)
        }
        27 -> (second as j5.k_2).a
        28 -> (second as j5.m_2).a
        else -> (second as j5.d_2).a
    }
}
