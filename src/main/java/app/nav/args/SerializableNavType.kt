/*
 * Lets a kotlinx.serialization serializer carry a value of any type as a navigation argument.
 * Bundle reads and writes go through the bundleio helpers with the same serializer. String
 * arguments are decoded as JSON by the default Json instance.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavType
import bundleio.readFromBundle
import bundleio.writeToBundle
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class SerializableNavType(
    private val serializer: KSerializer<*>,
    isNullableAllowed: Boolean
) : NavType<Any>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): Any? {
        return readFromBundle(bundle, key, serializer as DeserializationStrategy<Any>)
    }

    /**
     * The string must be JSON for the serializer's type, and malformed text makes decodeFromString
     * throw.
     */
    override fun parseValue(value: String): Any {
        return Json.decodeFromString(serializer as DeserializationStrategy<Any>, value)
    }

    override fun put(bundle: Bundle, key: String, value: Any) {
        writeToBundle(bundle, key, value, serializer)
    }
}
