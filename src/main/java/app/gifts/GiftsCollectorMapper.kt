/*
 * Wraps a FlowCollector so that each emitted value becomes a reducer, built by
 * BaseViewModel.createReducer for the owning GiftsViewModel, which is then forwarded to the
 * delegate; selector decides which reducer is built.
 */
package app.gifts

import app.flow30.IndexedBririNo
import app.discussion.postlist.DiscussionStateReducer
import app.mvi.BaseViewModel
import cz.pridador.base.cart.content.model.data.GiftGroup
import cz.pridador.base.cart.content.model.data.GiftGroupList
import cz.pridador.base.lib.cart.common.model.data.Gift
import kotlinx.coroutines.flow.FlowCollector

class GiftsCollectorMapper(
    val delegate: FlowCollector<Any?>,
    val owner: GiftsViewModel,
    val selector: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (selector) {
            // Selector 0 ignores the emitted value and always forwards the FinishBririNo reducer.
            0    -> delegate.emit(BaseViewModel.createReducer(owner, FinishBririNo))
            1   -> delegate.emit(BaseViewModel.createReducer(owner, DiscussionStateReducer(0xb, value as GiftGroupList)))
            else                 -> {
                // Any selector other than 0 or 1 expects a Pair of GiftGroup and Gift; any other
                // value fails the cast with a ClassCastException.
                val pair = value as Pair<*, *>
                val stateA = pair.first as GiftGroup
                val stateB2 = pair.second as Gift
                delegate.emit(BaseViewModel.createReducer(owner, IndexedBririNo(stateB2, 0x19, stateA)))
            }
        }
    }
}
