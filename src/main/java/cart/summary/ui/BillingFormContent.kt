/*
 * Renders the billing form as a vertical column of inputs. Each input shows a value from the
 * UserBillingForm and passes every edit to the matching CartSummaryViewModel handler. The
 * composable keeps no state of its own: what each field shows comes only from form, and edits go
 * only to the view model. Name, street, city, zip and internal number always appear. Phone, email,
 * the bank account pair, BIC, IBAN and owner name appear only when their form value is non-null.
 * VAT fields repeat once per parameter.
 */
package cart.summary.ui

import address.ZipCodeSettings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.cart.summary.model.data.UserBillingForm
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import formfields.FormTextField
import app.ui.components.PhoneInputFields
import formfields.ZipCodeField
import app.localization.LocalizedStrings
import resources.stringResource
import textfield.TextInputField

@Composable
internal fun BillingFormContent(
    zipSettings: ZipCodeSettings,
    form: UserBillingForm,
    viewModel: CartSummaryViewModel,
) {
    // spacedBy puts 12 dp between each pair of children that are actually emitted, so optional
    // sections that are skipped leave no gap behind.
    Column(
        modifier = Modifier.padding(horizontal = SectionPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The notice is shown only for ShownRequired; any other displayState hides it, but the
        // fields below still render.
        if (form.displayState == CheckBoxState.ShownRequired) {
            CheckBoxItemRequiredLabel(
                title = stringResource(LocalizedStrings.requiredNotice)
            )
        }

        // The testTag strings are the handles UI tests use to find each field, so renaming them
        // affects those tests.
        FormTextField(
            value = form.name,
            onValueChange = { viewModel.onBillingNameChanged(it) },
            label = stringResource(LocalizedStrings.companyName),
            testTag = "UserFirmField"
        )
        FormTextField(
            value = form.street,
            onValueChange = { viewModel.onBillingStreetChanged(it) },
            label = stringResource(LocalizedStrings.street),
            testTag = "UserStreetField"
        )
        FormTextField(
            value = form.city,
            onValueChange = { viewModel.onBillingCityChanged(it) },
            label = stringResource(LocalizedStrings.city),
            testTag = "AddressCityField"
        )
        // This is the only field that receives zipSettings; the other inputs here take no
        // per-field settings.
        ZipCodeField(
            settings = zipSettings,
            value = form.zip,
            label = stringResource(LocalizedStrings.zipCode),
            onValueChange = { viewModel.onBillingZipChanged(it) },
        )
        // Copying the property into a local val lets Kotlin smart-cast it to non-null inside the
        // if, which a property read from another module does not allow.
        val phone = form.phone
        if (phone != null) {
            // Phone edits use two callbacks: changes to the number and changes to the country code
            // go to separate view model handlers.
            PhoneInputFields(
                label = stringResource(LocalizedStrings.phone),
                configuration = phone,
                onFormChanged = { viewModel.onBillingPhoneChanged(it) },
                onCountryCodeChanged = { viewModel.onBillingPhoneCountryCodeChanged(it) },
            )
        }
        val email = form.email
        if (email != null) {
            FormTextField(
                value = email,
                onValueChange = { viewModel.onBillingEmailChanged(it) },
                label = stringResource(LocalizedStrings.email),
                keyboardType = KeyboardType.Email,
                testTag = "UserContactEmailField"
            )
        }
        // Emits one TextInputField per VAT parameter, in list order; an empty list emits none. A
        // null value is shown as an empty string. The parameter itself is passed to onVatChanged
        // so the view model knows which entry changed. All of these fields share one testTag.
        form.vatParameters.forEach { parameter ->
            TextInputField(
                value = parameter.value.orEmpty(),
                label = parameter.name,
                enabled = parameter.enabled,
                testTag = "VatParametersField",
                onValueChange = { viewModel.onVatChanged(parameter, it) },
            )
        }
        val accountNumber = form.accountNumber
        val bankCode = form.bankCode
        // The account number and bank code appear only as a pair; if either one is null, neither
        // is drawn.
        if (accountNumber != null && bankCode != null) {
            // Bottom alignment keeps the slash and the unlabeled bank code field level with the
            // input line of the labeled account field.
            Row(
                verticalAlignment = Alignment.Bottom
            ) {
                // weight(1f) gives the account number whatever width is left after the slash and
                // the fixed 124 dp bank code field.
                FormTextField(
                    modifier = Modifier.weight(1f),
                    value = accountNumber,
                    onValueChange = { viewModel.onBillingAccountNumberChanged(it) },
                    label = stringResource(LocalizedStrings.accountNumber),
                    testTag = "UserBankNumberField"
                )
                Text(
                    text = "/",
                    modifier = Modifier
                        .padding(8.dp),
                    fontSize = 24.sp
                )
                // With label set to null this field has no caption, and it opens a numeric
                // keyboard.
                FormTextField(
                    modifier = Modifier
                        .width(124.dp),
                    label = null,
                    value = bankCode,
                    onValueChange = { viewModel.onBillingBankCodeChanged(it) },
                    keyboardType = KeyboardType.Number,
                    testTag = "UserBankCodeField"
                )
            }
        }
        val bic = form.bic
        if (bic != null) {
            FormTextField(
                value = bic,
                onValueChange = { viewModel.onBillingBicChanged(it) },
                label = stringResource(LocalizedStrings.bic),
                testTag = "UserBicField"
            )
        }
        val iban = form.iban
        if (iban != null) {
            FormTextField(
                value = iban,
                onValueChange = { viewModel.onBillingIbanChanged(it) },
                label = stringResource(LocalizedStrings.iban),
                testTag = "UserIbanField",
            )
        }
        val ownerName = form.ownerName
        if (ownerName != null) {
            FormTextField(
                value = ownerName,
                onValueChange = { viewModel.onBillingOwnerNameChanged(it) },
                label = stringResource(LocalizedStrings.ownerName),
                testTag = "UserOwnerField",
            )
        }
        // The internal number is always shown, unlike the nullable fields above it.
        FormTextField(
            value = form.internalNumber,
            onValueChange = { viewModel.onBillingInternalNumberChanged(it) },
            label = stringResource(LocalizedStrings.internalNumber),
            testTag = "UserInternalNumberField",
        )
        // Together with the 12 dp column spacing, this leaves 28 dp of space after the last field.
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
    }
}
