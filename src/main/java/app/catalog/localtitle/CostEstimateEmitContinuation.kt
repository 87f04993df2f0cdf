/*
 * Collects values and forwards exactly one derived value downstream for each emission, with
 * variant choosing the mapping. Variants 0 to 2 cast the value and wrap it in a reducer from the
 * view model. Variant 3 and any variant above 4 read the first element of a pair as an
 * initialization intent and emit a ViewInitializedEvent. Variant 4 ignores the pair's contents and
 * emits a command built by the feedback router. A value of the wrong type throws
 * ClassCastException, and nothing is emitted downstream.
 */
package app.catalog.localtitle

import app.catalog.localtitle.model.ViewInitializedEvent
import app.feedback6.FeedbackCommandFactory
import app.flow.continuations.LoadingBririNo
import kotlinx.coroutines.flow.FlowCollector
import app.catalog.flow.PageScreenModifier
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel

// One instance runs one of several merged collectors, picked by [variant].
class CostEstimateEmitContinuation(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: LocalTitleViewModel,
    private val variant: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val reducer = viewModel.createReducer(PageScreenModifier(value as Int, 1))

                downstream.emit(reducer)
            }
            1 -> {
                val reducer = viewModel.createReducer(LoadingBririNo(value as Boolean, 1))

                downstream.emit(reducer)
            }
            2 -> {
                // Same input type as variant 1, but the action is built with 2 instead of 1.
                val reducer = viewModel.createReducer(LoadingBririNo(value as Boolean, 2))

                downstream.emit(reducer)
            }
            3 -> {
                val intent = (value as Pair<*, *>).first as LocalTitleIntent.OnViewInitialized

                // When the intent has no meta, the view model's defaultPath is used as the event's
                // path.
                downstream.emit(ViewInitializedEvent(intent.meta ?: viewModel.defaultPath, intent.isHomepage))
            }
            4 -> {
                // Only checks that the value is a Pair; its elements are never read.
                value as Pair<*, *>

                downstream.emit((viewModel.feedbackRouter as FeedbackCommandFactory).create(null, null))
            }
            else -> {
                // Identical to variant 3, so every variant above 4 behaves the same way.
                val intent = (value as Pair<*, *>).first as LocalTitleIntent.OnViewInitialized

                downstream.emit(ViewInitializedEvent(intent.meta ?: viewModel.defaultPath, intent.isHomepage))
            }
        }
    }
}
