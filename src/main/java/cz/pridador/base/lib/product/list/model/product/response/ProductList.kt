/*
 * Describes a product list response read with kotlinx.serialization: a nullable item list, counts,
 * producer and parameter entries, breadcrumbs and certificate actions, plus the fields inherited
 * from BaseResponse.
 */
package cz.pridador.base.lib.product.list.model.product.response

import cz.pridador.base.api.product.api.model.response.BreadcrumbCategories
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Property names are used unchanged as serialized keys, so data_cnt and has_next must match the
 * payload's snake_case keys.
 */
@Serializable
data class ProductList(
    val data: List<ProductListItem>?,
    val total: Int,
    val totalUnfiltered: Int?,
    val data_cnt: Int,
    val producers: List<Producer>?,
    val parameters: List<Param>?,
    val breadcrumbs: List<BreadcrumbCategories>?,
    val eshopCertificates: List<AppAction>?,
    val has_next: Boolean,
): BaseResponse() {

    @Serializable
    data class Producer(val v: Double, val cnt: Int)

    /**
     * Each parameter entry holds its own list of Value pairs.
     */
    @Serializable
    data class Param(val tId: Int, val v: List<Value>) {
        @Serializable
        data class Value(val k: Double, val v: Int)
    }
}
