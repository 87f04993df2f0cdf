/*
 * Declares the attribute key under which a mutable map of engine capabilities is stored, and the
 * default capability set, which holds only the timeout capability.
 */
package engine

import io.ktor.util.AttributeKey
import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.plugins.HttpTimeoutCapability
import kotlin.reflect.typeOf

internal val EngineCapabilitiesKey: AttributeKey<MutableMap<HttpClientEngineCapability<*>, Any>> = AttributeKey(
    "EngineCapabilities",
    TypeInfo(
        MutableMap::class,
        try {
            typeOf<MutableMap<HttpClientEngineCapability<*>, Any>>()
        } catch (e: Throwable) {
            null
        },
    ),
)

internal val DefaultCapabilities = setOf(HttpTimeoutCapability)
