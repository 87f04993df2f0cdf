package org.bouncycastle.pqc.crypto.xmss

import android.os.Bundle
import app.version.BundleConverter

/**
 * Static helpers that the compiled callers reach under this name. Only the one whose behaviour the
 * callers show is here.
 */
@Suppress("ClassName")
object a_2 {

    /**
     * Puts [value] into [bundle] under [key] as a nested bundle, written by [converter] with the
     * serializer of [type]: the compiled form of
     * `bundle.putBundle(key, converter.encodeToBundle(value, type.kotlin))`, which the navigation
     * entries use to hand their params to the fragment arguments (read back with getBundle(key)).
     */
    @JvmStatic
    fun t(type: Class<*>, converter: BundleConverter, value: Any?, bundle: Bundle, key: String) {
        bundle.putBundle(key, converter.encodeToBundle(value, type.kotlin))
    }
}
