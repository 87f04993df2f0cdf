/*
 * Describes one buy option decoded by kotlinx.serialization, where only the icon URL and the type
 * string are non-null and every other field may be null.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public class CommodityBuyAction(
    public val action: AppAction?,
    public val iconUrl: String,
    public val description: String?,
    public val name: String?,
    public val subheading: String?,
    public val verifiedUserPaymentType: String?,
    public val type: String
)
