/*
 * Holds a PackageManager together with an AppUpdateCallback for package queries.
 */
package app.packagequery

import android.content.pm.PackageManager
import x20.AppUpdateCallback

class PackageContext(
    val packageManager: PackageManager,
    val setupApiProvider: AppUpdateCallback,
)
