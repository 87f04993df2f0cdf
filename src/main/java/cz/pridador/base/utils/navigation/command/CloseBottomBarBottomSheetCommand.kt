/*
 * Closes the bottom-bar bottom sheet by passing the executor to fragmentRouter.
 */
package cz.pridador.base.utils.navigation.command

import execution.CommandExecutor

open class CloseBottomBarBottomSheetCommand : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        fragmentRouter.closeBottomBarBottomSheet(executor)
    }
}
