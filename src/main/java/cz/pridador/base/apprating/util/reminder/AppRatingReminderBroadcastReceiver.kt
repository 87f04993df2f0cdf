/*
 * Handles each reminder broadcast by injecting its dependencies from the application's component.
 * It then reschedules the reminder, finishes it or cancels it, depending on a remote config flag
 * and the time since the stored reminder timestamp.
 */
package cz.pridador.base.apprating.util.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import appratingdata.AppRatingHelper
import appratingdata.AppRatingPrefs

import appratingdi.AppRatingComponent

import appratingreminder.AppRatingReminderCreator

import javax.inject.Inject

import remoteconfig.RemoteConfig

/**
 * Broadcast receiver for the app rating reminder. It reschedules the reminder until the rating
 * interval has elapsed, or cancels it when app rating is disabled.
 */
class AppRatingReminderBroadcastReceiver() : BroadcastReceiver() {

    @Inject
    lateinit var prefs: AppRatingPrefs

    @Inject
    lateinit var appRatingReminderCreator: AppRatingReminderCreator

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var appRatingHelper: AppRatingHelper

    override fun onReceive(context: Context, intent: Intent) {
        // The application context must implement AppRatingComponent.Factory, or this cast throws
        // before any field is injected.
        val factory = context.applicationContext as AppRatingComponent.Factory
        factory.createAppRatingComponent(factory).inject(this)
        if (remoteConfig.getBoolean("appRatingEnabled")) {
            val now = System.currentTimeMillis()
            val diff: Long = now - prefs.reminderTimestamp()
            // Example: with an interval of 1000 ms and a diff of 300 ms, the reminder is scheduled
            // again 700 ms ahead, so it fires when the full interval has passed.
            if (diff < appRatingHelper.reminderIntervalMillis()) {
                appRatingReminderCreator.scheduleReminder(context, appRatingHelper.reminderIntervalMillis() - diff)
            } else {
                appRatingHelper.onReminderElapsed()
            }
        } else {
            appRatingReminderCreator.cancelReminder(context)
            prefs.clearReminder()
        }
    }
}
