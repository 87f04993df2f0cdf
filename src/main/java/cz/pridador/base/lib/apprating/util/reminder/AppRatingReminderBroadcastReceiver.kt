/*
 * Broadcast receiver for app rating reminders: when remote config enables rating, it either
 * reschedules itself until two weeks have passed since the stored last error time or marks the
 * rating as due and clears reminder state; otherwise it cancels the reminder.
 */
package cz.pridador.base.lib.apprating.util.reminder

import remoteconfig.RemoteConfig
import ratinghelper.AppRatingHelper
import ratinghelper.AppRatingPreferences
import ratinghelper.AppRatingState
import reminder.AppRatingReminderCreator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cz.pridador.eshop.app.AlzaEshopApplication
import cz.pridador.eshop.app.di.AppComponentFactory
import javax.inject.Inject
import kotlinx.datetime.Clock
import annotations.GeneratedSerializerAnnotation

// Two weeks in milliseconds.
private const val TIME_BETWEEN_REPEAT = 1209600000L

@GeneratedSerializerAnnotation
class AppRatingReminderBroadcastReceiver: BroadcastReceiver() {

    @Inject
    lateinit var prefs: AppRatingPreferences

    @Inject
    lateinit var appRatingReminderCreator: AppRatingReminderCreator

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var appRatingHelper: AppRatingHelper

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as AppComponentFactory).appComponent().inject(this)
        // Injection on the line above must run first, because reading any lateinit field before it
        // throws.
        if (remoteConfig.appRatingEnabled) {
            val currentTime = Clock.System.now().toEpochMilliseconds()
            val lastErrorTime = prefs.getLastErrorTime()
            val lastErrorTimeTimeDiff = currentTime - lastErrorTime
            if (lastErrorTimeTimeDiff < TIME_BETWEEN_REPEAT) {
                // Example: with the last error three days ago, the diff is 259200000 and the
                // reminder is set 950400000 ms ahead. A stored time in the future gives a negative
                // diff and a delay longer than two weeks.
                appRatingReminderCreator.createReminder(millis = TIME_BETWEEN_REPEAT - lastErrorTimeTimeDiff)
            } else {
                // Once the interval has passed, the rating is marked to show and the counters, the
                // monthly first-launch flag and the reminder are cleared.
                appRatingHelper.setState(state = AppRatingState.TO_SHOW)
                appRatingHelper.reset()
                appRatingHelper.resetAppFirstLaunchedInMonthTemporary()
                appRatingHelper.removeReminder()
            }
        } else {
            // With rating disabled, the pending reminder is cancelled and the stored rating state
            // is reset.
            appRatingReminderCreator.cancel()
            prefs.resetState()
        }
    }
}
