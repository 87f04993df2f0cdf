/*
 * Renders one option of a set-valued dynamic-form field as a checkbox row or a radio item. The
 * label is formatted from simple HTML, and the option shows as checked when the field's current
 * set contains its value.
 */
package dynamicform.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.AnnotatedText
import app.ui.components.RowInputField
import app.ui.components.SelectionItem
import app.ui2.formatHtmlSimple
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.utils.form.model.data.Value

@Composable
internal fun SetOptionCheckbox(
    event: Pair<DynamicFormValue.Set, Value.SetValue.Option>,
    onCheckedChange: (Pair<DynamicFormValue.Set, Value.SetValue.Option>, Boolean) -> Unit
) {
    val option = event.second
    val selectedSet = event.first.value.value
    // The callback receives the original pair plus the new checked state; a null selection set
    // shows the option unchecked.
    RowInputField(
        title = AnnotatedText(formatHtmlSimple(option.label)),
        isChecked = selectedSet?.contains(option.value) == true,
        onCheckedChange = { onCheckedChange(event, it) },
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
internal fun SetOptionRadio(
    event: Pair<DynamicFormValue.Set, Value.SetValue.Option>,
    onSelected: (DynamicFormValue.Set, Value.SetValue.Option) -> Unit
) {
    val option = event.second
    val selectedSet = event.first.value.value
    // Selecting reports the field and the option separately, with no checked flag.
    SelectionItem(
        title = AnnotatedText(formatHtmlSimple(option.label)),
        isChecked = selectedSet?.contains(option.value) == true,
        onSelected = { onSelected(event.first, event.second) },
        modifier = Modifier.fillMaxWidth(),
    )
}
