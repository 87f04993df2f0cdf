/*
 * Turns a flow of form requests into render events and converts stored form values into display
 * values. transform hands each request to a FormRenderFlow, which calls back into this mapper for
 * value mapping, submit-button extraction, the repository and the sink. flatMapConcat finishes one
 * request, including any form load, before starting the next, so results keep request order.
 */
package app.dynamicform.attachments

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.lib.dynamicform.model.data.RenderData
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted
import formrepository.FormRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import app.mvi.Transformer
import textresource.TextResource
import textresource.fromString

class FormValueMapper(
    val repository: FormRepository,
    val navigator: () -> Any?,
    val sink: (Form?, RenderData) -> Any?,
    val formRenderer: (Any?) -> Any?,
) : Transformer<DynamicFormParams, Any?> {

    /**
     * A null label becomes an empty HtmlToBeFormatted rather than null.
     */
    val Value.textLabel: HtmlToBeFormatted
        get() = HtmlToBeFormatted(label ?: "")

    override fun Flow<DynamicFormParams>.transform(): Flow<Any?> = flatMapConcat { params ->
        flow { FormRenderFlow(params, this@FormValueMapper).invoke(this) }
    }

    // In a dialog with exactly one button, the button is taken out of the values and shown as the submit button.
    fun extractSubmitButton(isDialog: Boolean, values: List<DynamicFormValue>): Pair<List<DynamicFormValue>, DynamicFormValue.Button?> {
        // For example, a dialog with Text and one Button gives ([Text], Button), while a dialog
        // with two Buttons, or any non-dialog list, is returned unchanged with null.
        val buttonCount = values.count { it is DynamicFormValue.Button }
        return if (isDialog && buttonCount == 1) {
            // Filtering by type keeps the remaining values in their original order.
            val mutable = values.filter { it !is DynamicFormValue.Button }
            // firstOrNull cannot yield null here, because exactly one Button was counted.
            val button = values.filterIsInstance<DynamicFormValue.Button>().firstOrNull()
            mutable to button
        } else {
            values to null
        }
    }

    /**
     * Returns null for values that are not shown, and callers drop those with mapNotNull; any
     * Value subtype not listed throws NoWhenBranchMatchedException.
     */
    fun toDynamicValue(value: Value): DynamicFormValue? {
        return when {
            // This is checked before the type branches, so a hidden value of any type, including a
            // submit button, maps to null.
            value.isHidden -> null
            // A valid value is shown as NOT_VALIDATED and an invalid one as INVALID. The
            // validation error is attached only when the value is invalid, and a null input shows
            // as an empty string.
            value is Value.TextValue -> DynamicFormValue.Text(
                textLabel = value.textLabel,
                isRequired = value.isRequired,
                textInput = value.value ?: "",
                validationState = if (value.isValid) DynamicFormValue.ValidationState.NOT_VALIDATED else DynamicFormValue.ValidationState.INVALID,
                validationError = value.validationError?.takeIf { !value.isValid }
                    ?.let { TextResource.fromString(it) },
                formValue = value
            )

            value is Value.DateTimeValue -> DynamicFormValue.DateTime(
                textLabel = value.textLabel,
                isRequired = value.isRequired,
                validationError = value.validationError?.takeIf { !value.isValid }
                    ?.let { TextResource.fromString(it) },
                formValue = value
            )

            value is Value.AttachmentValue -> DynamicFormValue.Attachment(
                textLabel = value.textLabel,
                isRequired = value.isRequired,
                validationError = value.validationError?.takeIf { !value.isValid }
                    ?.let { TextResource.fromString(it) },
                formValue = value
            )

            // Boolean fields get only the source value, with no label, required flag or error set
            // here.
            value is Value.BooleanValue -> DynamicFormValue.Boolean(formValue = value)
            // Numbers are shown through toString, and a null number shows as empty text.
            value is Value.DecimalValue -> DynamicFormValue.Decimal(
                textLabel = value.textLabel,
                isRequired = value.isRequired,
                textInput = value.value?.toString() ?: "",
                validationState = if (value.isValid) DynamicFormValue.ValidationState.NOT_VALIDATED else DynamicFormValue.ValidationState.INVALID,
                validationError = value.validationError?.takeIf { !value.isValid }
                    ?.let { TextResource.fromString(it) },
                formValue = value
            )

            // Array and blob attachment values have no display form and are dropped like hidden
            // ones.
            value is Value.FormArrayValue -> null
            value is Value.BlobAttachmentValue -> null
            value is Value.IntegerValue -> DynamicFormValue.Integer(
                textLabel = value.textLabel,
                isRequired = value.isRequired,
                textInput = value.value?.toString() ?: "",
                validationState = if (value.isValid) DynamicFormValue.ValidationState.NOT_VALIDATED else DynamicFormValue.ValidationState.INVALID,
                validationError = value.validationError?.takeIf { !value.isValid }
                    ?.let { TextResource.fromString(it) },
                formValue = value
            )

            value is Value.SetValue -> DynamicFormValue.Set(
                textLabel = value.textLabel,
                isRequired = value.isRequired,
                validationError = value.validationError?.takeIf { !value.isValid }
                    ?.let { TextResource.fromString(it) },
                formValue = value
            )

            // This is the only source of Button, which extractSubmitButton may move out of the
            // list in dialogs.
            value is Value.SubmitButton -> DynamicFormValue.Button(value)
            // Ranges carry no validation error or state.
            value is Value.RangeValue -> DynamicFormValue.Range(
                textLabel = value.textLabel,
                isRequired = value.isRequired,
                formValue = value
            )

            else -> throw NoWhenBranchMatchedException()
        }

    }

}
