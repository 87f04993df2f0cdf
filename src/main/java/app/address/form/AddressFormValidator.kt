package app.address.form

import app.account.delivery.DeliveryListener
import app.auth.form.ActionDelegateTransformer
import app.auth.form.DefaultTransform
import app.auth.form.RegexParams
import app.mvi.Transformer
import app.mvi.useCaseFlow
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class AddressFormValidator(val repository: DeliveryListener, private val validatePhoneFieldUseCase: DefaultTransform, val loadedStateMapper: LoadedStateMapper) : Transformer<AddressEditParams, Any> {
    /**
     * New params cancel any validation or submission still running for the previous ones.
     */
    override fun Flow<AddressEditParams>.transform(): Flow<Any> = flatMapLatest { params ->
        val loadedState = params.loadedState
        // Nothing is emitted until all eight flows have produced a value. After that, every later
        // emission from any field runs the submitter again with the latest value of each field.
        // Each updater carries its field with the validation result applied, so errors show.
        combineTransform(
            listOf<Flow<Pair<ValidationState?, (Any?) -> Any?>>>(
                validateAddressField(this@AddressFormValidator, loadedState.firm).map { it to FirmUpdater(loadedState.firm?.validated(it)) },
                validateAddressField(this@AddressFormValidator, loadedState.name).map { it to NameUpdater(loadedState.name?.validated(it)) },
                validateAddressField(this@AddressFormValidator, loadedState.street).map { it to StreetUpdater(loadedState.street?.validated(it)) },
                validateAddressField(this@AddressFormValidator, loadedState.city).map { it to CityUpdater(loadedState.city?.validated(it)) },
                validateAddressField(this@AddressFormValidator, loadedState.zipCode).map { it to ZipCodeUpdater(loadedState.zipCode?.validated(it)) },
                validatePhoneFieldUseCase(loadedState.phone).map { it to PhoneUpdater(loadedState.phone?.copy(state = it!!)) },
                validateAddressField(this@AddressFormValidator, loadedState.email).map { it to EmailUpdater(loadedState.email?.validated(it)) },
                validateAddressField(this@AddressFormValidator, loadedState.note).map { it to NoteUpdater(loadedState.note?.validated(it)) }
            )
        ) { changes -> ConfirmAddressSubmitter(params, this@AddressFormValidator)(this, *changes) }
    }

    companion object {
        /**
         * An absent field yields a single null, which the submitter does not treat as invalid.
         */
        internal fun validateAddressField(addressFormValidator: AddressFormValidator, formFieldState: FormFieldState?): Flow<ValidationState?> {
            // A field that is not present has nothing to validate
            if (formFieldState == null) {
                return flowOf(null)
            }
            // Checks the value together with its required flag.
            return useCaseFlow(
                ActionDelegateTransformer { formFieldState },
                RegexParams(formFieldState.value, formFieldState.required),
                null
            )
        }
    }
}

// The field with its validation result applied; a Disabled field stays disabled. Only a present field
// is validated, and its validation is never null.
private fun FormFieldState.validated(validation: ValidationState?): FormFieldState =
    ValidationStateReducer(this)(value, validation!!)
