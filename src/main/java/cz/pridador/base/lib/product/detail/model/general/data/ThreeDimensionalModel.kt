/*
 * Holds a 3D model URL, an optional formatted tooltip text, and a flag for showing that tooltip.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

data class ThreeDimensionalModel(
    val showThreeDimensionalModelTooltip: Boolean,
    val threeDimensionalTooltip: TextToBeFormatted?,
    val threeDimensionalModelUrl: String,
)
