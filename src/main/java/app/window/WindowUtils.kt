package app.window

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Window set-up shared by the delegate activities.
 */
object WindowUtils {

    /**
     * Lets the content draw behind the system bars; screens apply the window insets themselves.
     */
    fun setup(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
