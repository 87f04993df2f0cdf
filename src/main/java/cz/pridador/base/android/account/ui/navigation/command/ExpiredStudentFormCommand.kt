/*
 * Shows the expired-student dialog as a side effect. It skips showing when a fragment with the
 * same tag already exists, so repeated commands give at most one dialog.
 */
package cz.pridador.base.android.account.ui.navigation.command

import cz.pridador.base.android.account.ui.fragment.studentexpired.ExpiredStudentFormDialogFragment
import cz.pridador.base.utils.navigation.command.SideEffect

import execution.CommandExecutor

class ExpiredStudentFormCommand : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val fragmentManager = executor.activity.supportFragmentManager
        // This tag must match the one passed to show.
        if (fragmentManager.findFragmentByTag("ExpiredStudentFormDialogFragment") as ExpiredStudentFormDialogFragment? == null) {
            ExpiredStudentFormDialogFragment()
                .show(fragmentManager, "ExpiredStudentFormDialogFragment")
        }
    }
}
