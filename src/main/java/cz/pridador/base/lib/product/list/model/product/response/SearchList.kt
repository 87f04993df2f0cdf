/*
 * Models a search response holding category items, product items, counts, a has_next flag and
 * optional extras.
 */
package cz.pridador.base.lib.product.list.model.product.response

import cz.pridador.base.api.catalog.api.model.response.CategoryItem
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class SearchList(
    val data1: List<CategoryItem>,
    val data2: List<ProductListItem>,
    val total: Int,
    val totalUnfiltered: Int?,
    val has_next: Boolean,
    val data2_cnt: Int,
    val shareURL: String?,
    val searchVariant: String?,
    var eshopCertificates: List<AppAction>? = listOf(),
) : BaseResponse()
