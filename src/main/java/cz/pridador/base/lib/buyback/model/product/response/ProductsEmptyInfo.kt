/*
 * Serializable shape holding a nullable title and subtitle, which the data-layer ProductsEmptyInfo
 * constructor copies.
 */
package cz.pridador.base.lib.buyback.model.product.response

import kotlinx.serialization.Serializable

@Serializable
internal class ProductsEmptyInfo(
    val title: String?,
    val subtitle: String?,
)
