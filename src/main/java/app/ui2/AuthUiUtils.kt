/*
 * Shows a relative time for an instant that updates once a second, and finds a browser package for
 * the sign-in activity. DateTimeDisplay recomputes a TimeDiff on every tick inside a coroutine and
 * passes it to the shared renderer. findCustomTabsPackage resolves the default handler for a web
 * intent, then checks that this package also exposes the Custom Tabs service.
 */
package app.ui2

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import components.TimeDiff
import cz.pridador.base.android.identity.ui.activity.AuthLaunchingActivity
import datetimeui.defaultDateTimeRenderer
import kotlinx.coroutines.delay
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
@Composable
internal fun DateTimeDisplay(dateTime: Instant) {
    // Stays null until the effect's first iteration, so the first frame draws nothing.
    var diff by remember { mutableStateOf<TimeDiff?>(null) }
    // Keyed on dateTime, the loop restarts whenever dateTime changes; it ends when
    // the composable leaves.
    LaunchedEffect(dateTime) {
        while (true) {
            val now = Clock.System.now()

            // now minus dateTime is positive when dateTime lies in the past.
            diff = TimeDiff(dateTime, now, now - dateTime)

            delay(1.seconds)
        }
    }

    diff?.also {
        defaultDateTimeRenderer.Render(it.dateTime, it.now, it.diff)
    }
}

// Returns the default browser's package if it also offers the Custom Tabs service
internal fun AuthLaunchingActivity.findCustomTabsPackage(): String? {
    val pm = packageManager

    // Holds at most one entry, the default handler, because only one resolution is added.
    val activities: MutableList<ResolveInfo?> = ArrayList()
    val browserIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("http://")
    )

    val defaultViewHandlerInfo =
        pm.resolveActivity(browserIntent, 0)
    if (defaultViewHandlerInfo != null) {
        activities += defaultViewHandlerInfo
    }

    val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
    for (info in activities) {
        // setPackage limits the service lookup to the candidate's own package.
        serviceIntent.setPackage(info!!.activityInfo.packageName)
        if (pm.resolveService(serviceIntent, 0) != null) {
            return info.activityInfo.packageName
        }
    }
    return null
}
