/*
 * Pops every entry off the activity's support fragment back stack: a null name combined with
 * POP_BACK_STACK_INCLUSIVE removes them all.
 */
package cz.pridador.base.utils.navigation.command

import androidx.fragment.app.FragmentManager
import execution.CommandExecutor

class ClearBackStackCommand : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val fragmentManager = executor.activity.supportFragmentManager
        fragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE,
        )
    }
}
