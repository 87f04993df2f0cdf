package app.identity

import androidx.compose.runtime.Composable
import app.localization4.LocalizedStrings
import app.ui.compose2.ButtonState
import app.ui.compose2.PrimaryButton
import cz.pridador.base.lib.identity.viewmodel.register.RegisterIntent
import cz.pridador.base.lib.identity.viewmodel.register.RegisterViewModel
import localization.StringResources

@Composable
fun RegisterButton(viewModel: RegisterViewModel) {
    // The label is resolved from the localized register string.
    val text = StringResources(LocalizedStrings.register)
    PrimaryButton(
        ButtonState(
            onClick = { viewModel.dispatch(RegisterIntent.OnRegisterClick) },
            text = text,
        ),
    )
}
