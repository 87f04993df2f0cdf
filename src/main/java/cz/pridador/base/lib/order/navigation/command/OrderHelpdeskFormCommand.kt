/*
 * Shows the given Form in a dynamic-form dialog as a side effect rather than a navigation step. It
 * obtains a command from the router with FetchAndShowForm parameters and executes it immediately
 * on the same executor. Results go to resultReceiver, and the dialog title and sent-form message
 * come from OrderTexts.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormResultData
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import app.dynamicform4.DynamicFormNavCommandFactory
import app.productdetail.state.DynamicFormNavigationRouter
import app.orders.texts.OrderTexts
import app.marker3.CollectorScope

internal class OrderHelpdeskFormCommand(
    private val form: Form,
    private val dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    private val resultReceiver: CollectorScope<DynamicFormResultData>,
) : SideEffect() {
    /**
     * Precondition: the router must also implement DynamicFormNavCommandFactory, otherwise the
     * cast throws ClassCastException.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        (dynamicFormNavigationRouter as DynamicFormNavCommandFactory).createCommand(
            DynamicFormParams.FetchAndShowForm(
                form = form,
                resultReceiver = resultReceiver,
                type = DynamicFormParams.Type.DIALOG,
                onFormSendMessage = DynamicFormParams.DynamicFormStringRef.StringResourceRef(OrderTexts.formSent),
                dialogTitle = OrderTexts.statusQuery,
            ),
        ).execute(executor)
    }
}
