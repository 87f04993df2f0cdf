/*
 * Shows a boolean form field as a toggle titled with the field's label, which is run through
 * simple HTML formatting.
 */
package dynamicform.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import app.ui2.HtmlFormatter
import app.ui.components.AnnotatedTitle
import app.ui.components.ComposeWidgets
import widgets.ScrollOffsetState

/**
 * The toggle's state is read from booleanValue.value.value, and a change reports only the field,
 * with no new state passed along.
 */
@Composable
fun BooleanField(
    booleanValue: DynamicFormValue.Boolean,
    onBooleanValueChanged: (DynamicFormValue.Boolean) -> Unit
) {
    val modifier = Modifier.padding(top = 12.dp)
    // A missing label gives an empty title instead of failing.
    val text = booleanValue.value.label ?: ""
    val title = AnnotatedTitle(value = HtmlFormatter.formatHtmlSimple(text))
    ComposeWidgets.drawToggleButton(modifier, title, ScrollOffsetState.END, value = booleanValue.value.value) {
        onBooleanValueChanged(booleanValue)
    }
}
