/*
 * Adapts a ComparisonPickViewModel into a one-argument callback whose action is fixed at
 * construction by kind. Kind 0 dispatches a pick intent and returns Unit, and kind 1 returns the
 * view model's tabs. The other kinds wrap the argument in an updater built with a fixed code and
 * return what BaseViewModel.createReducer gives back.
 */
package comparison

import app.b2b.attachments2.StateUpdater
import app.comparison.flow.GroupStep
import app.commodity.SideEffectStateUpdater
import app.mvi.BaseViewModel
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.lib.comparison.model.data.ComparisonTabs
import cz.pridador.base.lib.comparison.viewmodel.pick.ComparisonPickProductIntent
import cz.pridador.base.lib.comparison.viewmodel.pick.ComparisonPickViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import order.cancel.CancelBririNo

// The kind selects which action of the pick screen this callback performs.
class ComparisonPickActions(
    val viewModel: ComparisonPickViewModel,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * A param that is not the type a kind expects throws ClassCastException; any kind above 5 uses
     * CancelBririNo with 18.
     */
    override fun invoke(param: Any?): Any? = when (kind) {
        0 -> {
            val product = param as ComparisonProduct
            viewModel.dispatch(ComparisonPickProductIntent.OnProductPicked(product))
            Unit
        }
        1 -> {
            // The cast only checks the argument's type; its value is unused, and the result comes
            // from the view model.
            param as ComparisonTabs
            viewModel.tabs
        }
        2 -> {
            val group = param as ComparisonGroup
            BaseViewModel.createReducer(viewModel, GroupStep(2, group))
        }
        3 -> {
            val product = param as ResourceStateBase
            BaseViewModel.createReducer(viewModel, StateUpdater(product, 4))
        }
        4 -> {
            val text = param as LocalizedText
            // Kind 4 and the default branch both take a LocalizedText and differ only in the code
            // given to CancelBririNo.
            BaseViewModel.createReducer(viewModel, CancelBririNo(text, 19))
        }
        5 -> {
            val sideEffect = param as SideEffect
            BaseViewModel.createReducer(viewModel, SideEffectStateUpdater(sideEffect, 5))
        }
        else -> {
            val text = param as LocalizedText
            BaseViewModel.createReducer(viewModel, CancelBririNo(text, 18))
        }
    }
}
