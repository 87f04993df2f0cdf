/*
 * Holds one game's name, image URL and per-resolution results, converted from the response game.
 */
package cz.pridador.base.lib.product.detail.model.benchmark.data

public data class CommodityBenchmarkGame(
    val name: String,
    val imageUrl: String,
    val resolutions: List<CommodityBenchmarkGameResolution>,
) {
    /**
     * Response resolutions are converted in order, and an empty list stays empty.
     */
    public constructor(response: cz.pridador.base.lib.product.detail.model.benchmark.response.CommodityBenchmarkGame) : this(
        name = response.name,
        imageUrl = response.imageUrl,
        resolutions = response.resolutions.map { CommodityBenchmarkGameResolution(it) }
    )
}
