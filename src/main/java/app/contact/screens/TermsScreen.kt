/*
 * Shows the terms dialog and sends its toolbar arrow click to the view model as an intent.
 */
package app.contact.screens

import androidx.compose.runtime.Composable
import app.ui.compose2.DialogContent
import cz.pridador.base.contact.viewmodel.terms.TermsIntent
import cz.pridador.base.contact.viewmodel.terms.TermsViewModel
import ui.viewmodel.injectViewModel

@Composable
fun TermsScreen() {
    val viewModel = injectViewModel<TermsViewModel>()

    // The testTag is used to find this dialog's content.
    DialogContent(
        {},
        onAction = { viewModel.dispatch(TermsIntent.OnToolbarArrowClicked) },
        testTag = "TermsContent",
    ) {
        // Gets the same view model instance that handles the toolbar intent.
        TermsContent(viewModel = viewModel)
    }
}
