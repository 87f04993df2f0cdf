package app.nav.args

import android.os.Bundle
import androidx.navigation.NavType
import app.serial.SerialCodec
import app.serial.Serializer
import vision.detector.ComparisonHelper
import kotlinx.serialization.json.Json as d_2

/**
 * Navigation argument type that stores values through the given codec; the codec is cast to
 * Serializer<Any>, so it must be one.
 */
class SerializableNavType(
    private val serializer: SerialCodec,
    isNullableAllowed: Boolean
) : NavType<Any>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): Any? {
        return ComparisonHelper.readFromBundle(bundle, key, serializer as Serializer<Any>)
    }

    /**
     * Turns a route string argument back into a value with the same codec.
     */
    override fun parseValue(value: String): Any {
        return d_2.d.c(serializer as Serializer<Any>, value)
    }

    override fun put(bundle: Bundle, key: String, value: Any) {
        ComparisonHelper.writeToBundle(bundle, key, value, serializer)
    }
}
