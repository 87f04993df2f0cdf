package appcontext

import android.content.Context

/** The application context for code without a Context of its own; null until the app's start sets it. */
object LazyUtils {
    @JvmStatic
    var applicationContext: Context? = null
}
