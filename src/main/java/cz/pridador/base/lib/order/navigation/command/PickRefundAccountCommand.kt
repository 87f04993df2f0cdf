/*
 * Shows the refundOptions set value plus a submit button in a dynamic-form dialog, as a side
 * effect rather than a navigation step. The router is cast to DynamicFormNavCommandFactory, asked
 * for a ShowValues command, and that command runs at once on the same executor, with results
 * delivered to resultReceiver.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormResultData
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.command.resolve
import app.dynamicform4.DynamicFormNavCommandFactory
import app.productdetail.state.DynamicFormNavigationRouter
import app.marker3.CollectorScope
import app.localization3.UiStrings

internal class PickRefundAccountCommand(
    private val dynamicFormRouter: DynamicFormNavigationRouter,
    private val refundOptions: Value.SetValue,
    private val resultReceiver: CollectorScope<DynamicFormResultData>,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        (dynamicFormRouter as DynamicFormNavCommandFactory).createCommand(
            DynamicFormParams.ShowValues(
                values = listOf(refundOptions) + Value.SubmitButton(
                    name = SUBMIT_BUTTON_KEY,
                    label = UiStrings.confirm.resolve(executor),
                ),
                resultReceiver = resultReceiver,
                type = DynamicFormParams.Type.DIALOG,
            ),
        ).execute(executor)
    }

    companion object {
        /**
         * Fixed name given to the appended submit button value.
         */
        private const val SUBMIT_BUTTON_KEY = "submitButton"
    }
}
