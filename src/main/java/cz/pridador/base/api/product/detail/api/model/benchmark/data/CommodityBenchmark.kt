/*
 * Turns the library's benchmark response into this module's data class. The three scores are
 * copied as they are.
 */
package cz.pridador.base.api.product.detail.api.model.benchmark.data

import cz.pridador.base.lib.product.detail.model.benchmark.response.CommodityBenchmark as CommodityBenchmarkResponse

data class CommodityBenchmark(
    val gpuScore: Int,
    val cpuScore: Int,
    val overallScore: Int,
    val games: List<CommodityBenchmarkGame>,
) {
    /**
     * Each game goes through CommodityBenchmarkGame's response constructor, so the game order is
     * kept and an empty list stays empty.
     */
    constructor(response: CommodityBenchmarkResponse) : this(
        gpuScore = response.gpuScore,
        cpuScore = response.cpuScore,
        overallScore = response.overallScore,
        games = response.games.map(::CommodityBenchmarkGame),
    )
}
