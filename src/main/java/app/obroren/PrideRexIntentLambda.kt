/*
 * Adapts a single-argument callback to PrideRexViewModel, with caseIndex choosing what the
 * incoming value becomes. Indices 0 to 4 cast the value, dispatch a PrideRexIntent and return
 * Unit. Indices 5 to 11 and the fallback build a reducer from the value, pass it to
 * BaseViewModel.createReducer and return that result. The value's runtime type must match the
 * case, or the cast throws ClassCastException.
 */
package app.obroren

import app.flow17.ItemsBririNo
import app.mvi.BaseViewModel
import navigation.reference.NavigationReference
import app.productdetail.flow.ProductBririNo
import app.productdetail.flow.SideEffectUpdater
import app.resource.LocalizedText
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexItems
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexIntent
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * PrideRexFieldLambda and PrideRexItemsLambda create instances with a fixed caseIndex and keep
 * them as remembered callbacks.
 */
class PrideRexIntentLambda(
    val viewModel: PrideRexViewModel,
    val caseIndex: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (caseIndex) {
            0 -> {
                // Indices 0, 2 and 3 run the same OnNavigationClicked dispatch.
                val ref = value as NavigationReference
                viewModel.dispatch(PrideRexIntent.OnNavigationClicked(ref))
                Unit
            }
            1 -> {
                val email = value as String
                viewModel.dispatch(PrideRexIntent.OnEmailChanged(email))
                Unit
            }
            2 -> {
                val ref = value as NavigationReference
                viewModel.dispatch(PrideRexIntent.OnNavigationClicked(ref))
                Unit
            }
            3 -> {
                val ref = value as NavigationReference
                viewModel.dispatch(PrideRexIntent.OnNavigationClicked(ref))
                Unit
            }
            4 -> {
                val link = value as String
                viewModel.dispatch(PrideRexIntent.OnCompetitionLinkChanged(link))
                Unit
            }
            5 -> {
                // Indices 5 and 7 both wrap a SideEffect and differ only in the SideEffectUpdater
                // index, 13 versus 12.
                val sideEffect = value as SideEffect
                BaseViewModel.createReducer(viewModel, SideEffectUpdater(sideEffect, 13))
            }
            6 -> {
                val text = value as LocalizedText
                // Text indices 6, 8, 10 and the fallback map to ProductBririNo 15, 16, 13
                // and 14.
                BaseViewModel.createReducer(viewModel, ProductBririNo(text, 15))
            }
            7 -> {
                val sideEffect = value as SideEffect
                BaseViewModel.createReducer(viewModel, SideEffectUpdater(sideEffect, 12))
            }
            8 -> {
                val text = value as LocalizedText
                BaseViewModel.createReducer(viewModel, ProductBririNo(text, 16))
            }
            9 -> {
                // Indices 9 and 11 both hand new PrideRexItems to ItemsBririNo and differ only in
                // its index, 1 versus 0.
                val newItems = value as PrideRexItems
                BaseViewModel.createReducer(viewModel, ItemsBririNo(newItems, 1))
            }
            10 -> {
                val text = value as LocalizedText
                BaseViewModel.createReducer(viewModel, ProductBririNo(text, 13))
            }
            11 -> {
                val newItems = value as PrideRexItems
                BaseViewModel.createReducer(viewModel, ItemsBririNo(newItems, 0))
            }
            else -> {
                // Any index below 0 or above 11 lands here and expects a LocalizedText.
                val text = value as LocalizedText
                BaseViewModel.createReducer(viewModel, ProductBririNo(text, 14))
            }
        }
    }
}
