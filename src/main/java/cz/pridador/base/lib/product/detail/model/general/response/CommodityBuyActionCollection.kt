/*
 * Wraps the list of buy options decoded from one response.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import kotlinx.serialization.Serializable

@Serializable
public class CommodityBuyActionCollection(
    public val buyActions: List<CommodityBuyAction>,
)
