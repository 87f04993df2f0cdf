/*
 * Holds one resolution's label, raw FPS text and two states derived from the response resolution.
 */
package cz.pridador.base.lib.product.detail.model.benchmark.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

public data class CommodityBenchmarkGameResolution(
    val name: TextToBeFormatted,
    val fps: String,
    val scoreState: CommodityBenchmarkGameResolutionScoreState,
    val fpsState: CommodityBenchmarkGameResolutionFpsState,
) {
    /**
     * The FPS state is graded from the same fps string, so "75" gives Good. A score code that
     * matches no entry falls back to Unknown.
     */
    public constructor(
        response: cz.pridador.base.lib.product.detail.model.benchmark.response.CommodityBenchmarkGameResolution) : this(
        name = TextToBeFormatted(response.name),
        fps = response.fps,
        scoreState = CommodityBenchmarkGameResolutionScoreState.valueOf(response.scoreState)
            ?: CommodityBenchmarkGameResolutionScoreState.Unknown,
        fpsState = CommodityBenchmarkGameResolutionFpsState.value(response.fps),
    )
}
