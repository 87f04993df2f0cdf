package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * What the signed-in viewer sees for one product: the legacy product info, buyer info and the
 * actions offered with it. legacyProductInfo must be present; every other key may be absent.
 */
@Serializable
data class ProductUserInfo(
    val onComparisonClick: AppAction? = null,
    val legacyProductInfo: ProductInfo,
    val buyerInfo: BuyerInfo? = null,
    val prideRexDialog: AppAction? = null,
    val personalizedAvailability: AppAction? = null,
    val commodityVisitedAction: AppAction? = null,
    val buyoutGuideAction: AppAction? = null,
    val delayedPaymentInfoAction: AppAction? = null,
    val neoPaymentInfoAction: AppAction? = null,
    val employeePriceInfoAction: AppAction? = null,
)
