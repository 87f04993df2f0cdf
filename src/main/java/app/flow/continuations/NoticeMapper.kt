/*
 * Turns one input into either a new IndexedCollectingFlow over the NoticeViewModel or a reducer
 * from createReducer, based on the index set at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow.continuations

import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import app.mvi.createReducer
import app.productdetail.flow.BririNo
import app.productdetail.flow.SideEffectUpdater

// The index selects which of the merged mappings is applied.
class NoticeMapper(private val viewModel: NoticeViewModel, private val index: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (index) {
            // Indices 0-2 require a Flow and pass their own index on to IndexedCollectingFlow.
            0 -> IndexedCollectingFlow(it as Flow<*>, viewModel, 0)
            1 -> IndexedCollectingFlow(it as Flow<*>, viewModel, 1)
            2 -> IndexedCollectingFlow(it as Flow<*>, viewModel, 2)
            // Index 3 requires a SideEffect; any other index, negatives included, ignores the
            // input and builds BririNo(28).
            3 -> createReducer(viewModel, SideEffectUpdater(it as SideEffect, 6))
            else -> createReducer(viewModel, BririNo(28))
        }
    }
}
