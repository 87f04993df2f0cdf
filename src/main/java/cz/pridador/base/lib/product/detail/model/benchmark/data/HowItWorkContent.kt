/*
 * Groups a formatted description, points tied to FPS states, and a localized disclaimer.
 */
package cz.pridador.base.lib.product.detail.model.benchmark.data

import app.resource.LocalizedText
import app.richtext.TextFormat

public data class HowItWorkContent(
    val description: TextFormat,
    val points: List<HowItWorkContentPoint>,
    val disclaimer: LocalizedText,
)
