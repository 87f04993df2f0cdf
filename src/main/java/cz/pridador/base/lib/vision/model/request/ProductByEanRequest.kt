package cz.pridador.base.lib.vision.model.request

import kotlinx.serialization.Serializable

/**
 * Body of the product-by-EAN lookup (getProductByEANlist): the scanned EAN codes; the scanner
 * sends one code at a time.
 */
@Serializable
data class ProductByEanRequest(
    val eanList: List<String>,
)
