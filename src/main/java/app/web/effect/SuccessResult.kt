/*
 * Successful navigation result holding the command to run, printed as Success(command=...).
 */
package app.web.effect

import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish

internal data class SuccessResult(
    val command: NavCommandWithFinish
) : NavigationResult() {
    override fun toString(): String = "Success(command=$command)"
}
