/*
 * Holds the model URL and product name for a 3D view, plus an optional share link.
 */
package cz.pridador.base.lib.product.detail.model.general.data

data class ThreeDimensionalModelParams(
    val modelUrl: String,
    val productName: String,
    val shareUrl: String?,
)
