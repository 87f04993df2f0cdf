package app.ui.compose6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.resource.LocalizedText
import app.theme.style.LocalColorTheme
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel
import cz.pridador.base.utils.form.model.data.Value

/** Elevated full-width bar holding the confirm and cancel actions. */
@Composable
internal fun confirmOrderBottomBar(
    confirmText: String,
    cancelText: LocalizedText,
    enabled: Boolean,
    viewModel: B2bConfirmOrderViewModel,
    modifier: Modifier,
) {
    // The background goes on after the caller's modifier, so it paints beneath any padding the
    // caller added rather than inside it.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalColorTheme.current.gray0, RectangleShape),
        shadowElevation = 8.dp,
    ) {
        // The button content gets a plain modifier, so anything the caller set applies only to the
        // bar.
        ConfirmButtonsContent(
            Modifier,
            cancelText,
            viewModel,
            confirmText,
            enabled,
        )
    }
}

/** Adds an editable field for [textValue]; values without a label are not shown. */
internal fun LazyListScope.addTextValueItem(
    textValue: Value.TextValue,
    onValueChange: (String) -> Unit,
) {
    val label = textValue.label
    // An unlabelled value adds no list item, because the label doubles as the field's placeholder.
    if (label != null) {
        item {
            ConfirmEditField(
                text = textValue,
                placeholderText = label,
                onValueChange = onValueChange,
            )
        }
    }
}
