/*
 * Holds overall, GPU and CPU scores plus per-game results, converted from the benchmark response
 * model.
 */
package cz.pridador.base.lib.product.detail.model.benchmark.data

public data class CommodityBenchmark(
    val gpuScore: Int,
    val cpuScore: Int,
    val overallScore: Int,
    val games: List<CommodityBenchmarkGame>
)
{
    /**
     * Copies the three scores unchanged and converts each response game in list order.
     */
    public constructor(response: cz.pridador.base.lib.product.detail.model.benchmark.response.CommodityBenchmark) : this(
        gpuScore = response.gpuScore,
        cpuScore = response.cpuScore,
        overallScore = response.overallScore,
        games = response.games.map { CommodityBenchmarkGame(it) }
    )
}
