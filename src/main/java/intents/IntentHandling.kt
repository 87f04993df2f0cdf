package intents

import android.content.Context
import android.content.Intent

/** True when some installed activity can handle the intent, so starting it will not throw. */
fun Context.canHandle(intent: Intent): Boolean =
    intent.resolveActivity(packageManager) != null
