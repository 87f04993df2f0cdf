/*
 * Writes the typed defect description into the edited reason's form and emits a
 * ComplaintEditOutput saying whether sending should be enabled.
 */
package app.output

import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

private const val DEFECT_DESCRIPTION_FIELD_NAME = "defectDescription"

/**
 * This emits exactly one item. It is a ConfirmIntent on success, or an ErrorState2 if building the
 * form or emitting throws.
 */
internal suspend fun FlowCollector<Any?>.validateDefectDescription(state: ComplaintItemEditInput) {
    try {
        val defectDescription = state.value
        val newForm = state.itemToEdit.form.run {
            val newInputs = with(Value) { values.copyWithValue(DEFECT_DESCRIPTION_FIELD_NAME, defectDescription) }
            copy(values = newInputs)
        }

        // Only the first field named defectDescription that is a TextValue counts; a field with
        // that name of another value type leaves this null.
        val filledValue = newForm.values
            .filter { field -> field.name.contentEquals(DEFECT_DESCRIPTION_FIELD_NAME) }
            .firstOrNull { field -> field is Value.TextValue } as? Value.TextValue

        // Send is enabled when the field exists and either has non-blank text or is not required.
        // For example, a required field with "  " gives false, an optional field with "" gives
        // true, and a form without the field gives false.
        emit(
            ConfirmIntent(
                ComplaintEditOutput(
                    (filledValue != null && !filledValue.value.isNullOrBlank()) ||
                        (filledValue != null && !filledValue.isRequired),
                    defectDescription
                )
            )
        )
    } catch (e: Throwable) {
        emit(ErrorState2(e))
    }
}
