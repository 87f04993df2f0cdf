/*
 * Converts server form values into the LoadedState the address form renders. Text fields, the
 * phone field and the address-type picker are each looked up by field name in form.values.
 * mapToLoadedState then adds add-or-edit rules: field locking, an injected city or zip, and the
 * address id. Field builders return null when the form lacks the named value, so that field is
 * left out. Any exception thrown while mapping is caught by runCatching and returned as a failed
 * Result.
 */
package app.address.form

import app.address.icons.AddressTypeIcons
import app.address.text.AddressTexts
import app.resource.LocalizedText
import app.resource.fromString
import cz.pridador.base.api.user.web.api.model.data.UserAddressType
import cz.pridador.base.api.user.web.api.model.data.UserAddressType.Type
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import cz.pridador.base.lib.account.model.address.data.LoadedState
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import ui.validation.ValidationMessages

/**
 * Destructuring takes component1 and component2, so it depends on the constructor order of
 * AddressFormParams.
 */
fun AddressFormParams.mapToLoadedState(): Result<LoadedState> = runCatching {
    val (form, editAddressParams) = this
    // Only the first SetValue named userAddressType is used; its options supply the type labels
    // and its value supplies the selected type.
    val addressType = form.values.filterIsInstance<Value.SetValue>().firstOrNull { it.name.contentEquals("userAddressType") }

    // Adding a new address uses id 0, while editing keeps the existing delivery address id.
    val status = when (editAddressParams) {
        is AddressInputParams.Edit -> editAddressParams.deliveryAddressId
        is AddressInputParams.Add -> 0
    }
    LoadedState(
        addressId = status,
        firm = form.createFieldDefaults("firm"),
        name = form.createFieldDefaults("name"),
        street = form.createFieldDefaults("street"),
        city = when (editAddressParams) {
            is AddressInputParams.Edit -> createFieldDefaults("city", locked = !editAddressParams.editableCity)
            is AddressInputParams.Add -> createFieldState("city", editAddressParams.lockedCity, locked = editAddressParams.lockedCity != null)
        },
        zip = when (editAddressParams) {
            is AddressInputParams.Edit -> createFieldDefaults("zip", locked = !editAddressParams.editableZip)
            is AddressInputParams.Add -> createFieldState("zip", editAddressParams.lockedZip, locked = editAddressParams.lockedZip != null)
        },
        email = createFieldDefaults("email"),
        note = createFieldDefaults("note"),
        phone = createPhoneFieldState(),
        addressTypes = Type.entries.map {
            // A type's label comes from the form option whose value equals the type's ordinal as a
            // string, e.g. option value "1" labels Type.entries[1]. Without a match, a built-in
            // text is used.
            UserAddressType(
                addressType?.options?.firstOrNull { option -> option.value == it.ordinal.toString() }?.let { option ->
                    LocalizedText.fromString(option.label)
                } ?: when (it) {
                    Type.OTHER -> AddressTexts.other
                    Type.BUSINESS -> AddressTexts.atWork
                    Type.HOME -> AddressTexts.atHome
                },
                when (it) {
                    Type.OTHER -> AddressTypeIcons.other
                    Type.BUSINESS -> AddressTypeIcons.business
                    Type.HOME -> AddressTypeIcons.home
                },
                it,
            )
        },
        addressType = addressType?.value?.firstOrNull()?.toIntOrNull()?.let { Type.entries.getOrNull(it) } ?: Type.OTHER,
        form = form,
    )
}

/**
 * Returns null unless the form has both a phonePrefix choice and a phone text value.
 */
private fun AddressFormParams.createPhoneFieldState(): PhoneFormFieldState? {
    val prefixValue = form.values
        .filterIsInstance<Value.SetValue>()
        .firstOrNull { it.name.contentEquals("phonePrefix") }
        ?: return null
    // Disabled prefix options are dropped, so their validation options never reach
    // availableCountries.
    val prefixList = prefixValue.options
        .mapNotNull { option -> if (option.isEnabled) option.value else null }
    val phoneValue = form.values
        .filterIsInstance<Value.TextValue>()
        .firstOrNull { it.name.contentEquals("phone") }
        ?: return null

    val availableOptions = phoneValidationOptions.filter {
        it.phonePrefix in prefixList
    }
    // Prefers the available option matching the currently selected prefix. Otherwise it falls back
    // to the first entry of the unfiltered phoneValidationOptions, and the prefix becomes empty
    // when that list is empty too.
    val selectedOption = availableOptions.firstOrNull {
        it.phonePrefix == prefixValue.value?.firstOrNull()
    } ?: phoneValidationOptions.firstOrNull()

    return PhoneFormFieldState(
        fieldName = phoneValue.name,
        prefix = selectedOption?.phonePrefix.orEmpty(),
        availableCountries = availableOptions,
        value = phoneValue.value.orEmpty(),
        state = if (!phoneValue.isEditable) {
            ValidationState.Disabled
        } else if (!phoneValue.isValid) {
            ValidationState.Invalid(
                message = phoneValue.validationError?.let { LocalizedText.fromString(it) } ?: ValidationMessages.invalidValue
            )
        } else {
            ValidationState.Idle
        },
        isRequired = phoneValue.isRequired,
    )
}

/**
 * A non-null fieldValue replaces the form's value, which is how a locked city or zip is injected
 * when adding.
 */
private fun AddressFormParams.createFieldState(
    fieldName: String,
    fieldValue: String?,
    locked: Boolean,
): FormFieldState? {
    val textValue = form.values
        .filterIsInstance<Value.TextValue>()
        .firstOrNull { it.name.contentEquals(fieldName) }
        ?: return null

    return FormFieldState(
        fieldName = textValue.name,
        value = fieldValue ?: textValue.value.orEmpty(),
        state = if (!textValue.isEditable || locked) {
            ValidationState.Disabled
        } else if (!textValue.isValid) {
            ValidationState.Invalid(textValue.validationError?.let { LocalizedText.fromString(it) } ?: ValidationMessages.invalidValue)
        } else {
            ValidationState.Idle
        },
        isRequired = textValue.isRequired,
    )
}

private fun AddressFormParams.createFieldDefaults(
    fieldName: String,
    locked: Boolean = false,
) = createFieldState(
    fieldName = fieldName,
    fieldValue = null,
    locked = locked,
)
