package cz.pridador.base.lib.order.model.response.commoditymanuals

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.Paging
import kotlinx.serialization.Serializable

/**
 * One page of the user's purchased commodities with manuals; ProductsPagination keeps emptyInfo
 * and hands self, paging and value on as the page.
 */
@Serializable
internal class UserCommodityManualsPurchased(
    val self: Descriptor,
    val value: List<CommodityManual>,
    val emptyInfo: EmptyInfo? = null,
    val paging: Paging.AppPage? = null,
)
