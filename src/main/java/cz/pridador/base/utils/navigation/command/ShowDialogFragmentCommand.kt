/*
 * Shows the given dialog fragment under the given tag, using the executor activity's support
 * fragment manager.
 */
package cz.pridador.base.utils.navigation.command

import androidx.fragment.app.DialogFragment
import execution.CommandExecutor

abstract class ShowDialogFragmentCommand(private val dialog: DialogFragment, private val tag: String) :
    SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        dialog.show(executor.activity.supportFragmentManager, tag)
    }
}
