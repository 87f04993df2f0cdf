/*
 * Renders the registration form from RegisterViewModel state and sends every user action back to
 * it as an event object, so the screen keeps no form values of its own. RegisterRoute reads
 * separate slices of the view model state for content and loading, and shows the error view, the
 * form or nothing. The field composables turn each FormFieldState's ValidationState into an error
 * flag, a localized error text, a valid icon and an enabled flag. Several composables call
 * viewModel() on their own and rely on it returning the one instance held by the current owner.
 */
package app.identity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.alza.button.Button
import app.alza.button.ButtonSize
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText

import app.compose.observeAsState

import app.content.ContentError
import app.content.ContentState

import app.cache.MappedFlow

import app.localization4.LocalizedStrings

import resources.localizedString

import resources.stringResource

import app.theme.style.LocalColorTheme

import app.ui.components.FormFieldPhone
import app.ui.components.FormPhoneInputField
import app.ui.components.ValidIcon

import app.ui.screen.ErrorView
import app.ui.screen.ScreenScaffold
import app.ui.screen.ScreenToolbar

import cz.pridador.base.lib.identity.model.register.data.RegisterContentState
import cz.pridador.base.lib.identity.viewmodel.register.ClickedRegiterButton
import cz.pridador.base.lib.identity.viewmodel.register.RegisterViewModel
import cz.pridador.base.lib.identity.viewmodel.register.UpdatePhonePrefixCountry
import cz.pridador.base.lib.identity.viewmodel.register.UpdateRegEmail
import cz.pridador.base.lib.identity.viewmodel.register.UpdateRegPassword
import cz.pridador.base.lib.identity.viewmodel.register.UpdateRegPasswordConfirm
import cz.pridador.base.lib.identity.viewmodel.register.UpdateRegPhone
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.mvi.misc.model.data.errorMessage
import cz.pridador.base.widget.text.model.data.PhonePrefixWithFlag

@Composable
private fun RegisterScreenPreview() {
}

@Composable
fun RegisterRoute() {
    val viewModel: RegisterViewModel = viewModel()
    // remember keeps a single MappedFlow across recompositions, so observeAsState works on the
    // same object each time instead of getting a new one on every recomposition.
    val contentState = remember { MappedFlow({ it.content }, viewModel.state) }.observeAsState().value
    val isLoading = remember { MappedFlow({ it.loading }, viewModel.state) }.observeAsState().value
    ScreenScaffold(
        topBar = { ScreenToolbar(viewModel) },
        content = {
            when (contentState) {
                is ContentError -> RegisterBox(contentState)
                is ContentState.Loaded -> RegisterContent(contentState.data)
                else -> Unit
            }
            if (isLoading) {
                RegisterLoading()
            }
        },
    )
}

@Composable
private fun RegisterContent(
    state: RegisterContentState,
) {
    val viewModel: RegisterViewModel = viewModel()
    // Visibility of the login link comes from its own state slice, not from the
    // RegisterContentState passed in, so it updates independently of the form data.
    val showSubtitle = remember { MappedFlow({ it.showLoginLink }, viewModel.state) }.observeAsState().value
    Column(
        modifier = Modifier
            .testTag("RegisterContent")
            .fillMaxSize()
            .padding(8.dp),
    ) {
        // The field shows state.email.value as the view model returns it, so each keystroke only
        // reaches the screen after UpdateRegEmail has been handled and new state emitted.
        RegisterEmailField(
            label = stringResource(LocalizedStrings.identity_register_email),
            state = state.email,
            keyboardType = KeyboardType.Email,
            onAction = {
                viewModel.onEvent(UpdateRegEmail(it))
            },
        )
        // Phone input reports two separate events: typed digits go through UpdateRegPhone and the
        // chosen prefix goes through UpdatePhonePrefixCountry.
        RegisterPhoneField(
            label = stringResource(LocalizedStrings.generic_phone),
            state = state.phone,
            onAction = {
                viewModel.onEvent(UpdateRegPhone(it))
            },
            onCountrySelected = {
                viewModel.onEvent(UpdatePhonePrefixCountry(it))
            },
        )
        RegisterPasswordFieldWrapper(
            label = stringResource(LocalizedStrings.identity_register_password),
            formFieldState = state.password,
            onAction = {
                viewModel.onEvent(UpdateRegPassword(it))
            },
        )
        // The confirmation uses the same wrapper as the password, so any check that the two match
        // must happen in the view model and come back through passwordConfirm's state.
        RegisterPasswordFieldWrapper(
            label = stringResource(LocalizedStrings.identity_register_password_confirm),
            formFieldState = state.passwordConfirm,
            onAction = {
                viewModel.onEvent(UpdateRegPasswordConfirm(it))
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
        // With the link shown, the button sits below 16dp, the link and another 16dp. Without it,
        // only the first 16dp gap remains.
        if (showSubtitle) {
            RegisterSubtitle()
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Whether the button is enabled depends only on state.canContinue. A click sends
        // ClickedRegiterButton and does no validation of its own.
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                viewModel.onEvent(ClickedRegiterButton)
            },
            style = ButtonStyle.PRIMARY,
            text = OnlyText(stringResource(LocalizedStrings.generic_continue)),
            size = ButtonSize.NORMAL,
            enabled = state.canContinue,
            testTag = "RegisterButton",
        )
    }
}

@Composable
private fun RegisterLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Fills the available space and centers ErrorView so the error appears in the middle of the
 * content area.
 */
@Composable
private fun RegisterBox(
    error: ContentError,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        ErrorView(
            modifier = Modifier.align(Alignment.Center),
            error = error,
        )
    }
}

@Composable
private fun RegisterSubtitle(modifier: Modifier = Modifier) {
    // The click is bound directly to onSubtitleClicked instead of going through onEvent like the
    // form actions.
    val viewModel: RegisterViewModel = viewModel()
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(LocalizedStrings.already_have_account),
            modifier = Modifier
                .clickable(onClick = viewModel::onSubtitleClicked),
            color = LocalColorTheme.current.gray2,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
            lineHeight = 16.sp,
        )
    }
}

/**
 * Maps validation onto the shared input component. Invalid sets state to false, Valid adds
 * ValidIcon as the leading part, and Disabled turns the field off. For example, a Valid email
 * gives state true, a check icon and an enabled field.
 */
@Composable
private fun RegisterEmailField(
    modifier: Modifier = Modifier,
    label: String?,
    state: FormFieldState,
    keyboardType: KeyboardType,
    imeAction: ImeAction = ImeAction.Next,
    onAction: (String) -> Unit,
) {
    val validationState = state.state
    // With no error message this is null, so altErrorText gets nothing. A non-null message is
    // resolved through localizedString before display.
    val errorText = validationState.errorMessage?.let { localizedString(it) }
    FormFieldPhone(
        modifier = modifier,
        value = state.value,
        label = label,
        state = validationState !is ValidationState.Invalid,
        required = state.required,
        leadingPartStyle = if (validationState is ValidationState.Valid) {
            { ValidIcon() }
        } else {
            null
        },
        altErrorText = errorText,
        enabled = validationState !is ValidationState.Disabled,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        testTag = "RegisterField",
        onChangeEvent = onAction,
    )
}

/**
 * Public entry point that fixes the keyboard type to Password. Callers can only choose label,
 * state, IME action and callback.
 */
@Composable
fun RegisterPasswordFieldWrapper(
    modifier: Modifier = Modifier,
    label: String?,
    formFieldState: FormFieldState,
    imeAction: ImeAction = ImeAction.Next,
    onAction: (String) -> Unit,
) {
    RegisterPasswordField(
        modifier = modifier,
        label = label,
        state = formFieldState,
        keyboardType = KeyboardType.Password,
        imeAction = imeAction,
        onAction = onAction,
    )
}

/**
 * Uses the same validation mapping as the email field and adds PasswordVisualTransformation. The
 * text is masked on screen, while onAction still receives the plain string.
 */
@Composable
private fun RegisterPasswordField(
    modifier: Modifier = Modifier,
    label: String?,
    state: FormFieldState,
    keyboardType: KeyboardType,
    imeAction: ImeAction = ImeAction.Next,
    onAction: (String) -> Unit,
) {
    val validationState = state.state
    val errorText = validationState.errorMessage?.let { localizedString(it) }
    FormFieldPhone(
        modifier = modifier,
        value = state.value,
        label = label,
        state = validationState !is ValidationState.Invalid,
        required = state.required,
        leadingPartStyle = if (validationState is ValidationState.Valid) {
            { ValidIcon() }
        } else {
            null
        },
        altErrorText = errorText,
        enabled = validationState !is ValidationState.Disabled,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        visualTransformation = PasswordVisualTransformation(),
        testTag = "RegisterPasswordField",
        onChangeEvent = onAction,
    )
}

@Composable
private fun RegisterPhoneField(
    label: String?,
    state: PhoneFormFieldState,
    onAction: (String) -> Unit,
    onCountrySelected: (PhonePrefixWithFlag) -> Unit,
) {
    val validationState = state.state
    // Converts each available prefix into the widget's PhonePrefixWithFlag. A null flagImageUrl
    // goes through orEmpty(), so the widget always gets a non-null string.
    val countries = state.prefixesAvailable.map { PhonePrefixWithFlag(it.phonePrefix, it.flagImageUrl.orEmpty()) }
    val errorText = validationState.errorMessage?.let { localizedString(it) }
    // Unlike the other fields, this one always passes required = true instead of state.required.
    // It also passes no enabled flag and no valid icon, so only Invalid changes how it looks.
    FormPhoneInputField(
        modifier = Modifier.fillMaxWidth(),
        label = label,
        countries = countries,
        selectedCountry = state.prefix,
        value = state.value,
        required = true,
        onChangeEvent = onAction,
        onCountrySelected = onCountrySelected,
        state = validationState !is ValidationState.Invalid,
        altErrorText = errorText,
        testTag = "RegisterPhoneField",
    )
}
