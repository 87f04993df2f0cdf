/*
 * Wraps one HowItWorkContent as a single-argument function whose behaviour depends on variant.
 * With variant 0 the argument is treated as a LazyListScope and list rows are added. With any
 * other variant the argument is cast to a different receiver type, and the result of a call on it
 * is returned.
 */
package app.productdetail.ui

import cz.pridador.base.lib.product.detail.model.benchmark.data.HowItWorkContent
import cz.pridador.base.lib.product.detail.model.benchmark.data.HowItWorkContentPoint

class HowItWorkContentList(val howItWorkContent: HowItWorkContent, val variant: Int) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyListScope
                val points: List<HowItWorkContentPoint> = howItWorkContent.points
                val keySelector = a2.p_2(23)
                val size = points.size
                val key = a2.k1_2(keySelector, 3, points)
                val contentType = FlowMapper(points, 0)
                val itemContent = CostEstimateEmitContinuation(points, 0)
                val composableItem = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, itemContent)
                // One list item per content point
                (scope as androidx.compose.foundation.lazy.LazyListScope).items(size, key, contentType, composableItem)
                return Unit
            }
            else -> {
                val state = receiver as m01.g_2
                return m01.g_2.a(state, null, null, false, i71.m_2(howItWorkContent), 7)
            }
        }
    }
}
