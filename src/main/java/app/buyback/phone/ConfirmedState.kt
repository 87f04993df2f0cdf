/*
 * Carries a confirmation together with the navigation command for continuing; toString renders it
 * under the label Success.
 */
package app.buyback.phone

import cz.pridador.base.utils.mvi.model.data.Confirmation
import cz.pridador.base.utils.navigation.command.NavCommand

data class ConfirmedState(
    val confirmation: Confirmation,
    val continueCommand: NavCommand
) : EmptyBase() {
    override fun toString(): String = "Success(confirmation=$confirmation, continueCommand=$continueCommand)"
}
