package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import execution.CommandExecutor

/**
 * Runs side effects from a fragment: commands get the activity that hosts [fragment], the way
 * app.auth.storage.SuspendBlock runs a fragment's side effect against `requireActivity()`.
 */
class FragmentCommand(val fragment: Fragment) : CommandExecutor {
    override val activity: FragmentActivity
        get() = fragment.requireActivity()
}
