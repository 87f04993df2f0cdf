package cz.pridador.base.utils.form.model.request

import cz.pridador.base.utils.form.model.data.Value

/**
 * The form's values as request body parts, in form order. A value that holds nothing (null) sends
 * no part; each attached file is its own part under the value's name. A date goes as the ISO-8601
 * text it was received in.
 */
fun List<Value>.toRequestBodyValues(): List<RequestBodyValue<*>> =
    flatMap { item ->
        when (item) {
            is Value.TextValue -> listOfNotNull(item.value?.let { RequestBodyTextValue(item.name, it) })
            is Value.BooleanValue -> listOf(RequestBodyBooleanValue(item.name, item.value))
            is Value.IntegerValue -> listOfNotNull(item.value?.let { RequestBodyIntegerValue(item.name, it) })
            is Value.RangeValue -> listOfNotNull(item.value?.let { RequestBodyIntegerValue(item.name, it) })
            is Value.DecimalValue -> listOfNotNull(item.value?.let { RequestBodyDecimalValue(item.name, it) })
            is Value.SetValue -> listOfNotNull(item.value?.let { RequestBodyTextArrayValue(item.name, it.toList()) })
            is Value.BlobAttachmentValue -> listOfNotNull(item.value?.let { RequestBodyTextArrayValue(item.name, it) })
            is Value.AttachmentValue -> item.value.orEmpty().map { RequestBodyFileValue(item.name, it) }
            is Value.FormArrayValue -> listOfNotNull(item.value?.let { RequestBodyFormArrayValue(item.name, it) })
            is Value.DateTimeValue -> listOfNotNull(item.value?.let { RequestBodyTextValue(item.name, it.toString()) })
            is Value.SubmitButton -> listOfNotNull(item.value?.let { RequestBodyTextValue(item.name, it) })
        }
    }
