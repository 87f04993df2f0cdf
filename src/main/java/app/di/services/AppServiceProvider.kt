/*
 * Supplies one dependency taken from a Koin scope, selected by the index fixed at construction,
 * and resolves it afresh on each `get`. Most branches do an unqualified typed lookup and cast the
 * result. Branches 4 and 14 collect every binding of a type into a set. Branches 6 and 12 look up
 * a `Callback` under a type qualifier. Branch 1 builds a `LocaleSettingsCommand` instead of
 * resolving one. Any index not listed, including one above 15 or a negative one, returns
 * `DeviceInfoProvider`.
 */
package app.di.services

import android.content.ContentResolver
import config.AppConfig
import app.router.auth.Repository
import app.router.auth.UserRepository
import app.chat.api.ChatApi
import clientsettings.ClientSettings
import app.collections.CollectionUtils
import connection.ConnectionApi
import androidx.work.WorkManager
import cz.pridador.base.api.device.model.DeviceSettings
import cz.pridador.base.lib.settings.navigation.command.locale.LocaleSettingsCommand
import app.device.DeviceInfoProvider
import app.eventlog2.EventLogHolder
import io.ktor.client.HttpClient
import app.cache.Supplier2
import app.destinations.ServiceProvider
import app.api.retry.OrderRemoteRepository
import app.permission.AppProvider
import app.network.request.PushRegistrationApi
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import serverconfig.ServerConfigRepository
import app.settings4.Callback

class AppServiceProvider(
    val scope: Scope,
    val index: Int
) : Supplier2 {

    /**
     * Each branch resolves at call time, so a binding missing from the scope surfaces only when
     * `get` runs, not when the provider is built.
     */
    override fun get(): Any = when (index) {
        0 -> scope.get(EventLogHolder::class, null) as EventLogHolder

        // The 6 selects what the ServiceProvider supplies from the scope.
        1 -> LocaleSettingsCommand(
            ServiceProvider(
                scope,
                6
            )
        )

        2 -> scope.get(ContentResolver::class, null) as ContentResolver

        3 -> scope.get(ServerConfigRepository::class, null) as ServerConfigRepository

        // This branch gathers every `ConnectionApi` bound in the scope and passes the list to
        // `CollectionUtils.toSet`.
        4 -> CollectionUtils.toSet(scope.getAll<ConnectionApi>(ConnectionApi::class))

        5 -> scope.get(UserRepository::class, null) as UserRepository

        6 -> {
            // Callback registered under the settings type it stores.
            val qualifier = TypeQualifier(DeviceSettings::class)
            scope.get(Callback::class, qualifier) as Callback
        }

        7 -> scope.get(ChatApi::class, null) as ChatApi

        8 -> scope.get(WorkManager::class, null) as WorkManager

        9 -> scope.get(AppConfig::class, null) as AppConfig

        10 -> scope.get(OrderRemoteRepository::class, null) as OrderRemoteRepository

        11 -> scope.get(PushRegistrationApi::class, null) as PushRegistrationApi

        // This follows the same pattern as branch 6, but uses the `ClientSettings` qualifier. The
        // two `Callback` bindings differ only by the type used in their qualifier.
        12 -> {
            val qualifier = TypeQualifier(ClientSettings::class)
            scope.get(Callback::class, qualifier) as Callback
        }

        13 -> scope.get(HttpClient::class, null) as HttpClient

        // Like branch 4, this branch collects all `Repository` bindings and passes them to
        // `CollectionUtils.toSet`.
        14 -> CollectionUtils.toSet(scope.getAll<Repository>(Repository::class))

        15 -> scope.get(AppProvider::class, null) as AppProvider

        else -> scope.get(DeviceInfoProvider::class, null) as DeviceInfoProvider
    }
}
