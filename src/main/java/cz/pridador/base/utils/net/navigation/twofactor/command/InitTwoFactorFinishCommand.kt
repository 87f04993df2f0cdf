/*
 * Finish command that ends two-factor setup, passing its result unchanged to the base class.
 */
package cz.pridador.base.utils.net.navigation.twofactor.command

import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult

class InitTwoFactorFinishCommand(result: FinishCommandResult) : FinishCommand(result)
