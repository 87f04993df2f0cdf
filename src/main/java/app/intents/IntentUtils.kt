package app.intents

import android.content.Context
import android.content.Intent

/** Checks on intents made before they are sent. */
object IntentUtils {

    /** Whether some activity installed on the device can handle [intent]. */
    fun canHandle(context: Context, intent: Intent): Boolean =
        context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
}
