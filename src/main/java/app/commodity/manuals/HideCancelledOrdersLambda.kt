/*
 * Submits the action's form, converts the response into a Form and replaces all of its values with
 * a single text value named reason set to "0". It then asks the order repository to reload orders
 * with that form. Any exception from these steps comes back as a failed Result instead of being
 * thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.commodity.manuals

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.form.model.response.Form
import app.form.submit
import formmapper.toForm

class HideCancelledOrdersLambda(
    private val viewModel: CancelOrderFlow,
    private val action: AppAction,
) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            val form = viewModel.formService
                .submit<Form>(action.form)
                .toForm()
                .copy(values = listOf(Value.TextValue(name = "reason", value = "0")))
            viewModel.orderRepository.requestOrdersReload(form)
        }
    }
}
