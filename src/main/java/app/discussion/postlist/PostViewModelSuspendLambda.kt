@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.discussion.postlist

import app.commodity.manuals.CommodityManualsSuspendLambda
import app.pagination.coroutine.DiscussionRepository
import app.productdetail4.SuspendAction
import cz.pridador.base.lib.detail.discussion.model.data.OrderByState
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.ensureActive

/**
 * Suspend body shared by four flow transforms of [DiscussionPostViewModel]; [variant] selects which one runs:
 * 0 — forwards the repository's `orderByState` through [DiscussionPostCollector] (mode 1),
 * 1 — forwards the repository's `loadingState` through [DiscussionPostCollector] (mode 2),
 * 2 — emits the flow built from [SuspendAction] for the received [OrderByState],
 * 3 — emits the flow built from [CommodityManualsSuspendLambda] for the received flag.
 */
internal class PostViewModelSuspendLambda(
    private val viewModel: DiscussionPostViewModel,
    private val variant: Int,
) {
    /**
     * Variants 2 and 3 cast data unchecked, so a caller passing a value of the wrong type gets a
     * ClassCastException rather than an empty flow.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, data: Any?) {
        when (variant) {
            // Collection suspends until the repository flow completes, so this transform keeps
            // forwarding updates for as long as it is collected.
            0 -> {
                // Checks that the collector may still receive values.
                collector.ensureActive()
                (viewModel.discussionRepository as DiscussionRepository).orderByState
                    .collect(DiscussionPostCollector(collector, viewModel, 1))
            }
            1 -> {
                // Same as variant 0 but for loadingState; mode 2 tells the collector to treat
                // values as loading updates rather than order changes.
                collector.ensureActive()
                (viewModel.discussionRepository as DiscussionRepository).loadingState
                    .collect(DiscussionPostCollector(collector, viewModel, 2))
            }
            // The casts rely on the caller pairing variant 2 with an OrderByState and variant 3
            // with a Boolean.
            2 -> collector.emitAll(flow<Any?> { SuspendAction(4, null, viewModel, data as OrderByState)(this) })
            else -> collector.emitAll(flow<Any?> { CommodityManualsSuspendLambda(4, viewModel, data as Boolean)(this) })
        }
    }
}
