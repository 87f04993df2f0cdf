/*
 * Converts a form as the server sends it into the app's data form model. toForm copies the form's
 * title, validity and meta, and maps each served value through toValue. toValue picks the data
 * value type from the served value's runtime class. It uses textType for the kinds of text field
 * and toInstantOrNull for date strings. A FormArrayValue holds nested forms, and each goes back
 * through toForm, so the mapping recurses down the whole form tree. One value of an unknown class
 * throws and fails the whole conversion. toDataForm and the FormMapper object both route to
 * toForm.
 */
package formmapper

import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.datetime.Instant
import cz.pridador.base.utils.form.model.data.Form as DataForm
import cz.pridador.base.utils.form.model.response.AttachmentValue
import cz.pridador.base.utils.form.model.response.BlobAttachmentValue
import cz.pridador.base.utils.form.model.response.BooleanValue
import cz.pridador.base.utils.form.model.response.DateTimeValue
import cz.pridador.base.utils.form.model.response.DecimalValue
import cz.pridador.base.utils.form.model.response.FileValue
import cz.pridador.base.utils.form.model.response.Form as ResponseForm
import cz.pridador.base.utils.form.model.response.FormArrayValue
import cz.pridador.base.utils.form.model.response.IntegerValue
import cz.pridador.base.utils.form.model.response.RangeValue
import cz.pridador.base.utils.form.model.response.SetValue
import cz.pridador.base.utils.form.model.response.TextValue
import cz.pridador.base.utils.form.model.response.Value as ResponseValue

/**
 * Maps a form as the server sends it to the app's form model: the link becomes a data Meta
 * (method picked from rel when absent), a missing title becomes empty, and every value is mapped
 * by its type.
 */
fun ResponseForm.toForm(): DataForm = DataForm(
    meta = Meta(meta),
    values = values.map { it.toValue() },
    title = title ?: "",
    isValid = isValid,
)

/**
 * Same mapping as [toForm], under the name some callers use.
 */
fun ResponseForm.toDataForm(): DataForm = toForm()

/**
 * Compares the served semantic item type by string equality against four constants. A null string,
 * or any string matching none of them, falls back to plain TEXT rather than failing.
 */
private fun textType(semanticItemType: String?): Value.TextValue.Type = when (semanticItemType) {
    ResponseValue.SemanticItemType.TEXT_AREA -> Value.TextValue.Type.TEXT_AREA
    ResponseValue.SemanticItemType.EMAIL -> Value.TextValue.Type.EMAIL
    ResponseValue.SemanticItemType.PHONE -> Value.TextValue.Type.PHONE
    ResponseValue.SemanticItemType.PASSWORD -> Value.TextValue.Type.PASSWORD
    else -> Value.TextValue.Type.TEXT
}

// An unparsable date is dropped rather than failing the whole form.
private fun String.toInstantOrNull(): Instant? = runCatching { Instant.parse(this) }.getOrNull()

/**
 * Picks the data value by the served value's runtime class. Any class not listed reaches the final
 * branch and throws IllegalArgumentException naming its itemType, so one such field aborts toForm
 * for the whole form. Missing values are mostly kept as null. The exception is a BooleanValue,
 * where a null value becomes false. Date strings that fail to parse become null through
 * toInstantOrNull.
 */
fun ResponseValue<*>.toValue(): Value = when (this) {
    is TextValue -> if (itemType == ResponseValue.ItemType.SUBMIT_BUTTON) {
        // A text value whose itemType is the submit button becomes a SubmitButton rather than an
        // editable field. Only the hidden flag, label, name, placeholder and value are passed, and
        // a null label becomes empty. The validation error is set by assignment on the built
        // object. isValid, isRequired, isEditable, min and max are not carried over to the button.
        Value.SubmitButton(
            isHidden = isHidden,
            label = label ?: "",
            name = name,
            placeholder = placeholder,
            value = value,
        ).also { it.validationError = validationError }
    } else {
        // Any other text value keeps all its flags and bounds. Its semantic item type is mapped
        // through textType: the EMAIL constant gives Type.EMAIL, while null gives Type.TEXT.
        Value.TextValue(
            isHidden = isHidden, label = label, name = name, isValid = isValid,
            validationError = validationError, isRequired = isRequired, isEditable = isEditable,
            placeholder = placeholder, value = value, semanticItemType = textType(semanticItemType),
            min = min, max = max,
        )
    }
    // A file field carries its file reference as text, so it keeps name and value as a text item.
    is FileValue -> Value.TextValue(
        isHidden = isHidden, label = label, name = name, isValid = isValid,
        validationError = validationError, isRequired = isRequired, isEditable = isEditable,
        placeholder = placeholder, value = value, min = min, max = max,
    )
    is DateTimeValue -> Value.DateTimeValue(
        isHidden = isHidden, label = label, name = name, isValid = isValid,
        validationError = validationError, isRequired = isRequired, isEditable = isEditable,
        placeholder = placeholder, value = value?.toInstantOrNull(), dateOnly = dateOnly,
        minimumDate = minimumDate?.toInstantOrNull(), maximumDate = maximumDate?.toInstantOrNull(),
    )
    is AttachmentValue -> Value.AttachmentValue(
        isHidden = isHidden, label = label, name = name, isValid = isValid,
        validationError = validationError, isRequired = isRequired, isEditable = isEditable,
        placeholder = placeholder, value = value, maxCount = maxCount,
        maxAttachmentLength = maxAttachmentLength,
    )
    is BlobAttachmentValue -> Value.BlobAttachmentValue(
        isHidden = isHidden, label = label, name = name, placeholder = placeholder, value = value,
        isValid = isValid, validationError = validationError, isRequired = isRequired,
        isEditable = isEditable, maxCount = maxCount, maxAttachmentSize = maxAttachmentSize,
        allowedContentTypes = allowedContentTypes, uploadUrl = uploadUrl,
        attachments = attachments?.map { Value.BlobAttachmentValue.Attachment(it.id, it.previewUrl, it.name) },
    )
    is BooleanValue -> Value.BooleanValue(
        isHidden = isHidden, label = label, name = name, isValid = isValid,
        validationError = validationError, isRequired = isRequired, isEditable = isEditable,
        placeholder = placeholder, value = value ?: false, isEnabled = isEnabled,
        description = description,
    )
    is DecimalValue -> Value.DecimalValue(
        isHidden = isHidden, label = label, name = name, isValid = isValid,
        validationError = validationError, isRequired = isRequired, isEditable = isEditable,
        placeholder = placeholder, value = value, min = min, max = max,
    )
    is IntegerValue -> Value.IntegerValue(
        isHidden = isHidden, label = label, name = name, isValid = isValid,
        validationError = validationError, isRequired = isRequired, isEditable = isEditable,
        placeholder = placeholder, value = value?.toInt(), min = min, max = max,
    )
    is FormArrayValue -> Value.FormArrayValue(
        isHidden = isHidden, label = label, name = name, isValid = isValid,
        validationError = validationError, isRequired = isRequired, isEditable = isEditable,
        placeholder = placeholder, value = value?.map { it.toForm() },
    )
    is RangeValue -> Value.RangeValue(
        isHidden = isHidden, label = label, name = name, isValid = isValid,
        validationError = validationError, isRequired = isRequired, isEditable = isEditable,
        placeholder = placeholder, value = value, min = min, max = max,
    )
    is SetValue -> Value.SetValue(
        isHidden = isHidden, label = label, name = name, isValid = isValid,
        validationError = validationError, isRequired = isRequired, isEditable = isEditable,
        placeholder = placeholder, value = value,
        options = options.map { Value.SetValue.Option(it.label, it.value, it.isEnabled) },
        min = min, max = max,
    )
    else -> throw IllegalArgumentException("Unknown form value type: $itemType")
}
