/*
 * Holds one page of search results, matched categories and products with their counts and paging
 * flag, as a serializable response extending BaseResponse.
 */
package cz.pridador.base.lib.catalog.model.product.response

import cz.pridador.base.api.catalog.api.model.response.CategoryItem
import cz.pridador.base.api.catalog.api.model.response.CategorySort
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.api.user.web.api.model.response.DisclaimerAction
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * The last three properties have defaults, so by default they may be missing from the input and
 * then decode as empty lists, while every other property must be present. eshopCertificates is a
 * var and can be replaced after decoding.
 */
@Serializable
public data class SearchList(
    val data1: List<CategoryItem>,
    val data2: List<ProductListItem>,
    val total: Int,
    val totalUnfiltered: Int?,
    val has_next: Boolean,
    val data2_cnt: Int,
    val shareURL: String?,
    val searchVariant: String?,
    var eshopCertificates: List<AppAction>? = emptyList(),
    val sorts: List<CategorySort> = emptyList(),
    val disclaimers: List<DisclaimerAction>? = emptyList()
) : BaseResponse()
