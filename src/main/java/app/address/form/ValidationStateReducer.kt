/*
 * Builds form field states that keep a Disabled field disabled, and supplies a trailing icon for
 * validated fields.
 */
package app.address.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.resources2.DrawableResources
import app.theme.style.LocalColorTheme
import app.ui.components.TrailingIcon
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState

/**
 * Used as a (text, validation) function such as PostalCodeValidator's stateUpdater. It keeps the
 * wrapped state's value and other fields.
 */
class ValidationStateReducer(
    private val state: FormFieldState,
) : (String, ValidationState) -> FormFieldState {
    override fun invoke(
        text: String,
        validation: ValidationState
    ): FormFieldState = state.copy(
        state = if (state.state is ValidationState.Disabled) ValidationState.Disabled else validation,
    )
}

// Trailing icon shown once the field has been validated successfully.
fun validFieldIcon(state: FormFieldState): @Composable () -> Unit = {
    if (state.state is ValidationState.Valid) {
        TrailingIcon(
            painterResource(DrawableResources.icFieldValid.resId),
            LocalColorTheme.current.green500,
        )
    }
}
