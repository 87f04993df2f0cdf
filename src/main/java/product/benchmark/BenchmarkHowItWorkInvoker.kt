/*
 * Builds the benchmark "how it works" content. It has a description with a navigable link appended
 * after a space, a title, and four rating points in the order Best, Good, Low and Unplayable. Each
 * point takes its benchmark result and title from AnonymousOrderDetailContinuation. The whole
 * build runs inside runCatching, so an exception while building text or content returns a failed
 * Result instead of being thrown.
 */
package product.benchmark

import app.richtext.TextNavigationReferenceFormat
import navigation.reference.SideEffectNavReference
import app.textbuilder.DetailFragmentShimmer
import app.texts2.AnonymousOrderDetailContinuation
import app.viewintent.ViewInitIntentFactory
import webnavigation.WebNavigationRouter
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolutionFpsState
import cz.pridador.base.lib.product.detail.model.benchmark.data.HowItWorkContent
import cz.pridador.base.lib.product.detail.model.benchmark.data.HowItWorkContentPoint

class BenchmarkHowItWorkInvoker(val webNavigationRouter: WebNavigationRouter) :
    suspend (Any?) -> Result<HowItWorkContent> {

    /**
     * The event argument is never read, so every call builds the same content.
     */
    override suspend fun invoke(event: Any?): Result<HowItWorkContent> = runCatching {
        // Only the link part gets a navigation format, and the description and the space stay
        // plain text.
        DetailFragmentShimmer
            .buildTextFromAnnotated(AnonymousOrderDetailContinuation.howItWorksDescription)
            .concat(DetailFragmentShimmer.buildTextFromString(" "))
            .merge(
                DetailFragmentShimmer.buildTextFromAnnotated(
                    AnonymousOrderDetailContinuation.howItWorksLink,
                    TextNavigationReferenceFormat(
                        SideEffectNavReference(ViewInitIntentFactory(22, this)),
                        0,
                        -1
                    )
                )
            )
            .let { howItWorksText ->
                HowItWorkContent(
                    howItWorksDescription = howItWorksText,
                    itemList = listOf(
                        HowItWorkContentPoint(
                            fpsState = CommodityBenchmarkGameResolutionFpsState.Best,
                            benchmarkResult = AnonymousOrderDetailContinuation.bestBenchmarkResult,
                            title = AnonymousOrderDetailContinuation.bestTitle
                        ),
                        HowItWorkContentPoint(
                            fpsState = CommodityBenchmarkGameResolutionFpsState.Good,
                            benchmarkResult = AnonymousOrderDetailContinuation.goodBenchmarkResult,
                            title = AnonymousOrderDetailContinuation.goodTitle
                        ),
                        HowItWorkContentPoint(
                            fpsState = CommodityBenchmarkGameResolutionFpsState.Low,
                            benchmarkResult = AnonymousOrderDetailContinuation.lowBenchmarkResult,
                            title = AnonymousOrderDetailContinuation.lowTitle
                        ),
                        HowItWorkContentPoint(
                            fpsState = CommodityBenchmarkGameResolutionFpsState.Unplayable,
                            benchmarkResult = AnonymousOrderDetailContinuation.unplayableBenchmarkResult,
                            title = AnonymousOrderDetailContinuation.unplayableTitle
                        )
                    ),
                    howItWorksTitle = AnonymousOrderDetailContinuation.howItWorksTitle
                )
            }
    }
}
