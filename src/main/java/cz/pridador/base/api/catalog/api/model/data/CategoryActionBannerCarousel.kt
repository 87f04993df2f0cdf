/*
 * Maps a carousel response to its data model, converting each item into a ProductWithAction in the
 * same order.
 */
package cz.pridador.base.api.catalog.api.model.data

data class CategoryActionBannerCarousel(
    val title: String,
    val items: List<ProductWithAction>,
) {
    constructor(response: cz.pridador.base.api.catalog.api.model.response.CategoryActionBannerCarousel) : this(
        title = response.title,
        items = response.items.map { ProductWithAction(it) },
    )
}
