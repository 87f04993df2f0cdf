/*
 * Shows an editor for a complaint description inside a modal bottom sheet, backed by a view model.
 * The screen maps the view model's shared state into a form and a description. While the form is
 * loading, it shows placeholder blocks; otherwise it shows a multi-line text field. Each edit is
 * first stored in the field's local state and then passed to the view model. Dismissing the sheet
 * also goes to the view model.
 */
package complaint

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.MappedFlow
import app.ui.compose2.ConfirmationScreens.BottomSheet
import app.ui.components.PhoneInputFields
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionViewModel
import modifiers.placeholder

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComplaintDescriptionScreen() {
    val viewModel = viewModel<ComplaintChangeDescriptionViewModel>()
    // Remembered so that the mapped flow is created once; collection pauses while the lifecycle is
    // below started.
    val form = remember { MappedFlow({ it.form }, viewModel.sharedState) }.collectAsStateWithLifecycle().value
    val description = MappedFlow({ it.description }, viewModel.sharedState).collectAsState()
    // skipPartiallyExpanded makes the sheet open fully instead of stopping at a half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on the view model, so each recomposition passes the same lambda instance to the sheet.
    val onDismissRequest: () -> Unit = remember(viewModel) { { viewModel.onDismiss() } }

    BottomSheet(sheetState = sheetState, onDismissRequest = onDismissRequest) {
        if (form.isLoading) {
            ComplaintLoadingPlaceholder()
        } else {
            ComplaintDescriptionField(description.value, viewModel::onDescriptionChanged)
        }
    }
}

/**
 * Two blocks drawn with the placeholder modifier: a 200 by 24 dp title-sized bar and a full-width
 * block 200 dp high, matching the field's height.
 */
@Composable
fun ComplaintLoadingPlaceholder() {
    Column {
        Spacer(
            modifier = Modifier.padding(horizontal = 24.dp).padding(top = 16.dp).size(200.dp, 24.dp)
                .placeholder(visible = true)
        )
        Spacer(
            modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth().padding(top = 12.dp).height(200.dp)
                .placeholder(visible = true)
        )
    }
}

@Composable
fun ComplaintDescriptionField(s: String?, onChange: (String) -> Unit) {
    // Seeded from s only on first composition; because remember has no key, later values of s from
    // the caller do not replace what the user typed.
    val description = remember { mutableStateOf(s) }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        PhoneInputFields(
            modifier = Modifier.height(200.dp),
            textFieldModifier = Modifier.fillMaxWidth(),
            text = description.value ?: "",
            placeholder = "",
            singleLine = false,
            verticalAlignment = Alignment.Top,
            tag = "ComplaintDescriptionField",
            onChange = remember(onChange) {
                { text: String ->
                    description.value = text
                    // Local state is set first, so the field shows the typed text even before the
                    // view model reacts.
                    onChange(text)
                }
            }
        )
    }
}
