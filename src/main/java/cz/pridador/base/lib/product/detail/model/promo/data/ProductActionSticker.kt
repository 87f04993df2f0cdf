/*
 * Pairs a sticker name with its image URL, with no conversion logic.
 */
package cz.pridador.base.lib.product.detail.model.promo.data

data class ProductActionSticker(
    val name: String,
    val imgUrl: String,
)
