/*
 * Navigation command that opens the installments calculator as a sliding dialog through the
 * executor. It bundles the form and the product context into InstallmentsCalculatorParams for the
 * indexed destination. The context may be null and is passed on unchanged.
 */
package cz.pridador.base.lib.payment.navigation.command

import cz.pridador.base.api.payment.navigation.model.InstallmentsCalculatorProductContext
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentsCalculatorParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination.IndexedDestination
import execution.CommandExecutor

class InstallmentsCalculatorCommand(
    private val contextData: InstallmentsCalculatorProductContext?,
    private val form: Form,
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, IndexedDestination(24, InstallmentsCalculatorParams(form, contextData)))
    }
}
