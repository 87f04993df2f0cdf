/*
 * Fetches the cancellation-reasons form and turns each entry of its reasons array into a reason
 * model, which the holder's mapper converts and then emits. Each reason keeps an id label, its
 * visible custom-text field and a copy of its form in which text reason ids become single-option
 * sets. The first submit button's label and the whole fetched form travel along for the submission
 * step.
 */
package app.subscription.cancel

import app.drawing.ActionModelHolder
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.loadCancelReasons(holder: ActionModelHolder, form: Form) {
    val cancelReasonsForm = holder.repository.getCancellationReasons(form)
    val cancellationreasonsField = cancelReasonsForm.values
        .firstOrNull { it.name == "alzaPremiumCancelReasons" && it is Value.FormArrayValue } as? Value.FormArrayValue
    val reasonForms = cancellationreasonsField?.value
    // Fails with IllegalArgumentException unless the reasons array exists and holds at least one
    // reason form.
    require(reasonForms != null && reasonForms.size >= 1)

    val mapper = holder.mapper
    val data: OblaVelCancellationReasons = OblaVelCancellationReasons(
        reasons = reasonForms.map {
            // The label comes from cancelReasonId, then cancelReasonIds, and is otherwise empty.
            val reasonValue = (it.values.firstOrNull { it.name == "cancelReasonId" }?.label ?: it.values.firstOrNull { it.name == "cancelReasonIds" }?.label ?: "")
            // A hidden custom-reason field is treated as absent and becomes null.
            val customReason = (it.values.filter { it.name == "customReason" }.firstOrNull { it is Value.TextValue } as? Value.TextValue)?.takeIf { !it.isHidden }
            OblaVelCancellationReasons.Reason(
                reasonValue,
                customReason,
                it.copy(values = it.values.map {
                    // Reason ids come as text and are shown as a set with a single selected option
                    if (it.name == "cancelReasonIds" && it is Value.TextValue) {
                        Value.SetValue(
                            it.isHidden,
                            it.label,
                            it.name,
                            it.isValid,
                            it.validationError,
                            it.isRequired,
                            it.isEditable,
                            it.placeholder,
                            it.value?.let { setOf(it) },
                            listOf(
                                Value.SetValue.Option(
                                    it.label ?: "",
                                    it.value ?: ""
                                )
                            )
                        )
                    } else it
                })
            )
        },
        submitButton = cancelReasonsForm.values.filterIsInstance<Value.SubmitButton>().firstOrNull()?.label,
        form = cancelReasonsForm
    )
    emit(mapper(data))
}
