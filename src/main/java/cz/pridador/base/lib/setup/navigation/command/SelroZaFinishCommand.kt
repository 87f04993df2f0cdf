/*
 * Side effect that delegates to OpenApplicationStoreAndFinishCommand, passing the target package
 * name from the open-app parameters.
 */
package cz.pridador.base.lib.setup.navigation.command

import execution.CommandExecutor
import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams
import cz.pridador.base.utils.navigation.command.OpenApplicationStoreAndFinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect

internal class SelroZaFinishCommand(private val params: OpenAppParams) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) = OpenApplicationStoreAndFinishCommand(params.targetPackageName).execute(executor)
}
