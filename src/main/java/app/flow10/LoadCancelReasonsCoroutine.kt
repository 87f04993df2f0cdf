/*
 * Loads the cancel-reason form field, turns its options into CancelReason items, passes them with
 * a prompt to the ReasonsSubmitter and emits what it returns.
 */
package app.flow10

import cz.pridador.base.lib.order.model.data.order.action.CancelReason
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import holder.ActionHolder
import kotlinx.coroutines.flow.FlowCollector
import order.cancel.ReasonsSubmitter
import app.commodity.manuals.CancelOrderFlow
import app.orders.texts.OrderTexts
import app.resource.LocalizedText

internal suspend fun FlowCollector<Any>.loadCancelReasons(
    deps: ActionHolder,
    form: Form,
) {
    // A field value that is not Value.SetValue fails this cast.
    val loaded = (deps.repository as CancelOrderFlow)
        .loadReasonsField(form) as Value.SetValue

    val submitter = deps.submitter as ReasonsSubmitter

    // null → use cancelReasonPrompt
    val promptText = loaded.label?.let { LocalizedText.of(it) } ?: OrderTexts.cancelReasonPrompt

    // Each option's value and label become a reason, and the third argument is false for all of
    // them.
    val orderReasons = loaded.options.map { opt ->
        CancelReason(opt.value, opt.label, false)
    }

    val result = submitter(promptText, orderReasons)

    emit(result)
}
