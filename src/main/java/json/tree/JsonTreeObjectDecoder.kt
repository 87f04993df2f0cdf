/*
 * Builds a JsonObject from elements that arrive in pairs. The first element of each pair is taken
 * as the key and the next as its value, stored in the inherited content map.
 */
package json.tree

import app.ui2.JsonKeyErrors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class JsonTreeObjectDecoder(
    json: Json,
    nodeConsumer: (JsonElement) -> Unit,
    discriminator: Int
) : AuthorizationStateHolder(json, nodeConsumer, discriminator) {

    private var expectingKey = true
    private lateinit var tag: String

    override fun currentObject(): JsonElement = JsonObject(content as LinkedHashMap<String, JsonElement>)

    override fun putElement(key: String, element: JsonElement) {
        // Keys must be primitives, and their content string becomes the tag, so a number 5 becomes
        // the key "5". Objects and arrays used as keys throw an invalid-key error.
        if (expectingKey) {
            if (element is JsonPrimitive) {
                tag = element.content
                expectingKey = false
            } else if (element is JsonObject) {
                throw JsonKeyErrors.invalidKeyKind(JsonObject.serializer().descriptor)
            } else if (element is JsonArray) {
                throw JsonKeyErrors.invalidKeyKind(JsonArray.serializer().descriptor)
            } else {
                throw NoWhenBranchMatchedException()
            }
        } else {
            val map = content as LinkedHashMap<String, JsonElement>
            // The LinkedHashMap keeps insertion order, and a repeated key overwrites the earlier
            // value in its original position.
            map[tag] = element
            expectingKey = true
        }
    }
}
