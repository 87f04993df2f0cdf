/*
 * Loads and checks delivery-step data through one AddressDeliveryRepository, choosing the
 * operation from the constructor's kind so that one instance can serve as a suspend function
 * value. Hours and variants each take two repository calls, and the second call uses a form
 * returned by the first. Service fetching rewrites the caller's form before it reloads variants.
 * Every path wraps its work in runCatching, reports failures other than cancellation to
 * ErrorHandlerHolder.handler when one is set, and returns the Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery

import addressdelivery.selection.DeliveryAddressErrorResult
import addressdelivery.selection.DeliveryAddressResult2
import addressdelivery.selection.AddressSearchInput
import addressdelivery.selection.SelectAddressWarning
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.DeliveryAddressWarning
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorItems
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariantsItems
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.AlzaApiException
import app.address.delivery.AddressDeliveryRepository
import checkout.delivery.DeliveryFormStrings
import delivery.variants.DeliveryVariantsRequest
import errorhandling.ErrorHandlerHolder
import io.ktor.client.plugins.ClientRequestException
import java.util.concurrent.CancellationException
import xe1.f0_2

/**
 * Delivery step operations sharing one repository. [kind] selects what [invoke] runs:
 * 0 loads delivery hours, 1 loads delivery variants, 2 fetches the services of a variant,
 * any other value checks a delivery address.
 */
public class DeliveryDataLoader(
    private val repository: AddressDeliveryRepository,
    private val kind: Int
) : suspend (Any?) -> Result<Any?> {

    /**
     * The caller must pass the input type that matches kind. A wrong type throws
     * ClassCastException from the cast before any runCatching, so it escapes instead of becoming a
     * failed Result.
     */
    override suspend fun invoke(input: Any?): Result<Any?> = when (kind) {
        0, 1 -> load(input as Form)
        2 -> fetchAvailableServices(input as DeliveryVariantsRequest)
        else -> checkDeliveryAddress(input as AddressSearchInput)
    }

    /**
     * Any kind other than 0 loads variants, so calling load directly on an instance with kind 2 or
     * 3 also runs loadVariants.
     */
    public suspend fun load(form: Form): Result<Any> = when (kind) {
        0 -> loadHours(form)
        else -> loadVariants(form)
    }

    private suspend fun loadHours(form: Form): Result<PrilaNorItems> {
        return runCatching {
            val actions = repository.loadDeliveryHoursActions(form)
            // The second call depends on the first, because actions.deliveryTimeFrames.form is its
            // request, so the two calls cannot be swapped.
            val timeFrames = repository.loadDeliveryTimeFrames(actions.deliveryTimeFrames.form)
            // Continue is enabled and a final price is set only when a virtual time frame came
            // back. With none, continueEnabled is false and finalPrice is null.
            PrilaNorItems(
                actions = actions,
                timeFrames = timeFrames.timeframes,
                virtualTimeFrame = timeFrames.virtualTimeFrame,
                continueEnabled = timeFrames.virtualTimeFrame != null,
                finalPrice = timeFrames.virtualTimeFrame?.finalPrice,
                isFinalPriceFree = false
            )
        }.onFailure { error ->
            if (error !is CancellationException) {
                // A cancellation is not reported, but it still stays in the returned failed
                // Result.
                ErrorHandlerHolder.handler?.invoke(error)
            }
        }
    }

    private suspend fun loadVariants(form: Form): Result<DeliveryVariantsItems> {
        return runCatching {
            val actions = repository.loadDeliveryVariantsActions(form)
            val loaded = repository.loadDeliveryVariants(actions.deliveryServices.form)
            // Continue is enabled only if at least one loaded variant is marked selected, so an
            // empty list gives false.
            DeliveryVariantsItems(
                actions = actions,
                availableVariants = loaded.availableVariants,
                availableServices = loaded.availableServices,
                servicesLoading = false,
                continueEnabled = loaded.availableVariants.any { it.isSelected }
            )
        }.onFailure { error ->
            if (error !is CancellationException) {
                ErrorHandlerHolder.handler?.invoke(error)
            }
        }
    }

    public suspend fun fetchAvailableServices(request: DeliveryVariantsRequest): Result<List<DeliveryVariant>> {
        return runCatching {
            // The form is copied with the chosen variant id and isInitialSelection set to false,
            // and only the services from the reloaded variants are returned.
            val updatedForm = request.form
                .copyWithValue("selectedDeliveryVariant", request.variant.id)
                .copyWithValue("isInitialSelection", false)
            repository.loadDeliveryVariants(updatedForm).availableServices
        }.onFailure { error ->
            if (error !is CancellationException) {
                ErrorHandlerHolder.handler?.invoke(error)
            }
        }
    }

    public suspend fun checkDeliveryAddress(input: AddressSearchInput): Result<DeliveryAddressResult2> {
        return runCatching {
            // An AlzaApiException becomes a successful Result. A ClientRequestException cause (a
            // 4xx response in Ktor) yields an address warning, and any other cause yields an error
            // result. Only other exceptions make the Result fail.
            try {
                f0_2.m { repository.checkDeliveryAddress(input) }
            } catch (error: AlzaApiException) {
                if (error.cause is ClientRequestException) {
                    val warning = DeliveryAddressWarning(
                        title = DeliveryFormStrings.doubleCheckAddress,
                        text = DeliveryFormStrings.incorrectAddressWarning
                    )
                    SelectAddressWarning(warning)
                } else {
                    DeliveryAddressErrorResult(error)
                }
            }
        }.onFailure { error ->
            if (error !is CancellationException) {
                ErrorHandlerHolder.handler?.invoke(error)
            }
        }
    }
}
