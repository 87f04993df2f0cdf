/*
 * Turns one callback argument into a view-model effect, chosen by the integer kind fixed at
 * construction. Every branch first casts the untyped argument to the type its kind expects, so a
 * mismatched argument throws ClassCastException. Most branches then wrap the argument in a
 * state-modifying function object and return what BaseViewModel.createReducer yields for the view
 * model. Kinds 3, 4 and 19 instead return the view model's cartAmountFlow, and kind 20 calls
 * runUseCase. Several updaters switch on a kind of their own, so the two kinds together pick the
 * final change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.catalog.flow2

import app.action.flow.AbstractFlowBase
import app.action.flow.FlowBaseSuccess
import app.action.flow.MergedContentResult
import app.badge.AsyncTaskBody
import app.catalog.filter.LambdaDispatcher
import app.catalog.localtitle.SideEffectAction
import app.flow.emit11.ProductStateUpdater as MessageStateUpdater
import app.content.ContentResultStateUpdater
import app.crosssell.ui.CrossSellStateLambda
import app.emit4.StateLambda
import kotlinx.coroutines.flow.Flow
import app.flow3.runUseCase
import app.flow5.ErrorBririNo
import app.mvi.BaseViewModel
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker
import app.mvi.LoadState
import app.mvi.UiMarker
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import shoppinglist.ui.BririNoSwitch
import box2box.recipient.reducer.RecipientViewStateReducer
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Single-argument callbacks of [ProductListViewModel], selected by [kind].
 * Most of them hand a state modifier to the view model's reducer.
 */
class ProductActionHandler(
    val viewModel: ProductListViewModel,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Kinds outside 0 to 26, negatives included, fall to the else branch, which treats the
     * argument as LocalizedText and uses message kind 22.
     */
    override fun invoke(action: Any?): Any? = when (kind) {
        // Kind 0 reaches SideEffectStateUpdater kind 2, which replaces only sideEffect and leaves
        // progressDialogVisible as it was; the non-null cast already rejects a null effect here.
        0 -> BaseViewModel.createReducer(viewModel, SideEffectStateUpdater(action as SideEffect, 2))
        // MessageStateUpdater is an import alias of app.flow.emit11.ProductStateUpdater, distinct
        // from this package's ProductStateUpdater used in kind 24; its second argument selects its
        // behaviour, so the LocalizedText kinds differ only in that number.
        1 -> BaseViewModel.createReducer(viewModel, MessageStateUpdater(action as LocalizedText, 21))
        2 -> BaseViewModel.createReducer(viewModel, ContentResultStateUpdater(22, action as MergedContentResult))
        3 -> {
            // The cast only checks the argument type; the value returned is the view model's
            // cartAmountFlow.
            action as AmountInCart
            viewModel.cartAmountFlow
        }
        4 -> {
            action as AmountInCart
            viewModel.cartAmountFlow
        }
        5 -> BaseViewModel.createReducer(viewModel, MessageStateUpdater(action as LocalizedText, 25))
        6 -> BaseViewModel.createReducer(viewModel, MessageStateUpdater(action as LocalizedText, 19))
        7 -> BaseViewModel.createReducer(viewModel, MessageStateUpdater(action as LocalizedText, 20))
        8 -> {
            // The load state is split by subtype: errors and confirmations go to
            // RecipientViewStateReducer with kinds 28 and 29, and the loading marker goes to
            // BririNoSwitch(8).
            val state = action as LoadState
            when (state) {
                is ErrorState2 -> BaseViewModel.createReducer(viewModel, RecipientViewStateReducer(state, 28))
                is ConfirmIntent -> BaseViewModel.createReducer(viewModel, RecipientViewStateReducer(state, 29))
                is LoadingStateMarker -> BaseViewModel.createReducer(viewModel, BririNoSwitch(8))
            }
        }
        9 -> BaseViewModel.createReducer(viewModel, StateLambda(viewModel, 22, action as ParamListParams))
        10 -> BaseViewModel.createReducer(viewModel, MessageStateUpdater(action as LocalizedText, 26))
        // Only a FlowBaseSuccess result has a branch here.
        11 -> when (val result = action as AbstractFlowBase) {
            is app.action.flow.FlowBaseSuccess -> BaseViewModel.createReducer(viewModel, LambdaDispatcher(18, result))
        }
        12 -> BaseViewModel.createReducer(viewModel, MessageStateUpdater(action as LocalizedText, 17))
        13 -> BaseViewModel.createReducer(viewModel, app.catalog.localtitle.SideEffectAction(action as SideEffect?, 29))
        14 -> BaseViewModel.createReducer(viewModel, MessageStateUpdater(action as LocalizedText, 23))
        15 -> BaseViewModel.createReducer(viewModel, app.catalog.localtitle.SideEffectAction(action as SideEffect?, 28))
        16 -> BaseViewModel.createReducer(viewModel, ErrorBririNo(27, action as Throwable))
        17 -> BaseViewModel.createReducer(viewModel, app.catalog.localtitle.SideEffectAction(action as SideEffect, 27))
        18 -> BaseViewModel.createReducer(viewModel, MessageStateUpdater(action as LocalizedText, 18))
        19 -> {
            action as ResourceStateBase
            viewModel.cartAmountFlow
        }
        20 -> runUseCase(
            action as Flow<Any?>,
            app.badge.AsyncTaskBody(null, viewModel, 16)
        )
        // With a nullable effect, SideEffectStateUpdater kind 0 hides the progress dialog and
        // keeps the current sideEffect when the effect is null, so a null argument yields a state
        // with only the dialog hidden.
        21 -> BaseViewModel.createReducer(viewModel, SideEffectStateUpdater(action as SideEffect?, 0))
        22 -> BaseViewModel.createReducer(viewModel, SideEffectStateUpdater(action as SideEffect, 1))
        23 -> BaseViewModel.createReducer(viewModel, MessageStateUpdater(action as LocalizedText, 24))
        // ProductStateUpdater kinds 0 and 1 set eshopCertificates to a SuccessResult of the
        // confirmed data or an ErrorResult of the converted throwable; the loading marker maps to
        // BririNoSwitch(13).
        24 -> when (val state = action as LoadState) {
            is ConfirmIntent -> BaseViewModel.createReducer(viewModel, ProductStateUpdater(state, 0))
            is LoadingStateMarker -> BaseViewModel.createReducer(viewModel, BririNoSwitch(13))
            is ErrorState2 -> BaseViewModel.createReducer(viewModel, ProductStateUpdater(state, 1))
        }
        25 -> BaseViewModel.createReducer(viewModel, CrossSellStateLambda(action as Boolean, 12))
        26 -> BaseViewModel.createReducer(viewModel, app.catalog.localtitle.SideEffectAction(action as SideEffect?, 26))
        else -> BaseViewModel.createReducer(viewModel, MessageStateUpdater(action as LocalizedText, 22))
    }
}
