/*
 * Finish command of the update flow that carries whatever result the caller passes.
 */
package cz.pridador.base.lib.setup.navigation.command

import cz.pridador.base.utils.navigation.model.data.FinishCommandResult

internal class AppUpdateFinishCommand(result: FinishCommandResult) : AppUpdateResultCommand(result)
