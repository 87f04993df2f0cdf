/*
 * Composable building blocks for a user-data editing screen. BasicInfoForm and FirmAndBankForm
 * read a UserDataContentState and emit titled sections of input fields. They hold no state of
 * their own: each edit goes straight to a callback supplied by the caller. A field whose data is
 * null is left out, so the state decides which fields appear. Plain text fields all go through
 * FormTextField, which turns validation state into error text and input type into keyboard
 * options.
 */
package app.account.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.account.model.user.data.FormFieldValue
import cz.pridador.base.lib.account.model.user.data.UserDataContentState
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.mvi.misc.model.data.errorMessage
import cz.pridador.base.widget.text.model.data.PhonePrefixWithFlag
import inputs.InputFieldTextField
import inputs.phoneInputWithPrefix
import app.resource.LocalizedText
import screenstate.ScreenState
import screenstateview.ScreenStateView
import resources.stringResource
import app.address.text.AddressTexts
import app.theme.style.AccountTheme
import spacing.VerticalSpacer
import uikit.spOf

@Composable
fun CenteredScreenState(
    state: ScreenState,
) {
    // fillMaxSize makes the Center alignment refer to the whole available area rather than the
    // view's own size.
    Box(modifier = Modifier.fillMaxSize()) {
        ScreenStateView(Modifier.align(Alignment.Center), state)
    }
}

/**
 * The PhoneFormFieldState prefixes are mapped to PhonePrefixWithFlag, with a missing flag URL
 * passed as an empty string. The input counts as valid for every validation state except Invalid.
 */
@Composable
fun PhoneField(
    modifier: Modifier,
    state: PhoneFormFieldState,
    onPrefixChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
) {
    phoneInputWithPrefix(
        modifier = modifier.fillMaxWidth(),
        label = AddressTexts.phoneLabel.stringResource(),
        required = state.required,
        isValidInput = state.state !is ValidationState.Invalid,
        prefixes = state.prefixesAvailable.map {
            PhonePrefixWithFlag(
                phonePrefix = it.phonePrefix,
                phoneFlagUrl = it.flagImageUrl.orEmpty()
            )
        },
        selectedPrefix = state.prefix,
        errorText = state.state.errorMessage?.stringResource(),
        phoneNumber = state.value,
        onPrefixSelected = onPrefixChanged,
        onPhoneNumberChanged = onPhoneChanged,
        testTag = "UserPhoneField",
    )
}

/**
 * When title is null nothing is drawn, so both the text and its 16-unit top spacer disappear
 * together.
 */
@Composable
internal fun SectionTitle(
    modifier: Modifier,
    title: LocalizedText?,
) {
    if (title == null) return
    Column(modifier = modifier) {
        VerticalSpacer(16)
        Text(
            text = title.stringResource(),
            color = AccountTheme.current.text.primary,
            fontSize = spOf(16),
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Lets a form list its nullable fields in order. A null field is skipped entirely instead of
 * leaving an empty slot, and a present one gets FormTextField with its default test tag.
 */
@Composable
private fun OptionalFormField(
    data: FormFieldData?,
    onChanged: (String) -> Unit,
) {
    data ?: return
    FormTextField(modifier = Modifier, data = data, onChanged = onChanged)
}

/**
 * Shared text input for FormFieldData. It adds 16 dp horizontal padding to whatever modifier it is
 * given. The value, required flag and error text all come from data.state, and enabled comes from
 * data.enabled.
 */
@Composable
private fun FormTextField(
    modifier: Modifier = Modifier,
    data: FormFieldData,
    testTag: String? = "PersonalDataField",
    onChanged: (String) -> Unit,
) {
    InputFieldTextField(
        modifier = modifier.padding(horizontal = 16.dp),
        input = data.state.value,
        label = data.label.stringResource(),
        required = data.state.required,
        errorText = data.state.state.errorMessage?.stringResource(),
        isValidInput = data.state.state !is ValidationState.Invalid,
        isEnabled = data.enabled,
        // Numeric fields get a number keyboard, everything else sentence-capitalized text
        keyboardOptions = when (data.inputType) {
            FormFieldData.InputType.Number -> KeyboardOptions(keyboardType = KeyboardType.Number)
            else -> KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
            )
        },
        onInputChanged = onChanged,
        testTag = testTag,
    )
}

/**
 * Emits the billing section in a fixed order: title, name, street, city, zip, phone, email. Each
 * field appears only when its entry in basicForm is non-null. The phone field gets its padding
 * here because PhoneField adds only fillMaxWidth to the modifier it receives.
 */
@Composable
internal fun BasicInfoForm(
    state: UserDataContentState,
    onNameChanged: (String) -> Unit,
    onStreetChanged: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onZipChanged: (String) -> Unit,
    onPrefixChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
) {
    SectionTitle(Modifier.padding(horizontal = 16.dp), state.billingInfoTitle)
    OptionalFormField(state.basicForm.name, onNameChanged)
    OptionalFormField(state.basicForm.street, onStreetChanged)
    OptionalFormField(state.basicForm.city, onCityChanged)
    state.basicForm.zip?.let { FormTextField(modifier = Modifier, data = it, onChanged = onZipChanged) }
    state.basicForm.phone?.let {
        PhoneField(
            modifier = Modifier.padding(horizontal = 16.dp),
            state = it,
            onPrefixChanged = onPrefixChanged,
            onPhoneChanged = onPhoneChanged,
        )
    }
    OptionalFormField(state.basicForm.email, onEmailChanged)
}

/**
 * Turns each string edit into a FormFieldValue carrying this field's key. For example, typing
 * "123" into the field with key K reports FormFieldValue(K, "123").
 */
@Composable
private fun FirmItemField(
    data: FormFieldData,
    onChanged: (FormFieldValue) -> Unit,
    modifier: Modifier?,
) {
    FormTextField(
        modifier = Modifier,
        data = data,
        testTag = "PersonalDataField",
        onChanged = remember(data, onChanged) { { onChanged(FormFieldValue(data.state.key, it)) } },
    )
}

/**
 * Lays out the firm section: title, one field per firm item, the optional bank account row, then
 * BIC, IBAN, account owner name and internal order number, each only when present.
 */
@Composable
internal fun FirmAndBankForm(
    state: UserDataContentState,
    onVatParamChanged: (FormFieldValue) -> Unit,
    onAccountNumberChanged: (String) -> Unit,
    onBankCodeChanged: (String) -> Unit,
    onBicChanged: (String) -> Unit,
    onIbanChanged: (String) -> Unit,
    onBankOwnerNameChanged: (String) -> Unit,
    onInternalOrderNumberChanged: (String) -> Unit,
) {
    SectionTitle(Modifier.padding(horizontal = 16.dp), state.firmInfoTitle)
    // Every firm item reports its edits through onVatParamChanged, tagged with the item's key so the
    // right VAT parameter is updated. The list returned by map is discarded, so the iteration is
    // used only to emit fields.
    state.firmItems.map { item ->
        FirmItemField(
            data = item,
            onChanged = onVatParamChanged,
            modifier = null,
        )
    }
    // The row appears only when bankAccount is non-null. A null account number or bank code is
    // shown as an empty input.
    state.bankAccount?.let { bankAccount ->
        // Account number and bank code share one row, separated by a slash
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight makes the account number take all the width left after the slash, the fixed
            // 112 dp bank code field and the 8 dp gaps.
            InputFieldTextField(
                modifier = Modifier.weight(1f),
                input = bankAccount.accountNumber.orEmpty(),
                label = AddressTexts.accountNumberLabel.stringResource(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onInputChanged = onAccountNumberChanged,
                testTag = "BankNumberField",
            )
            Text(
                text = "/",
                fontSize = spOf(24),
            )
            // The bank code field has an empty label and relies on the neighbouring account number
            // label.
            InputFieldTextField(
                modifier = Modifier.width(112.dp),
                input = bankAccount.bankCode.orEmpty(),
                label = "",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onInputChanged = onBankCodeChanged,
                testTag = "BankCodeField",
            )
        }
    }
    // BIC and IBAN are separate optional fields below the row and are independent of whether
    // bankAccount is present.
    OptionalFormField(state.bic, onBicChanged)
    OptionalFormField(state.iban, onIbanChanged)
    OptionalFormField(state.bankAccountOwnerName, onBankOwnerNameChanged)
    OptionalFormField(state.internalOrderNumber, onInternalOrderNumberChanged)
}
