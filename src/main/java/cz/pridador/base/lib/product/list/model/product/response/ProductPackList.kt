/*
 * Models a serializable product pack list response, adding packs, title, page count, data_cnt and
 * breadcrumbs to BaseResponse.
 */
package cz.pridador.base.lib.product.list.model.product.response

import cz.pridador.base.api.product.api.model.response.BreadcrumbCategories
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys, so data_cnt must keep its spelling; only title may
 * be null.
 */
@Serializable
data class ProductPackList(
    val data: List<ProductPack>,
    val title: String?,
    val totalPages: Int,
    val data_cnt: Int,
    val breadcrumbs: List<BreadcrumbCategories>,
) : BaseResponse()
