/*
 * Serializable category annotation text, with a more-info link text and URL that may each be null.
 */
package cz.pridador.base.lib.catalog.model.product.response

import kotlinx.serialization.Serializable

@Serializable
data class CategoryDescription(
    val annotation: String,
    val moreInfoLinkText: String?,
    val moreInfoUrl: String?,
)
