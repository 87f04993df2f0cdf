package app.json2

import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.http.ContentType
import io.ktor.serialization.Configuration
import kotlinx.serialization.json.Json

/**
 * Copies the Json.Default settings, but also writes properties that still hold their default
 * value.
 */
private val DefaultJson: Json = Json(Json.Default) {
    encodeDefaults = true
}

/**
 * Registers a JSON converter backed by the custom configured [json] object.
 */
public fun Configuration.json(json: Json) {
    // The converter is registered for the application/json content type and uses the given json
    // configuration.
    register(
        contentType = ContentType.Application.Json,
        converter = KotlinxSerializationConverter(json),
    )
}
