/*
 * Posts push notifications to Android and creates their channels. On Oreo and later,
 * showNotification first checks whether the system's channels and channel groups match the
 * registered ChannelDefinition list. It then maps the incoming channel id to a registered one
 * through resolveChannelId and builds the notification with a title, tap intent, large icon, text
 * and pre-Oreo sound settings. Older notifications sharing its collapse key are cancelled before
 * it is posted. When notifications are enabled for it and the resource carries an onStateChange
 * action, a network-bound analytics work request is enqueued. createChannelsForLocale registers
 * the groups and channels, optionally with resources for a given language.
 */
package pushnotification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import appconfig.AppConfig
import app.animation.transition.AppNavigator
import app.cache.BuildChecks.isBeforeNougat
import app.cache.BuildChecks.isBeforeOreo
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.notification.api.model.data.NotificationData
import cz.pridador.base.api.notification.api.model.data.NotificationResource
import cz.pridador.base.lib.notification.model.data.NotificationSettings
import cz.pridador.base.lib.notification.util.NotificationAnalyticsWorker
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.eshop.R
import drawableloading.DrawableLoader
import app.resources2.DrawableResources
import app.eventlog.EventLogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import notificationapi.NotificationHandler
import notificationchannelfactory.ChannelFactory
import notificationchannelgroups.ChannelGroupFactory
import notificationchannels.ChannelDefinition
import notificationchannels.VIBRATION_PATTERN
import app.notification3.WorkerHolder
import org.bouncycastle.pqc.crypto.xmss.a_2
import settingspersistence.SettingsPersistence
import app.quickorder.StateReducers
import stringresources.ResultUtils
import workmanager.WorkManagerProvider
import java.util.Locale

class NotificationPublisher(
    private val config: AppConfig,
    private val context: Context,
    private val workManagerProvider: WorkManagerProvider,
    private val notificationChannels: ArrayList<ChannelDefinition>,
    private val eventLogHelper: EventLogHelper,
    private val settingsPersistence: SettingsPersistence,
) : NotificationHandler {

    /**
     * Resolved once on first use and shared by every method here that queries or posts
     * notifications.
     */
    val notificationManager by lazy {
        context.getSystemService(NotificationManager::class.java) as NotificationManager
    }

    /**
     * Converts the navigator's app icon into a Bitmap once, on first access; the result is null
     * only when the drawable cannot be loaded.
     */
    private val appIcon by lazy {
        val resources = context.resources
        val resourceId = (config.navigator as AppNavigator).appInfo().appIcon.resId
        val drawable = DrawableLoader.load(resources, resourceId, null)?.getCurrent()
        var bitmap: Bitmap? = null

        if (drawable != null) {
            // A BitmapDrawable that already holds a bitmap is returned as is, without drawing.
            if (drawable is BitmapDrawable && drawable.bitmap != null) {
                drawable.bitmap
            } else {
                // Drawables without an intrinsic size report a non-positive width or height, which
                // createBitmap rejects, so a 1x1 bitmap is used instead.
                if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                    bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        ARGB_8888,
                    )
                } else {
                    bitmap = Bitmap.createBitmap(1, 1, ARGB_8888)
                }
                val canvas = Canvas(bitmap)
                // The bounds must cover the canvas before draw, otherwise the drawable paints into
                // its previous bounds, which may be empty.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)

                bitmap
            }
        } else {
            bitmap
        }
    }

    /**
     * Picks the channel the notification is posted to and logs each outcome under
     * GENERAL_NOTIFICATION_CHANNEL_USAGE. A registered id is returned with a TRACE entry. An
     * unregistered id falls back to "general" with an ERROR entry, and a null id falls back to
     * "general" with a WARNING.
     */
    fun resolveChannelId(notification: NotificationResource): String {
        var channelId = notification.channelId

        // The spelling callOut is rewritten, so a resource with channelId "callOut" and a
        // registered "callout" definition resolves to "callout" instead of falling back to
        // "general".
        if (channelId == "callOut") channelId = "callout"

        // Adds details about the notification and the registered channels to a log message
        val withDetails: (String) -> String = { message ->
            "$message (identifier: ${notification.identifier}, registered channels: ${notificationChannels.joinToString { it.id }})"
        }

        return if (channelId != null) {
            val channel = notificationChannels.firstOrNull { it.id == channelId }

            // True exactly when a registered definition with this id was found, since a match's id
            // equals the non-null channelId.
            if (channel?.id != null) {
                val message = "Notification {title: ${notification.title}; text: ${notification.text}} has been created with channelId:$channelId"
                eventLogHelper.log(
                    EventLogParams.Severity.TRACE,
                    EventLogParams.ErrorType.GENERAL_NOTIFICATION_CHANNEL_USAGE,
                    Exception(message),
                )

                channelId
            } else {
                val message = withDetails(
                    "Notification {title: ${notification.title}; text: ${notification.text}} has been created with channelId:$channelId that is not registered.",
                )
                eventLogHelper.log(
                    EventLogParams.Severity.ERROR,
                    EventLogParams.ErrorType.GENERAL_NOTIFICATION_CHANNEL_USAGE,
                    Exception(message),
                )
                "general"
            }
        } else {
            val message = withDetails(
                "Notification {title: ${notification.title}; text: ${notification.text}} has been created with channelId as null.",
            )
            eventLogHelper.log(
                EventLogParams.Severity.WARNING,
                EventLogParams.ErrorType.GENERAL_NOTIFICATION_CHANNEL_USAGE,
                Exception(message),
            )
            "general"
        }
    }

    /**
     * A channel counts as enabled unless its id appears in the persisted disabledChannels;
     * settings are read again on every call.
     */
    fun ChannelDefinition.isChannelEnabled(): Boolean =
        id !in (settingsPersistence.get() as NotificationSettings).disabledChannels

    /**
     * From Nougat on, the platform NotificationManager answers; before that the value is null and
     * the compat manager decides.
     */
    fun isNotificationsAllowed(): Boolean {
        val enabledOnDevice = if (!isBeforeNougat()) notificationManager.areNotificationsEnabled() else null
        return enabledOnDevice ?: NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Compares only sets of ids, so order and duplicates are ignored; true when the system has a
     * channel not registered here or lacks one that is.
     */
    fun hasChannelsChanged(): Boolean {
        val expectedChannelIds = notificationManager.notificationChannels.map { it.id }.toSet()
        return expectedChannelIds !=
            notificationChannels.map { it.id }.toSet()
    }

    override fun showNotification(
        notification: NotificationResource,
        builderCallback: StateReducers,
    ) {
        // The channels or channel groups known to the system differ from the registered ones
        if (!isBeforeOreo()) {
            // Channel groups are compared only when the channel ids already match; either mismatch
            // leads to the same a_2.E call.
            if (!hasChannelsChanged()) {
                val expectedGroupIds = notificationManager.notificationChannelGroups.map { it.id }
                    .toSet()
                // Definitions without a group contribute nothing, so a registry with no groups
                // matches a system that has none.
                val registeredGroupIds = notificationChannels
                    .mapNotNull { it.group?.id }
                    .toSet()
                if (expectedGroupIds != registeredGroupIds) {
                    a_2.E(this)
                }
            } else {
                a_2.E(this)
            }
        }

        // Resolution writes a log entry each time, and on Oreo and later it runs again for the
        // importance check below, so one notification can log twice.
        val channelId = resolveChannelId(notification)
        // Before Oreo there are no system channels, so the notification is dropped here unless its
        // resolved channel is registered and not disabled in settings. A fallback to "general" is
        // also dropped when no "general" definition exists. On Oreo and later this check is
        // skipped.
        if ((isBeforeOreo() && notificationChannels.firstOrNull { it.id == channelId }
                ?.isChannelEnabled() != true)
        ) {
            return
        }

        val builder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(DrawableResources.notificationSmallIcon.resId)
            setColor(context.getColor(R.color.green_500))
            setAutoCancel(true)
            n()

            // Without a title, the app name from the navigator is used, passed through
            // ResultUtils.getAppNameOrDefault.
            setContentTitle(
                notification.title
                    ?: ResultUtils.getAppNameOrDefault(
                        (config.navigator as AppNavigator).appInfo().appName,
                        context,
                    ),
            )
            // The collapse key also becomes the group, which the cancellation step below matches
            // against.
            notification.collapseKey?.let { setGroup(it) }

            // PendingIntent
            val identifier = notification.identifier
            val notificationData = notification.data
            // Opens the app's launch activity with CLEAR_TOP; the notification data travels as a
            // JSON string extra named "NotificationData", which is absent when data is null.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                if (notificationData != null) {
                    putExtra(
                        "NotificationData",
                        Json.encodeToString(NotificationData.serializer(), notificationData),
                    )
                }
            }
            // The identifier is the request code, so notifications with distinct identifiers get
            // distinct pending intents. FLAG_ONE_SHOT lets the intent fire once, and
            // FLAG_IMMUTABLE keeps its contents fixed.
            val pendingIntent = PendingIntent.getActivity(
                context,
                identifier,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
            )
            setContentIntent(pendingIntent)

            setContentText(notification.text)

            // Image
            setLargeIcon(
                runBlocking(Dispatchers.IO) {
                    // runBlocking holds the calling thread until getBitmap finishes on the IO
                    // dispatcher; the lazy appIcon is computed here if it has not been already.
                    getBitmap(
                        notification.photo,
                        appIcon,
                    )
                },
            )

            // BigTextStyle
            val style = NotificationCompat.BigTextStyle()
            // The text is repeated in BigTextStyle so long messages can expand instead of staying
            // on one line.
            style.bigText(notification.text)
            setStyle(style)

            // Sound|Vibrate
            if (isBeforeOreo()) {
                // Before Oreo, alerts are set per notification: a blue light 500 ms on and 500 ms
                // off, with sound and vibration only when stored settings enable them. From Oreo
                // on, the channel governs these.
                val lights = Color.BLUE
                setLights(lights, 500, 500)

                if ((settingsPersistence.get() as NotificationSettings).soundEnabled) {
                    setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                }
                if ((settingsPersistence.get() as NotificationSettings).vibrateEnabled) {
                    setVibrate(VIBRATION_PATTERN)
                }
            }
        }
        // The callback receives the fully configured builder, wrapped in WorkerHolder, before
        // build and notify run.
        builderCallback(WorkerHolder(builder))
        // Cancel old notifications with the same collapse key (no matter what Android version we have)
        val collapseKey = notification.collapseKey
        if (collapseKey != null) {
            // `in` on a String is a substring test, so key "promo" also matches a group key
            // containing "promo2"; matches are cancelled by id alone.
            val notificationsToCancel = notificationManager.activeNotifications.filter { notification ->
                collapseKey in notification.groupKey
            }
            notificationsToCancel.forEach {
                notificationManager.cancel(it.id)
            }
        }
        // Posting with the same identifier replaces any earlier notification with that id.
        notificationManager.notify(notification.identifier, builder.build())

        // On Oreo and later, the channel's importance must also differ from 0, the value of
        // IMPORTANCE_NONE. A null channelId or a channel the system lacks yields null, and null !=
        // 0, so it counts as enabled.
        val enabled = if (isBeforeNougat()) {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else if (isBeforeOreo()) {
            notificationManager.areNotificationsEnabled()
        } else {
            notificationManager.areNotificationsEnabled() && notification.channelId?.let {
                notificationManager.getNotificationChannel(resolveChannelId(notification))?.importance
            } != 0
        }

        if (enabled) {
            // Analytics work is queued only for resources carrying an onStateChange action,
            // serialized to JSON under notificationShownAppAction.
            notification.onStateChange?.let {
                try {
                    val work = OneTimeWorkRequest.Builder(NotificationAnalyticsWorker::class.java).apply {
                        setInputData(
                            Data.Builder()
                                .putString(
                                    "notificationShownAppAction",
                                    Json.encodeToString(AppAction.serializer(), it),
                                )
                                .build(),
                        )
                        k()
                        // The worker waits until a connected network is available before it runs.
                        setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build(),
                        )
                    }.build()
                    (workManagerProvider.get() as WorkManager).enqueue(work)
                } catch (exception: IllegalArgumentException) {
                    // An IllegalArgumentException while building or enqueueing the request is
                    // logged as a GENERAL_WORKER error instead of propagating out of
                    // showNotification.
                    eventLogHelper.logEvent(
                        EventLogParams(EventLogParams.Severity.ERROR)
                            .stackTrace(exception)
                            .errorType(EventLogParams.ErrorType.GENERAL_WORKER),
                        exception,
                    )
                }
            }
        }
    }

    /**
     * Does nothing before Oreo. With a language code, both factories receive a context whose
     * configuration uses that locale; with null they get the regular context.
     */
    override fun createChannelsForLocale(languageCode: String?) {
        if (!isBeforeOreo()) {
            val localizedContext = languageCode?.let { code ->
                context.applicationContext.createConfigurationContext(
                    Configuration(context.resources.configuration).apply {
                        setLocale(Locale(code))
                    },
                )
            }
            // Groups are deduplicated by id, since several channels can share one group, and all
            // groups are created before any channel.
            notificationChannels
                .mapNotNull { it.group }
                .distinctBy { it.id }
                .forEach { group ->
                    notificationManager.createNotificationChannelGroup(
                        ChannelGroupFactory.create(group, localizedContext ?: context),
                    )
                }
            notificationChannels.forEach { channel ->
                notificationManager.createNotificationChannel(
                    ChannelFactory.create(channel, localizedContext ?: context),
                )
            }
        }
    }
}
