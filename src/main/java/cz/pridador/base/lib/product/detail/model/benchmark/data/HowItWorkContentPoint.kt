/*
 * One explanatory entry that pairs an FPS state with a localized title and text.
 */
package cz.pridador.base.lib.product.detail.model.benchmark.data

import app.resource.LocalizedText

public data class HowItWorkContentPoint(
    val state: CommodityBenchmarkGameResolutionFpsState,
    val title: LocalizedText,
    val text: LocalizedText,
)
