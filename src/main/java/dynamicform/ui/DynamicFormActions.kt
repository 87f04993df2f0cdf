/*
 * Bundles the callbacks that dynamic form field composables and the surrounding screen use to
 * report user input and screen-level events. Most field callbacks receive the affected field
 * together with the new value. The Boolean, DateTime and add-file callbacks receive only the
 * field, and the last three callbacks take no arguments.
 */
package dynamicform.ui

import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.utils.form.model.request.FileUpload
import cz.pridador.base.utils.form.model.data.Value
import java.math.BigDecimal

/**
 * As a data class, two instances are equal only when every callback property is equal, and
 * function values generally compare by identity.
 */
data class DynamicFormActions(
    val onTextValueChanged: (DynamicFormValue.Text, String) -> Unit,
    val onIntegerValueChanged: (DynamicFormValue.Integer, Long?) -> Unit,
    val onDecimalValueChanged: (DynamicFormValue.Decimal, BigDecimal?) -> Unit,
    val onBooleanValueChanged: (DynamicFormValue.Boolean) -> Unit,
    val onDateValueChanged: (DynamicFormValue.DateTime) -> Unit,
    val onAddFileClicked: (DynamicFormValue.Attachment) -> Unit,
    val onRemoveFileClicked: (DynamicFormValue.Attachment, FileUpload) -> Unit,
    val onSetOptionChanged: (DynamicFormValue.Set, Value.SetValue.Option) -> Unit,
    val onSubmitButtonClicked: (DynamicFormValue.Button) -> Unit,
    val onRangeValueChanged: (DynamicFormValue.Range, Int) -> Unit,
    val onCancelClicked: () -> Unit,
    val onToolbarArrowClicked: () -> Unit,
    val onReloadClicked: () -> Unit
)
