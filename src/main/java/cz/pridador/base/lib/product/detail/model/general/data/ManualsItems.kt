/*
 * Holds a product's manuals together with a flag saying whether they are expanded.
 */
package cz.pridador.base.lib.product.detail.model.general.data

data class ManualsItems(
    val manuals: List<ProductManual>,
    val expanded: Boolean,
)
