/*
 * Serializable holder for a 3D model's GLB file URL and an optional formatted tooltip; either
 * field may be null.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
data class ThreeDimensionalModel(
    val urlObjectGlb: String?,
    val tooltip: TextToBeFormatted?,
)
