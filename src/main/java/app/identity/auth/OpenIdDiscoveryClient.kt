/*
 * Fetches OpenID discovery documents and JSON Web Key sets per authorization URL, and keeps up to
 * five results of each in LRU caches. Each fetch method holds its own mutex across the cache check
 * and the network call. Concurrent callers wait, then read the cached value instead of refetching,
 * but fetches for different URLs are also serialised.
 */
package app.identity.auth

import androidx.collection.LruCache
import app.cache.Supplier2
import app.fetch2.AuthServiceClient
import app.identity.auth.OpenIdConfiguration
import cz.pridador.base.lib.identity.model.auth.response.Jwk
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.appendPathSegments
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class OpenIdDiscoveryClient(
    private val discoveryApiProvider: Supplier2,
) {

    private val discoveryMutex = Mutex()
    private val jwksMutex = Mutex()

    private val configurationCache = LruCache<Url, OpenIdConfiguration>(
        maxSize = 5
    )
    private val jwksCache = LruCache<Url, List<Jwk>>( maxSize = 5 )

    suspend fun fetchConfiguration(
        authUri: Url,
    ): OpenIdConfiguration? {
        discoveryMutex.withLock {
            configurationCache[authUri]?.let { return it }
            val api = discoveryApiProvider.get() as AuthServiceClient
            return api.getAuthorizationServiceConfiguration(
                url = URLBuilder(authUri).apply {
                    // Appends the well-known discovery path after authUri's existing segments,
                    // while the cache key stays the unmodified authUri.
                    appendPathSegments(".well-known/openid-configuration")
                }.build(),
            ).also { configurationCache.put(authUri, it) }
        }
    }

    suspend fun fetchJwks(authUri: Url): List<Jwk>? {
        jwksMutex.withLock {
            jwksCache[authUri]?.let { return it }
            val api = discoveryApiProvider.get() as AuthServiceClient
            // Unlike fetchConfiguration, the key set is requested from authUri as given, with no
            // path appended.
            return api.getJwkSet(
                url = authUri,
            ).keys
                .also { jwksCache.put(authUri, it) }
        }
    }
}
