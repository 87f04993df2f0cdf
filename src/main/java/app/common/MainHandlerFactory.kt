package app.common

import android.os.Handler
import android.os.Looper

/**
 * Object to store the main handle factory in.
 */
object MainHandlerFactory {
    /**
     * This is a factory: each call creates a new Handler on the main looper.
     */
    val mainHandlerFactory: () -> Handler = {
        Handler(Looper.getMainLooper())
    }
}
