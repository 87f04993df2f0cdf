/*
 * Composable wrappers that turn form field states into configured input fields for an address
 * form. The zip field derives its length filter, visual transformation and keyboard type from the
 * country's zip format, then delegates to addressTextField, which, like the phone field, forwards
 * to PhoneInputFields. The validation state drives what each wrapper shows: Invalid marks the
 * field invalid and supplies its error message, and Disabled switches a text field off. No state
 * is held here; every edit is reported through the given callbacks.
 */
package app.address.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import country.Country
import app.country.ZipInputType
import app.resource.toText
import app.ui.components.LengthFilter
import app.ui.components.NumberVisualTransformation
import app.ui.components.PhoneInputFields
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.mvi.misc.model.data.errorMessage
import cz.pridador.base.widget.text.model.data.PhonePrefixWithFlag

@Composable
fun addressZipField(
    country: Country?,
    zip: FormFieldState,
    zipLabel: String?,
    disabledHint: String? = null,
    onZipChanged: (String) -> Unit,
    onClick: (() -> Unit)? = null,
) {
    val format = country?.zipFormat
    // A length filter is built only when the format's third component is present, and it then
    // serves as the field's validator; otherwise input is not filtered.
    val lengthFilter = format?.let { zipFormat -> zipFormat.third?.let { LengthFilter(zipFormat.fourth, it) } }
    val transformation = format?.first?.let { NumberVisualTransformation(it) } ?: VisualTransformation.None
    // A NUMBER format opens a numeric keyboard; a TEXT format, or a country with no zip format,
    // falls back to the text keyboard.
    val keyboardType = when (format?.second) {
        ZipInputType.NUMBER -> KeyboardType.Number
        ZipInputType.TEXT, null -> KeyboardType.Text
    }
    addressTextField(
        label = zipLabel ?: "",
        state = zip,
        tag = "AddressZipField",
        validator = lengthFilter,
        transformation = transformation,
        keyboardType = keyboardType,
        onValueChanged = onZipChanged,
        // the hint is only shown while the field is disabled
        disabledHint = if (zip.state is ValidationState.Disabled) disabledHint else null,
        onClick = onClick,
    )
}

@Composable
fun addressPhoneField(
    label: String,
    phoneState: PhoneFormFieldState,
    onPrefixChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
) {
    // The field is always enabled, whatever the state. Prefixes without a flag URL get an empty
    // string. The field is flagged invalid only for an Invalid state, and the check icon appears
    // only for Valid, so any other state shows neither.
    PhoneInputFields.phoneInputWithPrefix(
        modifier = Modifier.fillMaxWidth(),
        label = label,
        countries = phoneState.prefixesAvailable.map {
            PhonePrefixWithFlag(it.phonePrefix, it.flagImageUrl ?: "")
        },
        selectedCountry = phoneState.prefix,
        valueValue = phoneState.value,
        isEnabled = true,
        onCountryChanged = onPrefixChanged,
        onValueChanged = onPhoneChanged,
        isValid = phoneState.state !is ValidationState.Invalid,
        trailingIcon = if (phoneState.state is ValidationState.Valid) {
            { ValidFieldIcon() }
        } else {
            null
        },
        errorMessage = phoneState.state.errorMessage?.toText(),
        containerTag = "AddressPhoneField",
    )
}

@Composable
fun addressTextField(
    modifier: Modifier = Modifier,
    label: String,
    state: FormFieldState,
    tag: String,
    validator: ((String, String) -> String)? = null,
    transformation: VisualTransformation = VisualTransformation.None,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    onValueChanged: (String) -> Unit,
    disabledHint: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // The field is enabled unless Disabled and valid unless Invalid; the trailing content receives
    // the hint, the click handler and the whole state.
    PhoneInputFields.addressTextField(
        modifier = modifier,
        value = state.value,
        validator = validator,
        label = label,
        isValid = state.state !is ValidationState.Invalid,
        errorMessage = state.state.errorMessage?.toText(),
        required = state.required,
        isEnabled = state.state !is ValidationState.Disabled,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        transformation = transformation,
        trailingContent = { AddressFieldTrailingContent(disabledHint, onClick, state) },
        testTag = tag,
        onValueChanged = onValueChanged,
    )
}
