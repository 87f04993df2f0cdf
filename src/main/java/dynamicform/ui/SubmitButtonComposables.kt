/*
 * Renders a dynamic-form button as a full-width text button that hands the same button back to the
 * caller when clicked.
 */
package dynamicform.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.alza.button.Button
import app.alza.button.OnlyText
import cz.pridador.base.dynamicform.model.data.DynamicFormValue

@Composable
internal fun SubmitButton(
    button: DynamicFormValue.Button,
    onClicked: (DynamicFormValue.Button) -> Unit
) {
    // The label is shown and the value serves as its description; the tag identifies the button in
    // UI tests.
    Button(
        onClick = { onClicked(button) },
        modifier = Modifier.fillMaxWidth(),
        content = OnlyText(
            text = button.value.label,
            description = button.value.value
        ),
        testTag = "DynamicFormSubmitButton"
    )
}
