/*
 * Maps callbacks from the buyback product screen onto BuybackProductViewModel, and the branch
 * number fixed at construction selects the behaviour. Branches 0 and 1 dispatch intents built from
 * the argument and return Unit. The other branches hand a reducer from BaseViewModel.createReducer
 * back to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.buyback.ui

import app.mvi.BaseViewModel
import cz.pridador.base.lib.buyback.viewmodel.product.BuybackProductIntent
import cz.pridador.base.lib.buyback.viewmodel.product.BuybackProductViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import effects.EffectReducer
import app.lambda.MultiLambda
import productflow.ProductEvent
import productflow.ProductOutput
import productflow.ProductOutputFailed
import productflow.ProductOutputLoaded
import productflow.ProductOutputNone
import productflow.ProductResult
import productreducers.ProductOutputReducer
import app.resource.LocalizedText
import textreducers.TextStateReducer

class BuybackProductActionLambda(
    val viewModel: BuybackProductViewModel,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (branch) {
            0 -> viewModel.dispatch(
                BuybackProductIntent.OnProductClicked(arg as AppAction),
            )
            1 -> viewModel.dispatch(
                BuybackProductIntent.OnSearchTermChanged(arg as String),
            )
            // Branches 2 and 4 both wrap MultiLambda, but with different codes and argument types,
            // so swapping the branch numbers would fail the cast.
            2 -> return BaseViewModel.createReducer(viewModel, MultiLambda(21, arg as ProductEvent))
            // Loaded and failed outputs get reducers with different codes. ProductOutputNone
            // yields viewModel.noChange, and any other ProductOutput throws.
            3 -> return when (val output = arg as ProductOutput) {
                is ProductOutputLoaded -> BaseViewModel.createReducer(viewModel, ProductOutputReducer(output, 4))
                is ProductOutputFailed -> BaseViewModel.createReducer(viewModel, ProductOutputReducer(output, 5))
                else -> {
                    if (output != ProductOutputNone) {
                        throw NoWhenBranchMatchedException()
                    }
                    viewModel.noChange
                }
            }
            4 -> return BaseViewModel.createReducer(viewModel, MultiLambda(22, arg as ProductResult))
            // The nullable cast lets a null SideEffect through to EffectReducer rather than
            // failing.
            5 -> return BaseViewModel.createReducer(viewModel, EffectReducer(arg as SideEffect?, 26))
            else -> return BaseViewModel.createReducer(viewModel, TextStateReducer(arg as LocalizedText, 9))
        }
        // Only the two dispatch branches fall through to this line.
        return Unit
    }
}
