/*
 * Routes buyback list screen events into BuybackListViewModel, with one behaviour per instance
 * chosen by kind in invoke. Kinds 0 to 4 cast the argument to a navigation reference, product,
 * action or search text, dispatch the matching BuybackListIntent and return Unit. Kinds 5 to 9 and
 * 11 to 13 turn use-case outputs, side effects, texts and search outputs into modifiers for
 * BaseViewModel.updateState and return its result. Kind 10 and every unlisted kind wrap a flow in
 * IndexedBuybackFlow, with index 1 or 0.
 */
package app.buyback.ui

import app.box2box.actions.ScreenBririNo
import app.buyback.list.BuybackListState
import app.buyback.list.IndexedBuybackFlow
import app.buyback.list.SearchModifier
import app.checkout.intents.StateModifiers
import app.coroutine2.BririNo
import app.mvi.BaseViewModel
import app.mvi.OutputData
import app.mvi.OutputError
import app.mvi.OutputLoading
import app.mvi.UseCaseOutput
import navigation.reference.NavigationReference
import app.personaldata.SideEffectModifier
import app.resource.LocalizedText
import app.search.SearchError
import app.search.SearchIdle
import app.search.SearchOutput
import app.search.SearchResults
import cz.pridador.base.lib.buyback.model.product.data.BuybackProduct
import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListIntent
import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Callbacks of the buyback list screen; [kind] selects the one this instance performs.
 */
class BuybackListActions(
    val viewModel: BuybackListViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts p1 unchecked to the type its kind expects, so passing a String to kind 1
     * throws ClassCastException and nothing is dispatched.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val reference = p1 as NavigationReference
            viewModel.dispatch(BuybackListIntent.OnNavigationClicked(reference))
            // The intent branches discard whatever dispatch returns and hand back Unit, so callers
            // of kinds 0 to 4 never receive a state update value.
            Unit
        }
        1 -> {
            val product = p1 as BuybackProduct
            viewModel.dispatch(BuybackListIntent.OnProductClicked(product))
            Unit
        }
        2 -> {
            val action = p1 as AppAction
            viewModel.dispatch(BuybackListIntent.OnBuybackClicked(action))
            Unit
        }
        3 -> {
            val action = p1 as AppAction
            viewModel.dispatch(BuybackListIntent.OnCreateBuybackClicked(action))
            Unit
        }
        4 -> {
            val search = p1 as String
            viewModel.dispatch(BuybackListIntent.OnSearchChanged(search))
            Unit
        }
        5 -> {
            val output = p1 as UseCaseOutput
            // Loading is matched by equality with the OutputLoading object, while data and error
            // are matched by type. Any other UseCaseOutput subtype reaches
            // NoWhenBranchMatchedException.
            if (output == OutputLoading) {
                // Kinds 5 and 11 have the same shape but pass different numbers to BririNo and
                // StateModifiers, so each one builds its own modifier.
                BaseViewModel.updateState(viewModel, BririNo(26))
            } else if (output is OutputData) {
                BaseViewModel.updateState(viewModel, StateModifiers(output, 19))
            } else {
                if (output !is OutputError) {
                    throw NoWhenBranchMatchedException()
                }
                BaseViewModel.updateState(viewModel, StateModifiers(output, 20))
            }
        }
        6 -> {
            val effect = p1 as SideEffect
            BaseViewModel.updateState(viewModel, SideEffectModifier(effect, 16))
        }
        7 -> {
            val text = p1 as LocalizedText
            BaseViewModel.updateState(viewModel, ScreenBririNo(text, 29))
        }
        8 -> {
            // Unlike kind 6, this branch accepts a null SideEffect and passes it on to
            // SideEffectModifier.
            val effect = p1 as SideEffect?
            BaseViewModel.updateState(viewModel, SideEffectModifier(effect, 17))
        }
        9 -> {
            val text = p1 as LocalizedText
            // Kinds 7 and 9 differ only in the number given to ScreenBririNo.
            BaseViewModel.updateState(viewModel, ScreenBririNo(text, 28))
        }
        10 -> {
            val flow = p1 as kotlinx.coroutines.flow.Flow<Any?>
            // Returns the new IndexedBuybackFlow and leaves state untouched. The else branch
            // builds the same wrapper with index 0.
            IndexedBuybackFlow(flow, viewModel, 1)
        }
        11 -> {
            val output = p1 as UseCaseOutput
            if (output == OutputLoading) {
                BaseViewModel.updateState(viewModel, BririNo(28))
            } else if (output is OutputData) {
                BaseViewModel.updateState(viewModel, StateModifiers(output, 21))
            } else {
                if (output !is OutputError) {
                    throw NoWhenBranchMatchedException()
                }
                BaseViewModel.updateState(viewModel, StateModifiers(output, 22))
            }
        }
        12 -> {
            val output = p1 as SearchOutput
            // The query in the current state decides the modifier for the same output. An empty
            // query sends SearchResults to SearchModifier(output, 0), while the query "tv" (length
            // 2) sends it to SearchModifier(output, 2).
            val state = viewModel.state
            // update starts as noChange, so a SearchIdle output, which no branch handles, returns
            // noChange without touching state.
            var update = viewModel.noChange
            // state.a.value is cast to BuybackListState, and the cast throws if the held value has
            // another type.
            val length = (state.a.value as BuybackListState).query.length
            val idle = SearchIdle
            // Results and errors are applied differently while the search query is empty.
            if (length == 0) {
                if (output is SearchResults) {
                    update = BaseViewModel.updateState(viewModel, SearchModifier(output, 0))
                } else if (output is SearchError) {
                    update = BaseViewModel.updateState(viewModel, SearchModifier(output, 1))
                } else if (output != idle) {
                    throw NoWhenBranchMatchedException()
                }
            } else if (output is SearchResults) {
                update = BaseViewModel.updateState(viewModel, SearchModifier(output, 2))
            } else if (output is SearchError) {
                update = BaseViewModel.updateState(viewModel, SearchModifier(output, 3))
            } else if (output != idle) {
                throw NoWhenBranchMatchedException()
            }
            update
        }
        13 -> {
            val output = p1 as UseCaseOutput
            // Unlike kinds 5 and 11, loading here leaves state alone and returns noChange. Only
            // data and error change state.
            if (output is OutputData) {
                BaseViewModel.updateState(viewModel, StateModifiers(output, 17))
            } else if (output is OutputError) {
                BaseViewModel.updateState(viewModel, StateModifiers(output, 18))
            } else {
                if (output != OutputLoading) {
                    throw NoWhenBranchMatchedException()
                }
                viewModel.noChange
            }
        }
        else -> {
            // Every kind outside 0 to 13, such as 14 or -1, lands here and wraps the flow with
            // index 0.
            val flow = p1 as kotlinx.coroutines.flow.Flow<Any?>
            IndexedBuybackFlow(flow, viewModel, 0)
        }
    }
}
