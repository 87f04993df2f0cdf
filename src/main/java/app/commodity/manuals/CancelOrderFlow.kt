/*
 * Runs order cancellation in two steps. loadReasonsField fetches the cancel form, caches it and
 * returns its reason choices. cancelOrder fills the cached form with the chosen reason and text
 * and hands it to OrderRepository.requestOrdersReload. cancelOrder throws if loadReasonsField has
 * not completed first.
 */
package app.commodity.manuals

import formmapper.toForm
import io.ktor.client.call.body
import app.form.FormService
import orderdata.OrderRepository
import cz.pridador.base.lib.order.model.data.order.action.CancelReason
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.form.model.response.Form as ResponseForm

class CancelOrderFlow(
    private val formService: FormService,
    private val orderRepository: OrderRepository,
) : PageStateMarker {

    /**
     * Holds the last form fetched by loadReasonsField; null until that call succeeds.
     */
    private var cachedForm: Form? = null

    suspend fun loadReasonsField(form: Form): Value.SetValue {
        val cancelForm = formService.fetchForm<ResponseForm>(form) { it.body() }.toForm()
        cachedForm = cancelForm
        // The first value named "reason" that is a SetValue wins. Same-named values of other types
        // are skipped, and if none qualifies the call throws IllegalArgumentException.
        val cancelSetValue = cancelForm.values.filter { value -> value.name.contentEquals("reason") }.firstNotNullOfOrNull { it as? Value.SetValue }
        return cancelSetValue ?: throw IllegalArgumentException("Reasons field not found. Check if key is correct")
    }

    suspend fun cancelOrder(reason: CancelReason, text: String) {
        // The cached form's values are replaced entirely by these two text values, so any other
        // fields of the fetched form are not sent.
        val updatedForm = cachedForm?.copy(
            values = listOf(
                Value.TextValue(name = "reason", value = reason.key),
                Value.TextValue(name = "reasonText", value = text),
            )
        ) ?: throw IllegalStateException("Calling cancellation without retrieving form")
        orderRepository.requestOrdersReload(updatedForm)
    }

}
