/*
 * Carries product packs with page and item counts, an optional title, breadcrumb categories and
 * optional disclaimers, as a BaseResponse.
 */
package cz.pridador.base.lib.catalog.model.product.response

import cz.pridador.base.api.catalog.api.model.response.BreadcrumbCategories
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.api.user.web.api.model.response.DisclaimerAction
import kotlinx.serialization.Serializable

/**
 * Property names serve as serialized keys, so data_cnt must match the payload key exactly.
 */
@Serializable
data class ProductPackList(
    val data: List<ProductPack>,
    val title: String?,
    val totalPages: Int,
    val data_cnt: Int,
    val breadcrumbs: List<BreadcrumbCategories>,
    val disclaimers: List<DisclaimerAction>?
) : BaseResponse()
