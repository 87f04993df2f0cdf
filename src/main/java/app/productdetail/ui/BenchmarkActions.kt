/*
 * Turns one untyped argument into a commodity benchmark action on the bound view model, with the
 * branch set by the case index fixed at construction. Only the navigation branch dispatches an
 * intent itself and returns Unit. Every other branch hands back an object built from the argument
 * and the view model, for the caller to use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkViewModel
import cz.pridador.base.lib.product.detail.model.benchmark.data.HowItWorkContent
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkIntent
import cz.pridador.base.utils.navigation.command.SideEffect
import app.resourcestate.ResourceStateBase
import app.resource.LocalizedText
import kotlinx.coroutines.flow.Flow
import app.checkout.intent.SwitchFlow
import app.checkout.state.StateReducers
import app.commodity.SideEffectStateUpdater
import app.complaint.detail.LoadingStateUpdater
import app.mvi.createReducer
import navigation.reference.NavigationReference

/** Callbacks bound to the commodity benchmark view model; [caseIndex] picks the action. */
class BenchmarkActions(
    val viewModel: CommodityBenchmarkViewModel,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any index outside 0 to 4, negatives included, falls to the last branch, which expects a
        // LocalizedText. An argument of the wrong type for the chosen branch fails at its cast.
        when (caseIndex) {
            0 -> {
                p1 as NavigationReference
                viewModel.dispatch(CommodityBenchmarkIntent.OnNavigationClicked(p1))
                return Unit
            }
            1 -> {
                p1 as Flow<Any?>
                // Returns the wrapper directly rather than passing it through createReducer.
                return SwitchFlow(p1, viewModel, 7)
            }
            2 -> {
                p1 as HowItWorkContent
                return viewModel.createReducer(HowItWorkContentList(p1, 1))
            }
            3 -> {
                p1 as ResourceStateBase
                return viewModel.createReducer(StateReducers(13))
            }
            4 -> {
                p1 as SideEffect
                return viewModel.createReducer(SideEffectStateUpdater(p1, 29))
            }
            else -> {
                p1 as LocalizedText
                return viewModel.createReducer(LoadingStateUpdater(p1, 12))
            }
        }
    }
}
