/*
 * Converts one game from a benchmark response.
 */
package cz.pridador.base.api.product.detail.api.model.benchmark.data

import cz.pridador.base.lib.product.detail.model.benchmark.response.CommodityBenchmarkGame as CommodityBenchmarkGameResponse

data class CommodityBenchmarkGame(
    val name: String,
    val imageUrl: String,
    val resolutions: List<CommodityBenchmarkGameResolution>,
) {
    /**
     * Name and image URL are copied directly, and each resolution is converted by its own response
     * constructor. The result is built fully when this is called, with nothing deferred.
     */
    constructor(response: CommodityBenchmarkGameResponse) : this(
        name = response.name,
        imageUrl = response.imageUrl,
        resolutions = response.resolutions.map(::CommodityBenchmarkGameResolution)
    )
}
