package execution

import androidx.fragment.app.FragmentActivity

/**
 * Runs commands and side effects against the given activity.
 */
class ActivityCommandExecutor(override val activity: FragmentActivity) : CommandExecutor
