package contextutils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Context helpers for Compose code that needs the hosting activity. */
object ContextUtils {
    /** The Activity this context belongs to, unwrapping context wrappers; null if none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current != null) {
            if (current is Activity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
