/*
 * Navigates with the form to one of two destinations, chosen on each execution from the
 * ProductRoute factory's kind.
 */
package cz.pridador.base.android.order.complaint.guide.ui.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand

import execution.CommandExecutor

import guidedestination.ProductDestination
import guidedestination.ProductRoute

import formdestination.FormDestination

class MelmeTecProductCommand(private val form: Form) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(
            executor,
            when (ProductRoute.factory.kind) {
                // Only a kind of 11 selects ProductDestination; every other value falls back to
                // FormDestination.
                11 -> ProductDestination(form)
                else -> FormDestination(form)
            }
        )
    }
}
