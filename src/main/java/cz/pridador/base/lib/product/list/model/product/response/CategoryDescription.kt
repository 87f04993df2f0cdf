/*
 * Holds a category's required annotation text plus an optional more-info link text and URL,
 * decoded through kotlinx.serialization.
 */
package cz.pridador.base.lib.product.list.model.product.response

import kotlinx.serialization.Serializable

@Serializable
data class CategoryDescription(
    val annotation: String,
    val moreInfoLinkText: String?,
    val moreInfoUrl: String?
)
