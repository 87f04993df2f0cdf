/*
 * Builds a prefilled delivery form from the delivery info and the phone validation options,
 * returning the outcome as a Result. The Result is a failure when either input is missing or the
 * address cannot be changed. Otherwise each text field starts Valid when it already holds text and
 * Idle when it is null or empty.
 */
package app.cart.summary

import app.localization.LocalizedStrings
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.cart.summary.model.data.DeliveryForm
import cz.pridador.base.lib.cart.summary.model.data.DeliveryInfo
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.api.user.web.api.model.data.PhoneValidationOption
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState

class DeliveryFormBuilder(

) : suspend (Pair<DeliveryInfo?, List<PhoneValidationOption>?>) -> Result<DeliveryForm> {

    /**
     * runCatching also turns any exception from the field constructors or the phone mapping into a
     * failed Result.
     */
    override suspend operator fun invoke(source: Pair<DeliveryInfo?, List<PhoneValidationOption>?>) = runCatching {
        // takeIf turns an address that cannot be changed into null, so that case fails exactly
        // like missing info.
        val state = source.first?.takeIf { it.canChangeDeliveryAddress }
        val phoneOption = source.second
        if (state == null || phoneOption == null) {
            // Because this is thrown inside runCatching, the caller receives a failed Result
            // rather than an exception.
            throw IllegalStateException("DeliveryInfo or PhoneValidationOption is null")
        }

        // Name, street, city and zip pass true as the fourth argument, while firm and note do not.
        // City and zip are Disabled whenever useForAddressFilter is set, whatever their text. For
        // example, city "Brno" gives Disabled with the flag and Valid without it. Name keeps its
        // possibly null value, while the other text fields fall back to an empty string. Note is
        // built with named arguments and has no key.
        DeliveryForm(
            displayState = CheckBoxState.ShownRequired,
            deliveryTitle = LocalizedStrings.deliveryToAddress,
            name = FormFieldState(
                "dName",
                state.name,
                if (!state.name.isNullOrEmpty()) ValidationState.Valid else ValidationState.Idle,
                true,
            ),
            street = FormFieldState(
                "dStreet",
                state.street ?: "",
                if (!state.street.isNullOrEmpty()) ValidationState.Valid else ValidationState.Idle,
                true,
            ),
            city = FormFieldState(
                "dCity",
                state.city ?: "",
                if (state.useForAddressFilter) ValidationState.Disabled else if (!state.city.isNullOrEmpty()) ValidationState.Valid else ValidationState.Idle,
                true,
            ),
            zip = FormFieldState(
                "dZip",
                state.zip ?: "",
                if (state.useForAddressFilter) ValidationState.Disabled else if (!state.zip.isNullOrEmpty()) ValidationState.Valid else ValidationState.Idle,
                true,
            ),
            firm = FormFieldState(
                "dFirm",
                state.firm ?: "",
                if (!state.firm.isNullOrEmpty()) ValidationState.Valid else ValidationState.Idle,
            ),
            note = FormFieldState(
                value = state.note ?: "",
                state = if (!state.note.isNullOrEmpty()) ValidationState.Valid else ValidationState.Idle,
            ),
            phone = PhoneFormFieldState.mapToPhoneState(
                key = "dPhone",
                value = state.phone ?: "",
                validationOptions = phoneOption,
            ),
        )
    }
}
