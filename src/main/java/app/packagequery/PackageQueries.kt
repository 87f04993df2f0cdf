package app.packagequery

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

object PackageQueries {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getParcelableCompat(key: String, bundle: Bundle): Any? {
        // Always reads the value as Parcelable, whatever the key holds.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, Parcelable::class.java)
        } else {
            bundle.getParcelable<Parcelable>(key)
        }
    }

    @JvmStatic
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun <T> Bundle.getParcelableArrayListCompat(key: String, cls: Class<T>): ArrayList<T>? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.getParcelableArrayList<T>(key, cls)
        } else {
            this.getParcelableArrayList<Parcelable>(key) as ArrayList<T>?
        }
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun queryActivities(intent: Intent, packageManager: PackageManager): MutableList<ResolveInfo> {
        // Only activities matching the default category are returned.
        val flags = PackageManager.MATCH_DEFAULT_ONLY
        // From TIRAMISU on, flags go through ResolveInfoFlags; older versions take the plain int.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
        } else {
            packageManager.queryIntentActivities(intent, flags)
        }
    }
}
