package org.bouncycastle.pqc.crypto.xmss

import android.os.Bundle
import app.cache.ArgumentWrapper
import app.version.BundleConverter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Encodes a navigation entry's params: into the fragment arguments as a nested bundle, or into the
 * route arguments as JSON text.
 */
object NavParamsCodec {

    /**
     * Puts [value] into [bundle] under [key] as a nested bundle, written by [converter] with the
     * serializer of [type]: the compiled form of
     * `bundle.putBundle(key, converter.encodeToBundle(value, type.kotlin))`, which the navigation
     * entries use to hand their params to the fragment arguments (read back with getBundle(key)).
     */
    @JvmStatic
    fun putEncodedBundle(type: Class<*>, converter: BundleConverter, value: Any?, bundle: Bundle, key: String) {
        bundle.putBundle(key, converter.encodeToBundle(value, type.kotlin))
    }

    /**
     * The route arguments for [value]: its JSON text from [json] and [serializer], made safe for a
     * path segment, as the single argument. A null value gives no argument, so the destination
     * reads its params as absent.
     */
    @JvmStatic
    fun <T : Any> routeArguments(json: Json, serializer: KSerializer<T>, value: T?): List<String> =
        if (value != null) listOf(ArgumentWrapper.wrap(json.encodeToString(serializer, value))) else emptyList()
}
