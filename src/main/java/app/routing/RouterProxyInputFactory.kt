/*
 * Turns a launching Intent into one RouterProxyInputs case for routing. It reads redirect extras,
 * a JSON notification payload and app-open details separately, then returns the first one present
 * in this order: redirect, notification, app-open, otherwise NoArgs. Extra reads that throw become
 * null, and notification decode failures are logged.
 */
package app.routing

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.deeplink.ParcelableEntryList
import app.content.ContentFactories
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.notification.api.model.data.NotificationData
import cz.pridador.base.lib.setup.model.data.quadezo.RouterProxyData
import cz.pridador.base.lib.setup.model.data.quadezo.input.OpenAppAnalyticsData
import cz.pridador.base.lib.setup.model.data.quadezo.input.RouterProxyInputs
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import app.eventlog.EventLogHelper
import kotlinx.serialization.json.Json

class RouterProxyInputFactory(
    val logEventLogHelper: EventLogHelper,
) {

    fun createInputs(intent: Intent?, appActionHolder: FragmentActivity): RouterProxyInputs {
        // runCatching turns a failed parcel read into null, so a bad extra falls through to the
        // next source.
        val entryList = runCatching {
            intent?.extras?.getParcelable<ParcelableEntryList>("StackScreens")
        }.getOrNull()

        val contentFactories = runCatching {
            intent?.extras?.getParcelable<ContentFactories>("ContentFactories")
        }.getOrNull()

        // Stack screens take precedence over content factories when both extras are present.
        val redirectParams = when {
            entryList != null -> {
                RedirectParams.StackScreensParams(entryList)
            }

            contentFactories != null -> {
                RedirectParams.ContentFactoriesParams(contentFactories)
            }

            else -> null
        }

        // A missing extra gives null without logging, and only a thrown decode error is logged as
        // a start-activity error.
        val notificationData = try {
            intent?.getStringExtra("NotificationData")
                ?.let { Json.decodeFromString<NotificationData>(NotificationData.serializer(), it) }
        } catch (e: Exception) {
            logEventLogHelper.logError(
                EventLogParams.Severity.ERROR,
                EventLogParams.ErrorType.GENERAL_START_ACTIVITY,
                e,
            )
            null
        }

        val appOpenData = intent?.let {
            val manager = appActionHolder.packageManager
            // The copy drops the default category and the explicit component, so
            // queryIntentActivities lists every activity matching the action and data rather than
            // only the set target.
            val intentForQuery = Intent(intent).also {
                it.removeCategory(Intent.CATEGORY_DEFAULT)
                it.component = null
            }
            val filteredApps = manager.queryIntentActivities(intentForQuery, 0)
            val classNameForDebug = appActionHolder::class.java.name

            // Analytics data is kept only for ACTION_VIEW intents that carry a URI, and the
            // referrer is read from EXTRA_REFERRER when present.
            val openData = if (intent.data != null && intent.action == Intent.ACTION_VIEW) {
                val url = intent.data.toString()
                val referrer = intent.extras?.getParcelable<Uri>(Intent.EXTRA_REFERRER)?.toString()
                OpenAppAnalyticsData(url, referrer)
            } else {
                null
            }

            RouterProxyData(
                it,
                filteredApps,
                classNameForDebug,
                openData,
            )
        }

        // appOpenData exists for any non-null intent, so NoArgs is returned only when the intent
        // itself is null.
        return when {
            redirectParams != null -> {
                RouterProxyInputs.Redirect(redirectParams)
            }

            notificationData != null -> {
                RouterProxyInputs.Notification(notificationData)
            }

            appOpenData != null -> {
                RouterProxyInputs.AppOpenData(appOpenData)
            }

            else -> {
                RouterProxyInputs.NoArgs
            }
        }
    }
}
