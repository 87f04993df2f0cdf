/*
 * Cart contents response: price totals arrive as strings beside a numeric payable amount,
 * alongside items, vouchers, accessory recommendations, a coupon flag, dialog actions and
 * installment details, extending BaseResponse. The suppressions turn off visibility checks so it
 * can extend and expose types other modules do not make public here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.cart.content.model.response

import cz.pridador.base.api.cart.content.api.model.response.CartItemResponse
import cz.pridador.base.api.cart.content.api.model.response.RecommendationGroupResponse.Recommendation
import cz.pridador.base.api.cart.content.api.model.response.InstallmentsOrderInformation
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.lib.cart.common.model.response.AddInfo
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class CartItemsResponse(
    val price: String?,
    val priceVat: String?,
    val discount: String?,
    val pricePayAmt: Float,
    val price_pay: String?,
    val data: List<CartItemResponse>?,
    val vouchers: List<Voucher>?,
    val add_info: AddInfo?,
    val orderAccessories: List<Recommendation?>?,
    val canUseCoupon: Boolean,
    val fastCheckoutDialogAction: AppAction?,
    val carouselFrequentPurchases: AppAction?,
    val installmentsOrderInformation: InstallmentsOrderInformation?,
    val sameDayDeliveryMessage: String?,
) : BaseResponse()
