/*
 * Resolves one dependency from a Koin scope on each get() call, with the integer kind choosing the
 * type; equality and hashing use the same scope-and-kind pair, so providers work as map or set
 * keys.
 */
package app.config10

import api.remote.ApiRequestExecutor
import api.remote.NavigationApi
import api.remote.UpdateUserDataApi
import api.remote.UserDataFetcher
import app.cache.Supplier2
import app.catalog3.BranchRemoteSource
import app.catalog3.CatalogRepository
import app.country.LanguageProvider
import app.device.DeviceInfoProvider
import org.koin.core.scope.Scope
import app.remoteconfig.filter.FeatureFlags
import app.form.FormService
import countries.CountryRepository

class KoinServiceProvider(
    private val koinScope: Scope,
    private val kind: Int,
) : Supplier2 {
    override fun get(): Any =
        when (kind) {
            0 -> koinScope.get<CountryRepository>(null)
            1 -> koinScope.get<UserDataFetcher>(null)
            2 -> koinScope.get<UpdateUserDataApi>(null)
            3 -> koinScope.get<ApiRequestExecutor>(null)
            4 -> koinScope.get<NavigationApi>(null)
            5 -> koinScope.get<LanguageProvider>(null)
            // Four kinds share this branch and all return FormService.
            6, 8, 10, 12 -> koinScope.get<FormService>(null)
            7 -> koinScope.get<DeviceInfoProvider>(null)
            9 -> koinScope.get<CatalogRepository>(null)
            11 -> koinScope.get<BranchRemoteSource>(null)
            else -> koinScope.get<FeatureFlags>(null)
        }

    // Providers are equal when they resolve the same kind through the same scope.
    override fun equals(other: Any?): Boolean = other is KoinServiceProvider && other.koinScope == koinScope && other.kind == kind

    /**
     * Consistent with equals, combining the same two fields: scope hash 5 and kind 3 give 31*5+3 =
     * 158.
     */
    override fun hashCode(): Int = 31 * koinScope.hashCode() + kind
}
