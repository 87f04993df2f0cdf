package intents

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Readies an intent for starting from the given context: a context that is not an activity has
 * no task to start into, so the intent then asks for a new task.
 */
object IntentDecorator {

    @JvmStatic
    fun decorate(context: Context, intent: Intent): Intent {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }
}

/** The same as [IntentDecorator.decorate]. */
fun prepareIntent(context: Context, intent: Intent): Intent = IntentDecorator.decorate(context, intent)
