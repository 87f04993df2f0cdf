/*
 * Loads the payment options for an already placed order and submits the chosen one, both through
 * an AfterOrderPaymentApi taken from the supplier on each call. The fetch maps every API payment
 * entry to one of three method subtypes, and only the entry at index 0 gets true for the boolean
 * argument. The submit builds a request body that includes a device id, then turns the response
 * into a result. Response-body errors are rethrown, with one error code swapped for a different
 * exception type.
 */
package app.afterorder.payment

import appaction.toAppAction
import app.cache.Supplier2
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentInfo
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentResult
import cz.pridador.base.lib.payment.model.afterorder.request.AfterOrderRequestBody
import cz.pridador.base.lib.payment.model.afterorder.response.AfterOrderPaymentsResponse
import cz.pridador.base.utils.repository.AlzaApiException
import cz.pridador.base.utils.repository.AlzaApiResponseBodyException
import app.afterorder.payment.DeviceIdProvider
import app.payment.api.AfterOrderPaymentApi
import app.resource.LocalizedText

/**
 * Implementation of [AfterOrderPaymentRepository]:
 * - [fetchAfterOrderPayments] loads the payment methods for the given order,
 *   mapping the API [AfterOrderPaymentsResponse] into the domain [AfterOrderPaymentInfo] with
 *   typed [AfterOrderPaymentMethod] subtypes.
 * - [submitAfterOrderPayment] sends the chosen payment and extracts the next navigation step,
 *   the next URL, and the price (goods + delivery).
 *
 * Errors of code 12 (invalid billing info) are surfaced as InvalidBillingInfoException.
 */
internal class AfterOrderPaymentRepositoryImpl(
    private val apiProvider: Supplier2,
    private val deviceFingerprintProvider: DeviceIdProvider,
) : AfterOrderPaymentRepository {

    /**
     * The supplier's value is cast on every call, so a supplier returning another type fails here
     * with ClassCastException.
     */
    override suspend fun fetchAfterOrderPayments(orderNumber: String, customerId: String): AfterOrderPaymentInfo {
        // A null payments list from the API becomes an empty list.
        // Errors from the fetch call are not mapped here and propagate as thrown.
        return (apiProvider.get() as AfterOrderPaymentApi).fetchAfterOrderPayments(orderNumber, customerId).run {
            // The card check runs before the platform check, so an entry with both flags set
            // becomes CardPayment.
            AfterOrderPaymentInfo(
                priceToPay = priceToPay,
                payments = this.payments
                    ?.mapIndexed { index, it ->
                        when {
                            // All three subtypes get null as the third argument; only CardPayment
                            // takes the two extra trailing arguments, null and false.
                            it.isCardPayment -> AfterOrderPaymentMethod.CardPayment(
                                it.id, it.name, null, it.img, index == 0, it.legend,
                                it.discountForFreeDelivery, it.totalPriceForFreeDelivery, null, false
                            )
                            it.isPlatformSpecificPayment -> AfterOrderPaymentMethod.PlatformPayment(
                                it.id, it.name, null, it.img, index == 0, it.legend,
                                it.discountForFreeDelivery, it.totalPriceForFreeDelivery
                            )
                            else -> AfterOrderPaymentMethod.Payment(
                                it.id, it.name, null, it.img, index == 0, it.legend,
                                it.discountForFreeDelivery, it.totalPriceForFreeDelivery
                            )
                        }
                    }
                    .orEmpty()
            )
        }
    }

    /**
     * customerId is sent as invoiceNumber and idContract as cardId, which may be null; the device
     * id is read anew for each submit.
     */
    override suspend fun submitAfterOrderPayment(
        orderNumber: String,
        customerId: String,
        idPayment: Int,
        idContract: Int?,
    ): AfterOrderPaymentResult = try {
        (apiProvider.get() as AfterOrderPaymentApi).fetchAfterOrderPayment(
            AfterOrderRequestBody(
                id = orderNumber,
                invoiceNumber = customerId,
                paymentId = idPayment,
                cardId = idContract,
                deviceFingerprint = deviceFingerprintProvider.getDeviceId()
            )
        ).run {
            // price adds the two API amounts, e.g. gaPrice 1000 plus gaDeliveryPrice 79 gives
            // 1079; nextAction is null when next is null.
            AfterOrderPaymentResult(
                bankUrl = urlNext,
                orderNumber = this.orderNumber,
                price = gaPrice + gaDeliveryPrice,
                nextAction = next?.toAppAction(),
                nextNavigationStep = nextNavStep
            )
        }

    } catch (error: AlzaApiResponseBodyException) {
        // Only response-body exceptions are caught; any other failure, including cancellation,
        // propagates unchanged.
        val exception: AlzaApiException = if (error.code == 12) {
            // The text comes from the error message when it is non-null, otherwise from the error
            // payload.
            cz.pridador.base.lib.payment.repository.AfterOrderPaymentRepository.InvalidBillingInfoException(
                error.message?.let { LocalizedText.fromString(it) } ?: error.payload,
                null
            )
        } else error

        // For any code other than 12, the original error is rethrown as is.
        throw exception
    }
}
