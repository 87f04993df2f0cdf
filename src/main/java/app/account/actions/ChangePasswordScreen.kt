/*
 * Renders the change password screen inside DialogContent, sharing one ChangePasswordViewModel
 * between the remembered action and the body content.
 */
package app.account.actions

import additionalservices.view.ComposeLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.payment.ui2.ComposableContentLambda
import app.ui.compose2.DialogContent
import cz.pridador.base.lib.account.viewmodel.changepassword.ChangePasswordViewModel

/**
 * Content for Change Password Screen.
 */
@Composable
public fun ChangePasswordContent() {
    val viewModel = viewModel<ChangePasswordViewModel>()
    // The action is remembered with viewModel as its key, so recomposition reuses it until the
    // view model instance changes.
    DialogContent(
        ComposableContentLambda(7),
        null,
        null,
        remember(viewModel) { ChangePasswordAction(viewModel, 1) },
        null,
        null,
        rememberComposableLambda(771276664, true, ComposeLambda(13, viewModel)),
    )
}
