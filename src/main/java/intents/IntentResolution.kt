package intents

import android.content.Intent
import android.content.pm.PackageManager

/**
 * True when some installed activity can handle the intent, so starting it will not throw.
 * Checked the way the app's other commands do it (MapAppCommand): a non-empty activity query.
 */
fun Intent.isResolvable(packageManager: PackageManager): Boolean =
    packageManager.queryIntentActivities(this, 0).isNotEmpty()
