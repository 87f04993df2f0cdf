/*
 * Response model for a titled carousel of products, each paired with an action.
 */
package cz.pridador.base.api.catalog.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CategoryActionBannerCarousel(val title: String, val items: List<ProductWithAction>)
