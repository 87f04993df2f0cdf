package engine

import kotlinx.coroutines.CoroutineName as CallContextKey
import io.ktor.client.HttpClientConfig as ClientBuilder
import io.ktor.util.AttributeKey as HeaderKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

internal val callContext = CallContextKey("call-context")

internal val clientConfig: HeaderKey<ClientBuilder<*>> = HeaderKey(
    "client-config",
    TypeInfo(
        ClientBuilder::class,
        try {
            // On failure the type stays null so building the key never throws.
            typeOf<ClientBuilder<*>>()
        } catch (e: Throwable) {
            null
        },
    ),
)
