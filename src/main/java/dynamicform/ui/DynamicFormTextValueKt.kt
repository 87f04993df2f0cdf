/*
 * Builds the modifier for a text form field from its semantic type and passes it on to TextValue.
 * Text areas get a fixed 140dp height and are not held to a single line. Password fields
 * additionally get the clarity mask.
 */
package dynamicform.ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.utils.form.model.data.Value

@Composable
fun TextValueField(
    text: DynamicFormValue.Text,
    onTextChanged: (DynamicFormValue.Text, String) -> Unit
) {
    // This one flag sets both the 140dp height and the maxLines argument below.
    val isTextArea = text.value.semanticItemType == Value.TextValue.Type.TEXT_AREA
    // The height is applied first and the mask second, and the finished modifier then goes to
    // TextValue.
    Modifier
        .then(
            if (isTextArea) {
                Modifier.height(140.dp)
            } else {
                Modifier
            }
        )
        .let {
            // Password input is masked in session recordings
            if (text.value.semanticItemType == Value.TextValue.Type.PASSWORD) {
                it.clarityMask()
            } else {
                it
            }
        }
        .let {
            // valueProvider reads text.value.value each time it is called rather than capturing
            // the value once. maxLines receives true for every type except TEXT_AREA.
            TextValue(
                modifier = it,
                text = text,
                valueProvider = { text.value.value },
                doOnValueChange = onTextChanged,
                tag = "DynamicFormTextValue",
                maxLines = !isTextArea,
            )
        }
}
