/*
 * Shared engine constants: a coroutine name for call contexts, and an attribute key that stores
 * the client configuration, typed through reflection when reflection works at runtime.
 */
package engine

import kotlinx.coroutines.CoroutineName
import io.ktor.client.HttpClientConfig
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

internal val callContext = CoroutineName("call-context")

internal val clientConfig: AttributeKey<HttpClientConfig<*>> = AttributeKey(
    "client-config",
    TypeInfo(
        HttpClientConfig::class,
        try {
            typeOf<HttpClientConfig<*>>()
        } catch (e: Throwable) {
            null
        },
    ),
)
