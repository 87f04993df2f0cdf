/*
 * Collector that turns each emitted value into a reducer for the view model and emits it to
 * downstream, so one upstream emission gives one reducer. The mode fixed at construction decides
 * how the value is read and which reducer is built.
 */
package app.flow.emit11

import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItem
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.createReducer
import app.discussion.postlist.DiscussionStateReducer
import account.twofactor.StateUpdater

internal class ProductEffectCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: MelmeTecProductViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // value carries the selected item and its count
                val pair = value as Pair<*, *>
                val productItem = pair.first as ProductItem
                // Any Number is accepted and cut to an Int, so a count of 2.7 becomes 2.
                val count = (pair.second as Number).toInt()
                downstream.emit(viewModel.createReducer(StateUpdater(productItem, count)))
            }
            // The value is ignored; each emission sends the same go-back reducer.
            1 -> downstream.emit(viewModel.createReducer(GoBackBririNo))
            else -> {
                // Every mode other than 0 and 1 expects a bare ProductItem, and anything else
                // fails the cast.
                val productItem = value as ProductItem
                downstream.emit(viewModel.createReducer(DiscussionStateReducer(5, productItem)))
            }
        }
    }
}
