/*
 * Decodes HTTP response content with kotlinx.serialization for Ktor, choosing a serializer from
 * the requested TypeInfo. Plain conversions delegate to the Ktor converter built from the same
 * Json instance. Body decoding wraps the read in a continuation object. When a fallback tracker is
 * present, that continuation runs inside a performance trace so decoding time is recorded.
 */
package app.sync2

import app.analytics.PerformanceTracer
import app.decoding.ContentDecoder
import app.diagnostics.AnalyticsEventTracker
import io.ktor.http.ContentType
import app.mvi.ResponseFetchContinuation
import app.serial.SerialCodec
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import kotlinx.serialization.json.Json
import serializers.BundleDecoder
import app.common.util.ErrorHandler
import java.nio.charset.Charset

internal class JsonContentConverter(
    private val json: Json,
    private val fallbackTracker: CacheObserver?,
) : ContentDecoder {
    private val converter: KotlinxSerializationConverter = KotlinxSerializationConverter(json)

    override suspend fun decode(
        content: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any,
    ): Any? {
        return converter.decode(content, charset, typeInfo, value)
    }

    override suspend fun decodeBody(
        charset: Charset,
        typeInfo: TypeInfo,
        body: ByteReadChannel,
    ): Any? {
        // Only the contextual or class serializer branch is wrapped as nullable; for a type such
        // as List<User>? the type-based lookup receives the full KType instead.
        val isNullableInner = typeInfo.kotlinType?.isMarkedNullable ?: false
        // Generic types resolve through the full type; otherwise contextual lookup, then the class serializer
        val serializer: SerialCodec =
            typeInfo.kotlinType
                ?.takeIf { it.arguments.isNotEmpty() }
                ?.let { BundleDecoder.serializerForType(json.serializersModule, it) }
                ?: (
                    json.serializersModule.contextualSerializer(typeInfo.type, emptyList())
                        ?: BundleDecoder.serializerForClass(typeInfo.type)
                    ).let { if (isNullableInner) ErrorHandler.nullable(it) else it }
        // The continuation is built once and invoked in exactly one of the two branches, so the
        // body is decoded once whether or not it is traced.
        val continuation =
            ResponseFetchContinuation(
                1,
                this,
                body,
                serializer,
                null,
            )
        val tracker = fallbackTracker
        if (tracker != null) {
            // The tracker must be an AnalyticsParsingTracker whose provider is an
            // AnalyticsEventTracker; otherwise these casts throw.
            val analyticsApi =
                (tracker as AnalyticsParsingTracker).analyticsApiProvider as AnalyticsEventTracker
            // Decoding is measured as the "parsing_time" trace
            return (analyticsApi.analytics.performance as PerformanceTracer)
                .trace("parsing_time", emptyList()) {
                    continuation()
                }
        }
        return continuation()
    }
}
