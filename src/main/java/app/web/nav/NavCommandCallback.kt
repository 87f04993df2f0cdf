/*
 * Turns a one-argument callback into navigation on the host activity. The kind chosen at
 * construction decides whether the argument is run as a command that may also close the activity,
 * or as a side effect on its own.
 */
package app.web.nav

import androidx.fragment.app.FragmentActivity
import execution.ActivityCommandExecutor
import app.ui2.TransitionUtil
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.utils.navigation.command.SideEffect

// kind 0 handles a NavCommandWithFinish, any other kind a SideEffect
class NavCommandCallback(private val host: FragmentActivity?, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // An argument of another type throws ClassCastException here.
                val command = p1 as NavCommandWithFinish
                host?.let { command.navCommand.execute(ActivityCommandExecutor(it)) }
                // Finishing comes after the command runs. With no host, both steps are skipped.
                if (command.canFinish && host != null) {
                    TransitionUtil.finishWithoutTransition(host)
                }
            }

            else -> {
                val event = p1 as SideEffect
                host?.let { event.execute(ActivityCommandExecutor(it)) }
            }
        }
    }
}
