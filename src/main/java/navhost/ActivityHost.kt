/*
 * Command executor variant that carries only its hosting fragment activity.
 */
package navhost

import androidx.fragment.app.FragmentActivity

data class Activity(
    override val activity: FragmentActivity
) : CommandExecutor()
