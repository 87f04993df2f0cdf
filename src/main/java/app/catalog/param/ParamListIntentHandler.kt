/*
 * Routes one untyped value to the ParamListViewModel according to the kind fixed at construction,
 * so a single class can serve as many different callbacks. Kinds 0 to 4 cast the value, dispatch a
 * ParamListIntent and return Unit. Kind 13 collects the value as a Flow. The remaining kinds wrap
 * the value in a helper object and return whatever viewModel.createReducer gives back. Every cast
 * uses as, so the kind must match the runtime type of the value.
 */
package app.catalog.param

import androidx.compose.ui.text.input.TextFieldValue
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.lib.catalog.model.param.data.CityBranch
import cz.pridador.base.lib.catalog.model.param.data.FilterAvailabilityType
import cz.pridador.base.lib.catalog.model.param.data.ParamList
import cz.pridador.base.lib.catalog.model.product.data.ProductList
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

import app.crosssell.ui.CrossSellStateLambda
import app.emit4.ErrorStateMutator
import app.flow27.FlowStepLambda
import app.mvi.createReducer
import app.flow30.NavBririNo
import app.flow30.ParamListBririNo
import app.flow.emit11.ProductStateUpdater
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import app.catalog.localtitle.SideEffectAction
import app.guide.flow.ModifierLambda
import app.delivery.flow.StateUpdater
import kotlinx.coroutines.flow.Flow
import usecase.collectState

/**
 * Because kind is fixed per instance, each instance always runs the same branch below, and invoke
 * reads its argument differently for each kind.
 */
class ParamListIntentHandler(
    @JvmField val viewModel: ParamListViewModel,
    @JvmField val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(newState: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 ignores newState and only signals a permission change.
                val intent = ParamListIntent.OnPermissionsChange
                viewModel.dispatch(intent)
                return Unit
            }
            1 -> {
                val intent = ParamListIntent.OnFilterAvailabilitySelection(newState as FilterAvailabilityType)
                viewModel.dispatch(intent)
                return Unit
            }
            2 -> {
                val intent = ParamListIntent.OnRemoveFilteredBranchClicked(newState as CityBranch)
                viewModel.dispatch(intent)
                return Unit
            }
            3 -> {
                val intent = ParamListIntent.OnDismissConfirmed(newState as Boolean)
                viewModel.dispatch(intent)
                return Unit
            }
            4 -> {
                // Only the text of the TextFieldValue is forwarded; its selection and composition
                // ranges are dropped.
                val intent = ParamListIntent.OnSearchInputChanged((newState as TextFieldValue).text)
                viewModel.dispatch(intent)
                return Unit
            }
            // The branches are not in numeric order; when matches kind by value, so the order does
            // not change which branch runs.
            17 -> return viewModel.createReducer(StateUpdater(newState as List<*>, 18))
            10 -> return viewModel.createReducer(ErrorStateMutator(newState as ResourceStateBase, 6))
            5 -> return viewModel.createReducer(
                ParamListBririNo(newState as ParamListParams, 2)
            )
            14 -> return viewModel.createReducer(ErrorStateMutator(newState as ResourceStateBase, 7))
            18 -> return viewModel.createReducer(ErrorStateMutator(newState as ResourceStateBase, 5))
            19 -> return viewModel.createReducer(ErrorStateMutator(newState as ResourceStateBase, 4))
            // Kind 7 is the only reducer branch that hands the view model itself to the helper,
            // together with the params.
            7 -> return viewModel.createReducer(
                ParamListBririNo(viewModel, newState as ParamListParams)
            )
            15 -> return viewModel.createReducer(ModifierLambda(26, newState as ParamList))
            20 -> return viewModel.createReducer(ModifierLambda(24, newState as ProductList))
            // Kind 13 bypasses createReducer: it collects the Flow with a FlowStepLambda that
            // holds the view model, and returns the result of collectState.
            13 -> return (newState as Flow<Any?>).collectState(FlowStepLambda(null, viewModel, 14))
            12 -> return viewModel.createReducer(ProductStateUpdater(newState as LocalizedText, 6))
            8 -> return viewModel.createReducer(ProductStateUpdater(newState as LocalizedText, 5))
            6 -> return viewModel.createReducer(ProductStateUpdater(newState as LocalizedText, 8))
            11 -> return viewModel.createReducer(
                SideEffectAction(newState as SideEffect, 17)
            )
            // Kind 16 ignores newState.
            16 -> return viewModel.createReducer(NavBririNo(0))
            // Kind 9 casts newState to Boolean. Any kind not listed, for example 21 or -1, falls
            // to the else branch, which reads newState as LocalizedText, so such a kind with
            // another value type throws ClassCastException.
            9 -> return viewModel.createReducer(
                CrossSellStateLambda(newState as Boolean, 8)
            )
            else -> return viewModel.createReducer(ProductStateUpdater(newState as LocalizedText, 7))
        }
    }
}
