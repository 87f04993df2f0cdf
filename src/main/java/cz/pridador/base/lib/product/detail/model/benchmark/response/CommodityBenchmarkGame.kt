package cz.pridador.base.lib.product.detail.model.benchmark.response

import kotlinx.serialization.Serializable

/**
 * One benchmarked game with its picture and the results per resolution.
 */
@Serializable
class CommodityBenchmarkGame(
    val name: String,
    val imageUrl: String,
    val resolutions: List<CommodityBenchmarkGameResolution>,
)
