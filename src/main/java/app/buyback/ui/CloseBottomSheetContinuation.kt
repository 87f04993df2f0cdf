/*
 * Routes buyback specification screen events into BuybackSpecificationViewModel, with one
 * behaviour per instance chosen by kind. Kinds 0 and 1 dispatch continue and navigation intents
 * and return Unit. The other kinds map specification and recalculation results, side effects and
 * texts to state updaters for BaseViewModel.updateState and return its result. The file-level
 * Suppress silences the visibility and exposure checks on these references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.buyback.ui

import app.buyback.result.RecalculationError
import app.buyback.result.RecalculationResult
import app.buyback.result.RecalculationSuccess
import app.buyback.result.SpecificationsError
import app.buyback.result.SpecificationsLoading
import app.buyback.result.SpecificationsResult
import app.buyback.result.SpecificationsSuccess
import app.commodity.SideEffectStateUpdater
import app.mvi.BaseViewModel
import navigation.reference.NavigationReference
import app.resource.LocalizedText
import app.flow12.ServiceStateMapper
import buyback.SpecificationsUpdateAction
import buyback.BririNoAction
import cz.pridador.base.lib.buyback.viewmodel.specification.BuybackSpecificationIntent
import cz.pridador.base.lib.buyback.viewmodel.specification.BuybackSpecificationViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import order.cancel.CancelBririNo

/**
 * Callbacks of the buyback specification screen; [kind] selects the one this instance performs.
 */
class CloseBottomSheetContinuation(
    val viewModel: BuybackSpecificationViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts p1 unchecked, so an argument of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val action = p1 as AppAction
            viewModel.dispatch(BuybackSpecificationIntent.OnContinueClicked(action))
            Unit
        }
        1 -> {
            val reference = p1 as NavigationReference
            viewModel.dispatch(BuybackSpecificationIntent.OnNavigationClicked(reference))
            Unit
        }
        2 -> {
            val result = p1 as SpecificationsResult
            // Success and error both go to BririNoAction, with 1 and 0 respectively, while loading
            // uses ServiceStateMapper. Any other SpecificationsResult throws
            // NoWhenBranchMatchedException.
            if (result is SpecificationsSuccess) {
                BaseViewModel.updateState(viewModel, BririNoAction(result, 1))
            } else if (result is SpecificationsLoading) {
                BaseViewModel.updateState(viewModel, ServiceStateMapper(6))
            } else {
                if (result !is SpecificationsError) {
                    throw NoWhenBranchMatchedException()
                }
                BaseViewModel.updateState(viewModel, BririNoAction(result, 0))
            }
        }
        3 -> {
            // Recalculation has no loading case, so anything other than success or error throws.
            val output = p1 as RecalculationResult
            if (output is RecalculationSuccess) {
                BaseViewModel.updateState(viewModel, SpecificationsUpdateAction(output, 0))
            } else {
                if (output !is RecalculationError) {
                    throw NoWhenBranchMatchedException()
                }
                BaseViewModel.updateState(viewModel, SpecificationsUpdateAction(output, 1))
            }
        }
        4 -> {
            // This branch lets a null SideEffect through to SideEffectStateUpdater, whereas kind 6
            // casts to a non-null SideEffect and throws on null.
            val effect = p1 as SideEffect?
            BaseViewModel.updateState(viewModel, SideEffectStateUpdater(effect, 9))
        }
        5 -> {
            val text = p1 as LocalizedText
            BaseViewModel.updateState(viewModel, CancelBririNo(text, 24))
        }
        6 -> {
            val effect = p1 as SideEffect
            BaseViewModel.updateState(viewModel, SideEffectStateUpdater(effect, 10))
        }
        else -> {
            // Every kind above 6, and every negative kind, lands here. It differs from kind 5 only
            // in the number passed to CancelBririNo.
            val text = p1 as LocalizedText
            BaseViewModel.updateState(viewModel, CancelBririNo(text, 23))
        }
    }
}
