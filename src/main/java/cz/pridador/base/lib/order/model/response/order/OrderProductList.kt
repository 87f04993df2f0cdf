/*
 * Serializable page of order products that fulfils SelfEntity through its self descriptor, and
 * carries AppPage paging details and an optional banner.
 */
package cz.pridador.base.lib.order.model.response.order

import cz.pridador.base.api.order.api.model.response.ComplaintNotEnabled
import cz.pridador.base.api.order.api.model.response.OrderProduct
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.Paging
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * messageBanner is nullable but has no default, so kotlinx.serialization still requires its key
 * unless the Json configuration allows missing nulls.
 */
@Serializable
data class OrderProductList(
    override val self: Descriptor,
    val value: List<OrderProduct>,
    val messageBanner: ComplaintNotEnabled?,
    val paging: Paging.AppPage
) : SelfEntity
