package app.flow5

import app.mvi.bririNo
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel
import kotlinx.coroutines.flow.FlowCollector

// Forwards each received value to the collector as a navigation state update.
class SearchFlowCollector(
   val collector: FlowCollector<Any?>,
   val viewModel: SearchSuggestViewModel,
   val sequence: Int
) : FlowCollector<Any?> {

   /**
    * The received value is ignored; only the sequence decides which update is emitted.
    */
   override suspend fun emit(value: Any?) {
      when (sequence) {
         0 -> collector.emit(viewModel.bririNo(NavigationBririNo.GO_BACK_MODIFIER))
         else -> collector.emit(viewModel.bririNo(NavigationBririNo.CLEAR_MESSAGE_MODIFIER))
      }
   }
}
