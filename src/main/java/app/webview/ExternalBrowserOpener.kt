/*
 * Picks an external app to open a URL and returns a VIEW intent, or null. It first checks that
 * something handles a plain http VIEW intent. It then tries the default handler, then installed
 * packages whose names look like browsers, and then the first listed handler. If none has a launch
 * intent, or the URL is empty, a trace-level event is logged and null is returned.
 */
package app.webview

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import app.eventlog.EventLogHelper
import app.eventlog2.ErrorLogger
import cz.pridador.base.api.log.event.api.model.EventLogParams
import io.ktor.http.Url

class ExternalBrowserOpener(private val eventLogHelper: EventLogHelper, private val packageManager: PackageManager) {
    fun findBrowserIntent(url: String): Intent? {
        // The probe uses a bare http URI, so the choice depends on the installed handlers and not
        // on the target URL.
        val intent = Intent("android.intent.action.VIEW", Uri.parse("http://"))
        if (intent.resolveActivity(packageManager) != null) {
            if (url.length > 0) {
                // resolveActivity above returned a component, so a null here throws
                // IllegalArgumentException and does not fall through.
                val resolveActivity: ResolveInfo = requireNotNull(
                    packageManager.resolveActivity(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                )
                val activityInfo: ActivityInfo = resolveActivity.activityInfo
                val packageName: String = activityInfo.packageName
                // The default handler's launch intent is only a check that the package can be
                // launched; the intent returned instead targets the resolved activity directly.
                if (Companion.buildPackageIntent(
                        packageManager,
                        packageName,
                        url
                    ) != null
                ) {
                    val intent2 = Intent()
                    intent2.action = "android.intent.action.VIEW"
                    intent2.component = ComponentName(
                        activityInfo.applicationInfo.packageName,
                        activityInfo.name
                    )
                    // Url parses the string and serializes it again, so a malformed URL throws
                    // here and does not lead to a null return.
                    intent2.data = Uri.parse(Url(url).toString())
                    return intent2
                }
                val queryIntentActivities: MutableList<ResolveInfo> =
                    packageManager.queryIntentActivities(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                val size: Int = queryIntentActivities.size
                for (i in 0 until size) {
                    val packageName2: String =
                        queryIntentActivities.get(i).activityInfo.packageName
                    // This is a substring match on the package name, so any package containing
                    // "browser" qualifies. The first match in query order that has a launch intent
                    // wins.
                    if (packageName2.contains("chrome") || packageName2.contains("firefox") || packageName2.contains(
                            "opera"
                        ) || packageName2.contains("browser")
                    ) {
                        val buildPackageIntent: Intent? = Companion.buildPackageIntent(
                            packageManager,
                            packageName2,
                            url
                        )
                        if (buildPackageIntent != null) {
                            return buildPackageIntent
                        }
                    }
                }
                // Fallback: the first resolved handler, whatever its name, provided it has a
                // launch intent.
                if (queryIntentActivities.size > 0) {
                    val buildPackageIntent2: Intent? = Companion.buildPackageIntent(
                        packageManager, queryIntentActivities.get(0).activityInfo.packageName, url
                    )
                    if (buildPackageIntent2 != null) {
                        return buildPackageIntent2
                    }
                }
            }
        }
        val eventLogParams: EventLogParams = EventLogParams(EventLogParams.Severity.TRACE)
            .errorType(EventLogParams.ErrorType.GENERAL_NO_EXTERNAL_BROWSER)
            .stackTrace(IllegalStateException("User don't have suitable browser"))
        (eventLogHelper as ErrorLogger).log(eventLogParams)
        return null
    }

    companion object {
        fun buildPackageIntent(
            packageManager: PackageManager,
            packageName: String,
            url: String
        ): Intent? {
            // Returns null when the package has no launch intent. Otherwise that intent is reused
            // with the VIEW action and the URL as data, so it keeps its component.
            val launchIntentForPackage: Intent? = packageManager.getLaunchIntentForPackage(
                packageName
            )
            if (launchIntentForPackage != null) {
                launchIntentForPackage.action = "android.intent.action.VIEW"
                launchIntentForPackage.data = Uri.parse(Url(url).toString())
                return launchIntentForPackage
            }
            return null
        }
    }
}
