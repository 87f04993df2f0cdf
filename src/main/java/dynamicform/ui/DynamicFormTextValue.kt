package dynamicform.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.utils.form.model.data.Value
import resources.stringResource

/**
 * The text input of a dynamic form's text value: shows the text that [valueProvider] gives at each
 * read, reports each edit with the field through [doOnValueChange], and is tagged [tag] for tests.
 * [maxLines] true keeps the input on one line (every type but the text area); the keyboard and the
 * masking follow the value's semantic type.
 */
@Composable
fun TextValue(
    modifier: Modifier = Modifier,
    text: DynamicFormValue.Text,
    valueProvider: () -> String?,
    doOnValueChange: (DynamicFormValue.Text, String) -> Unit,
    tag: String,
    maxLines: Boolean = true,
) {
    val type = text.value.semanticItemType
    val errorMessage = text.errorMessage
    OutlinedTextField(
        value = valueProvider().orEmpty(),
        onValueChange = { doOnValueChange(text, it) },
        modifier = modifier.fillMaxWidth().testTag(tag),
        enabled = text.value.isEditable,
        label = { Text(if (text.isRequired) text.title + " *" else text.title) },
        placeholder = text.value.placeholder?.let { placeholder -> { Text(placeholder) } },
        supportingText = errorMessage?.let { message -> { Text(stringResource(message)) } },
        isError = text.validationState == DynamicFormValue.ValidationState.INVALID,
        visualTransformation = if (type == Value.TextValue.Type.PASSWORD) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = when (type) {
                Value.TextValue.Type.EMAIL -> KeyboardType.Email
                Value.TextValue.Type.PHONE -> KeyboardType.Phone
                Value.TextValue.Type.PASSWORD -> KeyboardType.Password
                else -> KeyboardType.Text
            }
        ),
        singleLine = maxLines,
    )
}
