/*
 * Loads address and delivery data by submitting a form through FormService with a numbered fetch
 * lambda. Each method casts the untyped result to the expected response type and wraps it in a
 * data model. List responses are mapped element by element, and the others are wrapped whole.
 * Selections go the other way: submitSelection pushes a result into a shared flow that collectors
 * of selectionResult observe. The load methods share only formService and touch no repository
 * state.
 */
package app.address.delivery

import app.checkout.api.RemoteFetchLambda
import app.form.FormService
import contracts.DeliveryTimeSelectionRepository
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliverySelectionResult
import cz.pridador.base.api.address.delivery.navigation.model.response.AddressesActions
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.AddressSelection
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.Addresses
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.UserAddresses
import cz.pridador.base.lib.address.delivery.model.prilanor.response.DeliveryHoursActions
import cz.pridador.base.lib.address.delivery.model.prilanor.response.DeliveryTimeFrames
import cz.pridador.base.lib.address.delivery.model.deliverytime.response.TimeFrames
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.response.DeliveryVariants
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.response.DeliveryVariantsActions
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.MutableSharedFlow

class AddressDeliveryRepository(
    private val formService: FormService,
) : app.deliveryaddress.AddressDeliveryRepository, DeliveryTimeSelectionRepository {

    /**
     * Created with default settings, so there is no replay and no buffer, and a result emitted
     * while nobody is collecting is dropped rather than kept for later subscribers.
     */
    override val selectionResult = MutableSharedFlow<AddressDeliverySelectionResult>()

    /**
     * Every load casts without checking, so if the service returns a different response type the
     * call throws ClassCastException. Fully qualified names keep the data wrappers apart from the
     * response classes of the same simple name.
     */
    suspend fun loadAddresses(form: Form) = (formService.submitForm(form, RemoteFetchLambda(22)) as Addresses)
        .items.map { cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.Address(it) }

    suspend fun loadAddressesActions(form: Form) =
        (formService.submitForm(form, RemoteFetchLambda(24)) as AddressesActions)
            .let { cz.pridador.base.api.address.delivery.navigation.model.data.AddressesActions(it) }

    suspend fun loadAddressSelection(form: Form) = (formService.submitForm(form, RemoteFetchLambda(26)) as AddressSelection)
        .let { cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.AddressSelection(it) }

    suspend fun loadDeliveryTimeFrames(form: Form) =
        (formService.submitForm(form, RemoteFetchLambda(28)) as DeliveryTimeFrames)
            .let { cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrames(it) }

    /**
     * This and the loads below pass DeliveryFetchLambda instead of RemoteFetchLambda, each with
     * its own number.
     */
    suspend fun loadDeliveryHoursActions(form: Form) = (formService
        .submitForm(form, DeliveryFetchLambda(0)) as DeliveryHoursActions)
        .let { cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryHoursActions(it) }

    suspend fun loadTimeFrames(form: Form) = (formService
        .submitForm(form, DeliveryFetchLambda(2)) as TimeFrames)
        .let { cz.pridador.base.lib.address.delivery.model.deliverytime.data.TimeFrames(it) }

    suspend fun loadDeliveryVariants(form: Form) = (formService
        .submitForm(form, DeliveryFetchLambda(4)) as DeliveryVariants)
        .let { cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariants(it) }

    suspend fun loadDeliveryVariantsActions(form: Form) =
        (formService.submitForm(form, DeliveryFetchLambda(6)) as DeliveryVariantsActions)
            .let { cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariantsActions(it) }

    /**
     * Returns one UserAddress per entry in the response's addresses, so an empty response gives an
     * empty list.
     */
    suspend fun loadUserAddresses(form: Form) = (formService
        .submitForm(form, DeliveryFetchLambda(8)) as UserAddresses)
        .addresses.map { cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.UserAddress(it) }

    override suspend fun submitSelection(result: AddressDeliverySelectionResult) {
        // Suspends until every current subscriber has received the result, so the caller waits on
        // the slowest collector.
        selectionResult.emit(result)
    }
}
