/*
 * Serializable response carrying one page of buyback products, its self descriptor from
 * SelfEntity, and the paging data for that page.
 */
package cz.pridador.base.lib.buyback.model.product.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.Paging
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
class BuybackProducts(
    override val self: Descriptor,
    val value: List<BuybackProduct>,
    val paging: Paging.AppPage
) : SelfEntity
