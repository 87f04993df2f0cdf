/*
 * Common base for the update flow's finish commands; the given result goes straight to
 * FinishCommand.
 */
package cz.pridador.base.lib.setup.navigation.command

import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult

internal abstract class AppUpdateResultCommand(result: FinishCommandResult) : FinishCommand(result)
