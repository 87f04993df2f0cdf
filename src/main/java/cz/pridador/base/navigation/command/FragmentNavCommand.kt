package cz.pridador.base.navigation.command

import androidx.fragment.app.FragmentActivity
import app.deeplink.NavigationEntry
import app.route.Route
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor

/**
 * A command that opens one screen given both ways, as a fragment entry and as a route (the order
 * detail, helpdesk, product detail, list and scoring-failed commands). The router hands both to
 * [NavCommand.fragmentRouter] with the executor the command runs on, so a fragment host pushes the
 * entry and a Compose host navigates to the route.
 */
abstract class FragmentNavCommand : NavCommand() {

    /** The router of the current execution; set before [consumeExecute] runs. */
    private var executionRouter: FragmentRouter? = null

    /** Runs the command on the activity the executor belongs to. */
    abstract fun consumeExecute(target: FragmentActivity)

    final override fun consumeExecute(executor: CommandExecutor) {
        executionRouter = FragmentRouter(executor)
        consumeExecute(executor.activity)
    }

    fun getFragmentRouter(): FragmentRouter = checkNotNull(executionRouter)

    /** Navigation on the executor of the running command; [target] is that executor's activity. */
    inner class FragmentRouter(private val executor: CommandExecutor) {

        /** Opens the screen on top of the current one. */
        fun navigate(target: FragmentActivity, contentFactory: NavigationEntry, route: Route) {
            fragmentRouter.navigate(executor, contentFactory, route)
        }

        /** Opens the screen in place of the current stack (as the built ScoringFailedCommand resets). */
        fun replace(target: FragmentActivity, contentFactory: NavigationEntry, route: Route) {
            fragmentRouter.resetAndNavigate(executor, contentFactory, route)
        }
    }
}
