package engine

import io.ktor.util.AttributeKey as HeaderKey
import io.ktor.client.engine.HttpClientEngineCapability as EngineCapability
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.plugins.HttpTimeoutCapability as DefaultEngineCapability
import kotlin.reflect.typeOf

internal val EngineCapabilitiesKey: HeaderKey<MutableMap<EngineCapability<*>, Any>> = HeaderKey(
    "EngineCapabilities",
    TypeInfo(
        MutableMap::class,
        try {
            // typeOf can throw on platforms without full reflection; the key then carries a null
            // type and still works by class alone.
            typeOf<MutableMap<EngineCapability<*>, Any>>()
        } catch (e: Throwable) {
            null
        },
    ),
)

/**
 * Capabilities every engine is assumed to support without declaring them.
 */
internal val DefaultCapabilities = setOf(DefaultEngineCapability)
