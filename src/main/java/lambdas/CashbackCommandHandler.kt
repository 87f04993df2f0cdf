/*
 * Serves as a one-argument callback for a cashback fragment, where kind picks the body: kind 0
 * closes the host activity after its transition only on a finish command, and any other kind runs
 * a navigation command and may then close the activity.
 */
package lambdas

import app.ui2.TransitionUtil
import cz.pridador.base.android.detail.misc.ui.fragment.CashbackFragment
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.ActivityCommandExecutor

class CashbackCommandHandler(
    @JvmField val fragment: CashbackFragment,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val navCommand = p1 as SideEffect
                if (navCommand is FinishCommand) {
                    fragment.activity?.finishAfterTransition()
                }
            }
            else -> {
                // The navigation runs first, and only then does canFinish close the activity
                // without a transition. With no activity attached nothing runs, and Unit is still
                // returned.
                val command = p1 as NavCommandWithFinish
                val activity = fragment.activity
                if (activity != null) {
                    command.navCommand.execute(ActivityCommandExecutor(activity))
                    if (command.canFinish) {
                        TransitionUtil.finishWithoutTransition(activity)
                    }
                }
            }
        }
        return Unit
    }
}
