package execution

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * What navigation commands and side effects run against: the activity that hosts the screen.
 */
interface CommandExecutor {
    val activity: FragmentActivity

    /** The context to start activities from: the hosting activity. */
    val context: Context
        get() = activity
}
