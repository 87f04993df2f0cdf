/*
 * Serializable request shape: a variant group id with parameters, each pairing a tId with a list
 * of nullable string values.
 */
package cz.pridador.base.lib.product.detail.model.variant.request

import kotlinx.serialization.Serializable

@Serializable
class ProductVariantGroup(val id: Int, val parameters: List<Parameter>) {
    @Serializable
    class Parameter(
        val tId: Int,
        val v: List<String?>,
    )
}
