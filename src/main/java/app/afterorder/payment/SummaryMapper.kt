/*
 * A function object whose kind picks its behaviour. Kind 0 returns a copy of a
 * QuickOrderSummaryWithProgress that keeps only payment methods that are not disabled. Any other
 * kind returns its CacheConfig input unchanged.
 */
package app.afterorder.payment

import app.cache.CacheConfig
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryWithProgress

class SummaryMapper(private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (this.kind) {
            0 -> {
                (p1 as QuickOrderSummaryWithProgress).let { summaryWithProgress ->
                    summaryWithProgress.copy(
                        summary = summaryWithProgress.summary.copy(
                            paymentMethods = summaryWithProgress.summary.paymentMethods.filter {
                                // Example: three methods with one disabled leave two, in their
                                // original order.
                                !it.disabled
                            },
                        ),
                    )
                }
            }
            else -> {
                // An input that is not a CacheConfig makes this cast throw.
                p1 as CacheConfig
            }
        }
    }

    companion object {
        val mapToSummary = SummaryMapper(kind = 0)
        val identity = SummaryMapper(kind = 1)
    }
}
