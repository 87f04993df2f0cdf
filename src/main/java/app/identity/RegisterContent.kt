/*
 * Draws the primary register button, labelled with the localized register string, which dispatches
 * a register-clicked intent to the view model on each click.
 */
package app.identity

import androidx.compose.runtime.Composable
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.localization4.LocalizedStrings
import cz.pridador.base.lib.identity.viewmodel.register.RegisterIntent
import cz.pridador.base.lib.identity.viewmodel.register.RegisterViewModel
import resources.stringResource

@Composable
fun RegisterButton(viewModel: RegisterViewModel) {
    // The label is resolved during composition from the localized string resources.
    val text = stringResource(LocalizedStrings.register)
    Button(
        onClick = { viewModel.dispatch(RegisterIntent.OnRegisterClicked) },
        style = ButtonStyle.PRIMARY,
        content = OnlyText(text),
    )
}
