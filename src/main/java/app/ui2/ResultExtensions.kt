/*
 * Writes a nullable string or boolean into a JSON builder as a primitive, and maps the data of a
 * DataHolder into a new SuccessResult.
 */
package app.ui2

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import app.mvi.DataHolder
import app.mvi.SuccessResult

object ResultExtensions {

    @JvmStatic
    fun JsonObjectBuilder.putStringValue(key: String, value: String?): JsonElement? =
        put(key, JsonPrimitive(value))

    @JvmStatic
    fun putTwoFactorEnabled(builder: JsonObjectBuilder, enabled: Boolean?) {
        builder.put("2faEnabled", JsonPrimitive(enabled))
    }

    @JvmStatic
    fun DataHolder<*>.mapValue(transform: (Any) -> Any): DataHolder<*> {
        val value = data
        // A holder with null data, whatever its type, is returned unchanged.
        return if (value != null) SuccessResult(transform(value)) else this
    }
}
