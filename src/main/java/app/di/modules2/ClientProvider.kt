/*
 * Resolves one value from a Koin scope per selector, acting as a zero-argument function so other
 * definitions can defer their lookups. Selectors 0, 1 and 2 build the Api, ApiSvc and LogApi
 * clients. Each takes the NoInterceptors HttpClient and wraps it with feature flags, using a
 * nested ClientProvider that yields the matching server (3, 5 or 4). It then adds the
 * AllInterceptors list. Selectors 3 to 12 return a server or a single scoped dependency, and any
 * other selector returns bottom bar items chosen by a remote flag.
 */
package app.di.modules2

import app.remoteconfig.filter.FeatureFlags
import remoteconfig.RemoteConfig
import app.navigation9.AnalyticsApiProvider
import app.router.auth.UserRepository
import clientutils.ResultUtils
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.base.api.bottom.api.BottomBarItemSet
import cz.pridador.base.api.bottom.api.getBottomBarItems
import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import org.koin.core.qualifier.named
import org.koin.core.qualifier.qualifier
import serverconfig.ServerConfigRepository
import featureflag.FeatureFlagRepository
import io.ktor.client.HttpClient
import app.action.routing.HttpLogger
import app.inbox3.InboxManager
import org.koin.core.scope.Scope
import interceptors.InterceptorList
import app.country.LanguageProvider
import logapi.LogApiInterceptor
import app.util2.getApiServer
import app.util2.getApiSvcServer
import app.util2.getLogApiServer
import flow.state.StateHolder
import app.ui.message.CacheStore

/**
 * The selector is fixed at construction, so one instance always yields the same kind of value;
 * each invoke repeats the scope lookups instead of keeping an earlier result.
 */
class ClientProvider(val scope: Scope, val selector: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val qualifier = named("NoInterceptors")
                val scope = this.scope
                val baseClient = scope.get(HttpClient::class, qualifier) as HttpClient
                // A registered ClientCustomizer is not a supported type here
                if (scope.getOrNull(ClientCustomizer::class, null) != null) {
                    throw ClassCastException()
                }
                // The nested ClientProvider is passed as a function, so the server lookup of
                // selector 3 runs only when withFeatureFlags calls it, not while this client is
                // being built.
                val client = ResultUtils.withFeatureFlags(
                    baseClient,
                    scope.get(FeatureFlagRepository::class, null) as FeatureFlagRepository,
                    ClientProvider(scope, 3)
                )
                val allQualifier = named("AllInterceptors")
                // Interceptors are applied last, on top of the feature flag wrapper rather than to
                // the bare NoInterceptors client.
                return ResultUtils.withInterceptors(client, scope.get(InterceptorList::class, allQualifier) as InterceptorList)
            }
            1 -> {
                val qualifier = named("NoInterceptors")
                val scope = this.scope
                val baseClient = scope.get(HttpClient::class, qualifier) as HttpClient
                // A registered ClientCustomizer is not a supported type here
                if (scope.getOrNull(ClientCustomizer::class, null) != null) {
                    throw ClassCastException()
                }
                // Same steps as selector 0, except that the feature flag wrapper gets the ApiSvc
                // server through selector 5.
                val client = ResultUtils.withFeatureFlags(
                    baseClient,
                    scope.get(FeatureFlagRepository::class, null) as FeatureFlagRepository,
                    ClientProvider(scope, 5)
                )
                val allQualifier = named("AllInterceptors")
                return ResultUtils.withInterceptors(client, scope.get(InterceptorList::class, allQualifier) as InterceptorList)
            }
            2 -> {
                val qualifier = named("NoInterceptors")
                val scope = this.scope
                val baseClient = scope.get(HttpClient::class, qualifier) as HttpClient
                // A registered ClientCustomizer is not a supported type here
                if (scope.getOrNull(ClientCustomizer::class, null) != null) {
                    throw ClassCastException()
                }
                // The LogApi client's feature flag wrapper gets its server through selector 4.
                val client = ResultUtils.withFeatureFlags(
                    baseClient,
                    scope.get(FeatureFlagRepository::class, null) as FeatureFlagRepository,
                    ClientProvider(scope, 4)
                )
                val allQualifier = named("AllInterceptors")
                val allInterceptors = scope.get(InterceptorList::class, allQualifier) as Iterable<*>
                // The log client must not run the log API interceptor itself
                val kept = ArrayList<KtorInterceptor>()
                for (item in allInterceptors) {
                    // Every list element is cast to KtorInterceptor, so a non-interceptor entry
                    // throws ClassCastException; order is kept, so a list of A, LogApiInterceptor,
                    // B becomes A, B.
                    val interceptor = item as KtorInterceptor
                    if (interceptor !is LogApiInterceptor) {
                        kept.add(interceptor)
                    }
                }
                return ResultUtils.withInterceptors(client, InterceptorList(kept))
            }
            // Selectors 3 to 5 each derive one server from the ServerConfigRepository; they feed
            // the feature flag wrappers of selectors 0, 2 and 1 respectively.
            3 -> return getApiServer(scope.get(ServerConfigRepository::class, null) as ServerConfigRepository)
            4 -> return getLogApiServer(scope.get(ServerConfigRepository::class, null) as ServerConfigRepository)
            5 -> return getApiSvcServer(scope.get(ServerConfigRepository::class, null) as ServerConfigRepository)
            // Selectors 6 to 12 return the scoped instance of a single type, with nothing built or
            // wrapped.
            6 -> return scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
            7 -> return scope.get(InboxManager::class, null) as InboxManager
            8 -> return scope.get(CacheStore::class, null) as CacheStore
            9 -> return scope.get(StateHolder::class, null) as StateHolder
            10 -> return scope.get(HttpLogger::class, null) as HttpLogger
            11 -> return scope.get(LanguageProvider::class, null) as LanguageProvider
            12 -> return scope.get(UserRepository::class, null) as UserRepository
            else -> {
                // Any selector outside 0 to 12, negative ones included, ends up in this branch.
                val scope = this.scope
                val remoteConfig = scope.get(RemoteConfig::class, null) as RemoteConfig
                val personalizedItems: Set<BottomBarItem> =
                    scope.getBottomBarItems(BottomBarItemSet.PersonalizedHomeScreen.qualifier)
                // Both item sets are resolved before the flag is read, so both must be resolvable
                // in the scope even though only one of them is returned.
                val defaultItems = scope.getBottomBarItems()
                // The RemoteConfig must also be a FeatureFlags or this cast throws; when
                // isPersonalizedHomeScreenEnabled is off the default items are returned, otherwise
                // the personalized set.
                return if (!(remoteConfig as FeatureFlags).isEnabled("isPersonalizedHomeScreenEnabled")) defaultItems else personalizedItems
            }
        }
    }
}
