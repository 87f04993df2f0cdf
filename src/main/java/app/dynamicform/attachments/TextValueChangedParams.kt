/*
 * Pairs a text form value with its text input for DynamicFormValueResolver.
 */
package app.dynamicform.attachments

import cz.pridador.base.dynamicform.model.data.DynamicFormValue

data class TextValueChangedParams(
    val value: DynamicFormValue.Text,
    val textInput: String
)
