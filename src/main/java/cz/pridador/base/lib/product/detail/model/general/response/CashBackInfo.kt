/*
 * Carries cashback data decoded by kotlinx.serialization, pairing a required dialog and integer
 * type with price text, a label and promo actions that may each be null.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import cz.pridador.base.api.detail.misc.navigation.model.response.cashback.ProductCashbackDialog
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public class CashBackInfo(
    public val cashBackDialog: ProductCashbackDialog,
    public val cashBackPrice: String?,
    public val cashBackPriceLabel: String?,
    public val cashBackType: Int,
    public val cashBackPromoActions: AppAction?
)
