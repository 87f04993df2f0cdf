/*
 * Handles quick and subscription orders. The two load methods fetch response models for a Form
 * through the injected FormService and wrap them in data models. createQuickOrder works
 * differently: it turns the data-model products and one chosen payment method into an
 * OblaVelQuickOrder request. It sends that request through a QuickOrderApi looked up from the
 * provider on each call, then wraps the reply in QuickOrderCreated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.afterorder.payment

import app.di3.KoinServiceProvider
import app.payment.api.QuickOrderRepository as QuickOrderApi
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderDialogInfo
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderPaymentMethod
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelProduct
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.request.OblaVelQuickOrder
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderConfirmation
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderCreated
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderStoredPaymentMethod
import cz.pridador.base.lib.payment.model.quickorder.request.QuickOrderBuyInfo
import cz.pridador.base.lib.payment.model.quickorder.request.QuickOrderPaymentMethod
import cz.pridador.base.lib.payment.model.quickorder.request.QuickOrderProduct
import cz.pridador.base.lib.payment.model.quickorder.request.QuickOrderStoredPaymentMethodPaymentCardDetail
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import app.form.fetch

class QuickOrderRepository(
    private val orderServiceProvider: KoinServiceProvider,
    private val formService: FormService,
) : QuickOrderService {

    /**
     * The fetched response model is passed straight to the OblaVelOrderDialogInfo constructor,
     * with no other change.
     */
    override suspend fun loadSubscriptionOrderDialogInfo(url: Form): OblaVelOrderDialogInfo {
        return formService.fetch<cz.pridador.base.lib.payment.model.alzasubscriptionorder.response.OblaVelOrderDialogInfo>(url)
            .let(::OblaVelOrderDialogInfo)
    }

    /**
     * Same pattern as the dialog info: fetch the response model, then wrap it in the data model.
     */
    override suspend fun loadQuickOrderConfirmation(url: Form): QuickOrderConfirmation {
        return formService.fetch<cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderConfirmation>(url)
            .let(::QuickOrderConfirmation)
    }

    /**
     * paymentByCardForm becomes the request's byCardFormUrl unchanged and may be null. The userId
     * is passed beside the request, not inside it.
     */
    override suspend fun createQuickOrder(
        userId: String,
        products: List<OblaVelProduct>,
        paymentMethodData: OblaVelOrderPaymentMethod,
        paymentByCardForm: String?,
    ): QuickOrderCreated {
        // The provider result is cast to QuickOrderApi, so it must be that type or the cast
        // throws. The request always holds exactly one payment method, built from
        // paymentMethodData and marked selected. Example: two products and a method with three
        // stored entries, one of them a card, give two items and one payment method. That method
        // lists three stored methods, and only the card one has card details.
        return (orderServiceProvider.get() as QuickOrderApi)
            .createQuickOrder(
                userId,
                OblaVelQuickOrder(
                    byCardFormUrl = paymentByCardForm,
                    items = products.map {
                        // Each product is copied field by field into the request type, and its buy
                        // info is rebuilt with the same count, maxCount and minCount.
                        QuickOrderProduct(
                            id = it.id,
                            name = it.name,
                            imageUrl = it.imageUrl,
                            buyInfo = QuickOrderBuyInfo(
                                count = it.buyInfo.count,
                                maxCount = it.buyInfo.maxCount,
                                minCount = it.buyInfo.minCount,
                            ),
                            price = it.price,
                            totalPriceFormatted = it.totalPriceFormatted,
                            type = it.type,
                        )
                    },
                    emptyList(),
                    null,
                    paymentMethods = listOf(
                        QuickOrderPaymentMethod(
                            id = paymentMethodData.id,
                            name = paymentMethodData.name,
                            isPaymentCardPayment = paymentMethodData.isPaymentCardPayment,
                            isSelected = true,
                            icon = paymentMethodData.icon,
                            storedPaymentMethods = paymentMethodData.storedPaymentMethods.map {
                                // Every stored method keeps its own selection state.
                                cz.pridador.base.lib.payment.model.quickorder.request.QuickOrderStoredPaymentMethod(
                                    tokenId = it.tokenId,
                                    isSelected = it.isSelected,
                                    paymentCardDetails = if (it is QuickOrderStoredPaymentMethod.StoredCard) {
                                        // Only a StoredCard has a masked number, expiry date and
                                        // icon to send.
                                        QuickOrderStoredPaymentMethodPaymentCardDetail(
                                            maskedCardNumber = it.maskedCardNumber,
                                            expireDate = it.expireDate,
                                            icon = it.icon,
                                        )
                                    } else {
                                        // Any other stored kind sends no card detail, and every
                                        // stored method is sent with an empty actions map.
                                        null
                                    },
                                    actions = emptyMap(),
                                )
                            },
                            0.0,
                            null,
                        ),
                    ),
                ),
            ).let(::QuickOrderCreated)
    }
}
