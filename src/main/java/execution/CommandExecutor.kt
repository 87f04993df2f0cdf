package execution

import androidx.fragment.app.FragmentActivity

/**
 * What navigation commands and side effects run against: the activity that hosts the screen.
 */
interface CommandExecutor {
    val activity: FragmentActivity
}
