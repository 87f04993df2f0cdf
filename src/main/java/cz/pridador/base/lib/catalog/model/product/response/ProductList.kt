/*
 * Describes a paged product-listing response read with kotlinx.serialization and extending
 * BaseResponse. It sets the item list beside counts and a has_next flag, nested filter types
 * (Producer, and Param with its Value entries), and breadcrumb, certificate and disclaimer lists.
 * Since no @SerialName is used, each property name, data_cnt and has_next included, is its JSON
 * key.
 */
package cz.pridador.base.lib.catalog.model.product.response

import cz.pridador.base.api.catalog.api.model.response.BreadcrumbCategories
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.api.user.web.api.model.response.DisclaimerAction
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Renaming a property changes the JSON key it reads, so names must match the payload.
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
    val disclaimers: List<DisclaimerAction>?,
) : BaseResponse() {

    /**
     * Pairs a Double v with an Int cnt.
     */
    @Serializable
    data class Producer(
        val v: Double,
        val cnt: Int,
    )

    /**
     * Groups a list of Value entries under one tId.
     */
    @Serializable
    data class Param(
        val tId: Int,
        val v: List<Value>,
    ) {
        @Serializable
        data class Value(
            val k: Double,
            val v: Int,
        )
    }
}
