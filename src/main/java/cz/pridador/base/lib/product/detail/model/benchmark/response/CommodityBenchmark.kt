package cz.pridador.base.lib.product.detail.model.benchmark.response

import kotlinx.serialization.Serializable

/**
 * Benchmark of a product as the server sends it: the GPU, CPU and overall scores and the games
 * measured on it.
 */
@Serializable
class CommodityBenchmark(
    val gpuScore: Int,
    val cpuScore: Int,
    val overallScore: Int,
    val games: List<CommodityBenchmarkGame>,
)
