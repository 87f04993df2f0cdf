package bundlecodec

import android.os.Bundle
import app.version.BundleConverter
import kotlin.reflect.KClass

/** Serializes [value] of type [kClass] into a new bundle through [converter]. */
fun encodeToBundle(converter: BundleConverter, value: Any?, kClass: KClass<*>, flags: Int = 0): Bundle =
    converter.encodeToBundle(value, kClass, flags)

/** Reads back a value of type [kClass] that [encodeToBundle] stored in [bundle]. */
fun <T : Any> decodeFromBundle(converter: BundleConverter, bundle: Bundle, kClass: KClass<T>, flags: Int = 0): T =
    converter.decodeFromBundle(bundle, kClass, flags)

/**
 * The same bundle functions as one object, for callers that name them through it (Java included).
 */
object BundleDecoder {

    @JvmStatic
    @JvmOverloads
    fun encodeToBundle(converter: BundleConverter, value: Any?, kClass: KClass<*>, flags: Int = 0): Bundle =
        converter.encodeToBundle(value, kClass, flags)

    @JvmStatic
    @JvmOverloads
    fun encode(converter: BundleConverter, value: Any?, kClass: KClass<*>, flags: Int = 0): Bundle =
        converter.encodeToBundle(value, kClass, flags)

    @JvmStatic
    @JvmOverloads
    fun <T : Any> decodeFromBundle(converter: BundleConverter, bundle: Bundle, kClass: KClass<T>, flags: Int = 0): T =
        converter.decodeFromBundle(bundle, kClass, flags)

    @JvmStatic
    @JvmOverloads
    fun <T : Any> decode(converter: BundleConverter, bundle: Bundle, kClass: KClass<T>, flags: Int = 0): T =
        converter.decodeFromBundle(bundle, kClass, flags)
}

/** The same object under the name some callers use. */
typealias BundleCodec = BundleDecoder
