/*
 * Converts one resolution row of a game benchmark into display data. The name is wrapped in
 * TextToBeFormatted for later formatting. The raw fps string is kept, and two states are derived
 * from the response.
 */
package cz.pridador.base.api.product.detail.api.model.benchmark.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolutionFpsState
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolutionScoreState
import cz.pridador.base.lib.product.detail.model.benchmark.response.CommodityBenchmarkGameResolution as CommodityBenchmarkGameResolutionResponse

data class CommodityBenchmarkGameResolution(
    val name: TextToBeFormatted,
    val fps: String,
    val scoreState: CommodityBenchmarkGameResolutionScoreState,
    val fpsState: CommodityBenchmarkGameResolutionFpsState,
) {
    /**
     * valueOf on the companion returns null for a scoreState string it does not match, and that
     * case becomes Unknown. fpsState is computed from the same fps string that is stored, so both
     * always come from one value.
     */
    constructor(response: CommodityBenchmarkGameResolutionResponse) : this(
        name = TextToBeFormatted(response.name),
        fps = response.fps,
        scoreState = CommodityBenchmarkGameResolutionScoreState.Companion.valueOf(response.scoreState)
            ?: CommodityBenchmarkGameResolutionScoreState.Unknown,
        fpsState = CommodityBenchmarkGameResolutionFpsState.value(response.fps),
    )
}
