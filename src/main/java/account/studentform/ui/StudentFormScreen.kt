/*
 * Shows the student card check as a popup dialog built from a shared StudentFormViewModel, with
 * its buttons, its content and its dismiss action all bound to that view model. A spinner is also
 * drawn while a value mapped from the view model's shared state equals true.
 */
package account.studentform.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.account.actions.FieldAccessor
import app.address.text.AddressTexts
import androidx.compose.ui.Alignment
import app.delivery.reducer.StudentFormCardFields
import app.delivery.reducer.StudentFormClickAction
import app.cache.MappedFlow
import resources.stringResource
import app.ui.compose2.ConfirmationScreens
import androidx.compose.runtime.currentComposer
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormViewModel

@Composable
fun StudentFormScreen() {
    val viewModel = viewModel<StudentFormViewModel>()

    // remember with no keys keeps one MappedFlow for the life of this composition, so the shared
    // state is not re-wrapped on every recomposition.
    val blockUserControls by remember { MappedFlow(FieldAccessor(25), viewModel.sharedState) }.collectAsState()
    // Only a value equal to true shows the spinner, so null or false leave it hidden.
    if (blockUserControls == true) {
        ConfirmationScreens.Spinner()
    }

    // Keyed on viewModel, so a new dismiss action is built only when the view model instance
    // changes.
    val onClick = remember(viewModel) {
        StudentFormClickAction(viewModel, 1)
    }
    // Kinds 1 and 2 are the confirm and cancel buttons, kind 3 the card fields; 16 in the default
    // mask leaves the dialog without an icon.
    ConfirmationScreens.showPopupDialog(
        onDismiss = onClick,
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        title = stringResource(AddressTexts.isicVerification),
        icon = null,
        horizontalAlignment = Alignment.CenterHorizontally,
        buttons = listOf(
            StudentFormCardFields(viewModel, 1),
            StudentFormCardFields(viewModel, 2)
        ),
        content = StudentFormCardFields(viewModel, 3),
        composer = currentComposer,
        changed = 0,
        defaults = 16,
    )
}
