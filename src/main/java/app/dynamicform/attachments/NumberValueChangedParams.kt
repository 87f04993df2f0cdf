/*
 * Groups a numeric value, its matching display value and a text input string as one data class.
 */
package app.dynamicform.attachments

import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.utils.form.model.data.NumericalValue

data class NumberValueChangedParams(
    val numericValue: NumericalValue<*>,
    val value: DynamicFormValue<*>,
    val textInput: String,
)
