package bundleutils

import android.os.Bundle

/**
 * The value a navigation entry stored under [key] of the fragment arguments (as [putEncoded] and
 * the entries' newInstance write it); fails when there is none, since the fragment cannot build
 * its first intent without it.
 */
inline fun <reified T : Any> Bundle.requireBundleEntry(key: String): T =
    requireNotNull(get<T>(key)) { "No argument under the key $key" }
