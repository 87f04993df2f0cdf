package app.complaint3

import app.ui.wrapper.MultiTypeWrapper
import complaint.guide.ui.MelmeTecCallback
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

/**
 * Rebuilds the guide's item state with the new description text and emits the result of the
 * MelmeTecCallback held by callbackWrapper.
 */
suspend fun FlowCollector<in Any?>.melmeTecDescriptionUpdate(
    params: DescriptionParams,
    callbackWrapper: MultiTypeWrapper,
) {
    val (text, items) = params.text to params.items

    val form = items.onActionClick?.form
    val values = form?.values

    val updatedValues = if (values != null) {
        values.map { value ->
            if (value is Value.TextValue) {
                // Only the text value named "description" takes the new text; all other values
                // pass through unchanged.
                if (value.name == "description") {
                    value.copy(value = text)
                } else {
                    value
                }
            } else {
                value
            }
        }
    } else {
        // With no form values the list is empty, but the copy below still runs only when
        // onActionClick exists.
        emptyList<Value>()
    }

    emit(
        (callbackWrapper.target as MelmeTecCallback).invoke(
            items.copy(
                defectState = items.defectState?.copyWithDefectDescription(text),
                onActionClick = items.onActionClick?.copy(
                    form = form!!.copy(
                        values = updatedValues
                    ),
                    // Enabled once the description is long enough and any required attachments are present
                    enabled = text.length >= (items.defectState?.defectDescriptionValue?.min ?: 1) &&
                            (items.attachments == null || items.attachments?.value?.isRequired == false || !items.attachments?.attachments.isNullOrEmpty())
                )
            )
        )
    )
}
