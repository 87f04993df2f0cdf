/*
 * Feeds values from the search suggestion flows into the view model. Depending on the sequence,
 * invoke casts the value and passes a state modifier to viewModel.bririNo. Sequences 4 and above
 * instead wrap a flow in SearchSwitchFlow.
 */
package app.flow5

import additionalservices.view.ActionEvent
import additionalservices.view.SideEffectStateReducer
import app.mvi.bririNo
import app.resource.LocalizedText
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import search.whisperer.WhispererFailure
import search.whisperer.WhispererResult
import search.whisperer.WhispererSuccess
import app.coroutine2.PotentialSavingsBririNo
import app.ui.content.SwitchFunction

// Maps results and events of the search suggestions to state updates of the view model; the sequence selects the mapping.
class SearchActionMapper(val viewModel: SearchSuggestViewModel, val sequence: Int) : (Any?) -> Any? {

   override fun invoke(value: Any?): Any? = when (sequence) {
      // WhispererResult has two subtypes here: a success passes its result into SwitchFunction,
      // while a failure ignores its contents and applies a fixed modifier.
      0 -> when (val result = value as WhispererResult) {
         is WhispererSuccess -> viewModel.bririNo(SwitchFunction(18, result))
         is WhispererFailure -> viewModel.bririNo(PotentialSavingsBririNo(8))
      }
      // ErrorBririNo case 0 puts the wrapped error into contentState and sets loading to false.
      1 -> viewModel.bririNo(ErrorBririNo(0, value as Throwable))
      2 -> viewModel.bririNo(SideEffectStateReducer(value as SideEffect?, 6))
      3 -> viewModel.bririNo(ActionEvent(value as LocalizedText, 10))
      // Sequence 4 builds SearchSwitchFlow with mode 1, and every other unmatched sequence uses
      // mode 0.
      4 -> SearchSwitchFlow(value as kotlinx.coroutines.flow.Flow<Any?>, viewModel, 1)
      else -> SearchSwitchFlow(value as kotlinx.coroutines.flow.Flow<Any?>, viewModel, 0)
   }
}
