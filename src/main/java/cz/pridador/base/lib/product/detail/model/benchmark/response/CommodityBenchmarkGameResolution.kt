package cz.pridador.base.lib.product.detail.model.benchmark.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Result of a game at one resolution: the formatted resolution name, the frame rate as text and
 * the score state code (see CommodityBenchmarkGameResolutionScoreState).
 */
@Serializable
class CommodityBenchmarkGameResolution(
    val name: TextToBeFormatted,
    val fps: String,
    val scoreState: Int,
)
