/*
 * Turns order and verification requests into suspend calls that look up a service from a supplier
 * on every call, cast it and wrap the raw reply in a cart model object returned as Any?. Only
 * getAuthenticationForm uses verificationApiProvider; all other methods use apiProvider. No state
 * is kept between calls, so they can run in any order.
 */
package app.cart

import io.ktor.client.call.body
import app.cache.Supplier2
import app.form.FormService
import app.inappmessaging.CoreUtils
import app.order.remote.OrderApiService
import app.router.auth.UserRepository
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.lib.cart.common.model.data.SendOrderCompletion
import cz.pridador.base.lib.cart.summary.api.model.data.UserVerificationFlows
import cz.pridador.base.lib.cart.summary.api.model.response.AuthenticationFormResponse
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryInfo
import cz.pridador.base.lib.cart.summary.model.request.SendCompleteOrder
import cz.pridador.base.lib.cart.summary.model.request.SendOrderUserInfo
import cz.pridador.base.utils.form.model.data.Form

/**
 * Each get() result is cast with as, so a supplier returning a different type throws
 * ClassCastException at the call.
 */
class CartRepositoryImpl(
    private val apiProvider: Supplier2,
    private val userRepository: UserRepository,
    private val verificationApiProvider: Supplier2
) : SuspendableMarker {

    /**
     * Returns the value of the approval result, which may be null.
     */
    suspend fun approveOrder(): Any? {
        return (apiProvider.get() as OrderApiService).approveOrder().value
    }

    suspend fun getCartSummary(): Any? {
        val cartSummaryInfo = (apiProvider.get() as OrderApiService).getCartSummary()
        return CartSummaryInfo(cartSummaryInfo)
    }

    /**
     * Reads the current authorization snapshot, so the result reflects whoever is signed in at
     * call time.
     */
    suspend fun getAuthenticationAction(orderId: String): Any? {
        val authorization: Authorization<AuthShared> = userRepository.authorizationState.value
        // userId is null when authorizedOrNull gives null, and is then passed on as a null
        // userIdHash.
        val userId = authorizedOrNull(authorization)?.userId?.toString()

        (apiProvider.get() as OrderApiService).getOrderDetail(userIdHash = userId, basketId = orderId).let {
            // A null order detail yields null; otherwise it is mapped to an app action.
            return it?.let { it1 -> CoreUtils.toAppAction(it1) }
        }
    }

    suspend fun getAuthenticationForm(form: Form): Any? {
        // The lambda decodes the HTTP body as AuthenticationFormResponse through Ktor's body().
        var response =  (verificationApiProvider.get() as FormService).fetchForm(form) { it.body<AuthenticationFormResponse>() }
        return UserVerificationFlows(response)
    }

    suspend fun sendCompleteOrder(sendCompleteOrder: SendCompleteOrder): Any? {
        var response =  (apiProvider.get() as OrderApiService).sendCompleteOrder(sendCompleteOrder)
        return SendOrderCompletion(response)
    }

    suspend fun sendOrderUserInfo(sendOrderUserInfo: SendOrderUserInfo): Any? {
        var response =  (apiProvider.get() as OrderApiService).sendOrderUserInfo(sendOrderUserInfo)
        return cz.pridador.base.lib.cart.summary.model.data.SendOrderUserInfo(response)
    }

    /**
     * Returns only the err part of the validation result, which may be null.
     */
    suspend fun getErrorCode(loginName: String): Any? {
        var error =  (apiProvider.get() as OrderApiService).validateLoginName(loginName).err
        return error
    }
}
