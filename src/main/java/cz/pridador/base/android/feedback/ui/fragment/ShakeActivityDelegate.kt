/*
 * Opens the general feedback screen when the device is shaken, as a delegate attached to a
 * DelegateActivity. onCreate sets up the sensor only when both the local preference and the remote
 * flag allow feedback. onResume and onPause then register and unregister the shake listener, so it
 * listens only while the activity is in the foreground.
 */
package cz.pridador.base.android.feedback.ui.fragment

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import androidx.annotation.Keep
import app.ui.base.ActivityDelegate
import app.ui.base.DelegateActivity
import cz.pridador.base.android.feedback.ui.activity.FeedbackActivity
import cz.pridador.base.feedback.model.data.FeedbackParams
import org.koin.core.context.GlobalContext
import remoteconfig.RemoteConfig
import app.feedback3.FeedbackSettings
import shake.ShakeDetector
import app.util.createFeedbackIntent

@Keep
class ShakeActivityDelegate(
    private val activity: DelegateActivity
) : ActivityDelegate() {

    private val featureToggles: RemoteConfig by lazy { GlobalContext.get().get<RemoteConfig>() }
    /**
     * Resolved from Koin's global container on first access in onCreate, so Koin must be started
     * before any hosting activity is created.
     */
    private val settings: FeedbackSettings by lazy { GlobalContext.get().get<FeedbackSettings>() }

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private lateinit var shakeDetector: ShakeDetector

    override fun onCreate(savedInstanceState: Bundle?) {
        val feedbackSettings = settings as FeedbackSettings
        // A missing preference key counts as enabled; feedback is active only when the preference
        // and the remote flag are both true.
        if (!feedbackSettings.preferences.prefs.getBoolean("isFeedbackEnabled", true) ||
            !feedbackSettings.remoteConfig.isEnabled("feedbackEnabled")
        ) return
        // sensorManager stays null when feedback is disabled, so the safe calls in onResume and
        // onPause never touch the uninitialized shakeDetector.
        sensorManager = activity.getSystemService(SensorManager::class.java)
        sensorManager?.run {
            // Returns null on devices without an accelerometer; onResume then registers nothing.
            sensor = getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            shakeDetector = ShakeDetector {
                // Every detected shake starts a new feedback activity with the GeneralFeedback
                // params.
                activity.startActivity(createFeedbackIntent(activity, FeedbackParams.GeneralFeedback))
            }
        }

    }

    override fun onResume() {
        // Listening resumes at the normal sensor rate each time the activity returns to the
        // foreground.
        sensor?.let { sensor ->
            sensorManager?.registerListener(shakeDetector, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onPause() {
        sensorManager?.unregisterListener(shakeDetector)
    }
}
