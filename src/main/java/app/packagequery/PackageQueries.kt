/*
 * Static helpers that read Parcelable values from a Bundle through BundleCompat and list the
 * activities that resolve an intent, choosing the PackageManager overload by SDK level.
 */
package app.packagequery

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

object PackageQueries {
    @JvmStatic
    fun getParcelableCompat(key: String, bundle: Bundle): Any? {
        // Always reads the value as Parcelable, whatever the key holds.
        return BundleCompat.getParcelable(bundle, key, Parcelable::class.java)
    }

    /**
     * Extension form that passes the element class to BundleCompat and returns its nullable list
     * as is.
     */
    @JvmStatic
    fun <T> Bundle.getParcelableArrayListCompat(key: String, cls: Class<T>): ArrayList<T>? {
        return BundleCompat.getParcelableArrayList(this, key, cls)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun queryActivities(intent: Intent, packageManager: PackageManager): MutableList<ResolveInfo> {
        // On API 33 and up the flag goes in ResolveInfoFlags as a long; older levels take the int
        // overload.
        val flags = PackageManager.MATCH_DEFAULT_ONLY
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
        } else {
            packageManager.queryIntentActivities(intent, flags)
        }
    }
}
