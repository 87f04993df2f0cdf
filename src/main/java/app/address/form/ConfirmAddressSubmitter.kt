/*
 * Turns the latest field validation results into the next state of the address edit screen. If any
 * field is invalid, it applies every field update and emits that state with its errors. Otherwise
 * it writes the field values into the form, sends them with the address through the validator's
 * repository, and emits ComplaintDetailRenderer or a state rebuilt from the returned form.
 */
package app.address.form

import app.account.delivery.DeliveryAddressRepository
import app.address.text.AddressTexts
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddressWithId
import cz.pridador.base.lib.account.model.address.data.LoadedState
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmAddressSubmitter constructor(private val params: AddressEditParams, private val validator: AddressFormValidator) {
    suspend operator fun invoke(collector: FlowCollector<Any>, vararg changes: Pair<ValidationState?, (Any?) -> Any?>) {
        // One Invalid result blocks the submit; null results, which come from absent fields, do
        // not.
        if (changes.any { it.first is ValidationState.Invalid }) {
            // Apply every field update so the errors are shown, without submitting
            val failedState = changes.fold(params.loadedState) { state, change -> change.second(state) as LoadedState }
            collector.emit(AddressInvalidState(failedState, null))
        } else {
            // This path reads values from params.loadedState and does not apply the updaters in
            // changes.
            val loadedState = params.loadedState
            val form = loadedState.formUpdate
            // A text value takes the value of the field whose key equals its name, and the first
            // matching branch wins, so if two fields shared a key the earlier one supplies it. A
            // userAddressType set becomes the selected type's ordinal as text, so ordinal 2 gives
            // {"2"}. A phonePrefix set keeps its old value when there is no phone or no prefix.
            val newValues = form.values.map { value ->
                when (value) {
                    is Value.TextValue -> when (value.name) {
                        loadedState.name?.key -> value.copy(value = loadedState.name!!.value)
                        loadedState.firm?.key -> value.copy(value = loadedState.firm!!.value)
                        loadedState.street?.key -> value.copy(value = loadedState.street!!.value)
                        loadedState.city?.key -> value.copy(value = loadedState.city!!.value)
                        loadedState.zipCode?.key -> value.copy(value = loadedState.zipCode!!.value)
                        loadedState.note?.key -> value.copy(value = loadedState.note!!.value)
                        loadedState.email?.key -> value.copy(value = loadedState.email!!.value)
                        loadedState.phone?.key -> value.copy(value = loadedState.phone!!.value)
                        else -> value as Value
                    }
                    is Value.SetValue -> when (value.name) {
                        "userAddressType" -> value.copy(value = setOf(loadedState.selectedAddressType.ordinal.toString()))
                        "phonePrefix" -> value.copy(value = loadedState.phone?.prefix?.let { setOf(it) } ?: value.value)
                        else -> value
                    }
                    else -> value
                }
            }
            val form2 = form.copy(values = newValues)
            // Absent fields are sent as empty strings.
            val addressWithId = UserDeliveryAddressWithId(
                loadedState.id,
                loadedState.firm?.value.orEmpty(),
                loadedState.name?.value.orEmpty(),
                loadedState.street?.value.orEmpty(),
                loadedState.city?.value.orEmpty(),
                loadedState.zipCode?.value.orEmpty(),
                loadedState.phone?.value.orEmpty(),
                loadedState.email?.value.orEmpty(),
                loadedState.note?.value.orEmpty(),
                loadedState.selectedAddressType
            )
            // The repository must be a DeliveryAddressRepository, or this cast throws.
            val newForm = (validator.repository as DeliveryAddressRepository).editAddress(addressWithId, form2)
            // A null result leads to ComplaintDetailRenderer instead of a form state.
            if (newForm == null) {
                collector.emit(ComplaintDetailRenderer)
            } else {
                // The returned form is mapped back with the same edit params and the prefixes
                // already offered, or none when there is no phone; getOrThrow throws if mapping
                // fails.
                val newLoadedState = validator.loadedStateMapper.mapToLoadedState(AddressFormParams(newForm, params.editAddressParams, loadedState.phone?.prefixesAvailable ?: emptyList())).getOrThrow()
                collector.emit(AddressInvalidState(newLoadedState, AddressTexts.incompleteDataWarning))
            }
        }
    }
}
