/*
 * Composes the admin email form: a single-line email field with the login button as its footer.
 * The field's text comes from the view model's email state, and both typed edits and autofill
 * results are passed back to the view model. Autofill is switched on or off by a flag in the same
 * state.
 */
package app.identity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import app.cache.MappedFlow
import app.localization4.LocalizedStrings
import app.ui.autofill.autofill
import app.ui.components.LabeledInputField
import app.ui.components.ScreenWithFooter
import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginViewModel
import localization.StringResources

@Composable
internal fun AdminLoginScreenContent(viewModel: AdminLoginViewModel) {
    ScreenWithFooter(
        footer = listOf<@Composable () -> Unit>({ AdminLoginButton(viewModel) }),
    ) {
        // Each mapped flow is remembered, so recomposition reuses it and keeps one collection
        // running.
        val isAutofillEnabled by remember {
            MappedFlow({ state -> state.isAutofillEnabled }, viewModel.emailState)
        }.collectAsState()

        LabeledInputField(
            modifier = Modifier.autofill(
                enabled = isAutofillEnabled,
                autofillTypes = listOf(AutofillType.EmailAddress),
                onFill = { value ->
                    viewModel.onAdminEmailFilled(value)
                },
            ),
            value = remember {
                // The field shows only the stored email, so typed text appears once the view
                // model's state holds it.
                MappedFlow({ state -> state.email }, viewModel.emailState)
            }.collectAsState().value,
            label = StringResources(LocalizedStrings.adminLoginEmail),
            singleLine = true,
            testTag = "AdminLoginEmailTextField",
            onValueChange = { value ->
                viewModel.onAdminEmailChanged(value)
            },
        )
    }
}
