/*
 * Wires the scoring-failed screen's data into its view model, the selector picking which step the
 * callback performs. Selector 0 wraps a resource-state flow in a FlowOperator bound to the view
 * model; the rest wrap the input in a reducer and hand it to createReducer, so state changes go
 * through the view model rather than being applied here.
 */
package app.emit

import additionalservices.view.ActionEvent
import additionalservices.view.SideEffectStateReducer
import additionalservices.view.ValueStateReducer
import app.admin.login.StateUpdater
import app.flow2.FlowOperator
import kotlinx.coroutines.flow.Flow
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import cz.pridador.base.lib.order.model.data.order.action.ScoringFailedInfo
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

internal class ScoringCallback(
    private val viewModel: ScoringFailedViewModel,
    private val selector: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                val flow = value as Flow<ResourceStateBase>
                return FlowOperator(flow, viewModel, 20)
            }

            1 -> {
                return viewModel.createReducer(StateUpdater(1, value as ScoringFailedInfo))
            }

            2 -> {
                return viewModel.createReducer(ValueStateReducer(value as ResourceStateBase, 3))
            }

            3 -> {
                // Selector 3 accepts a nullable side effect, while selector 5 casts to non-null
                // SideEffect and fails on null.
                return viewModel.createReducer(SideEffectStateReducer(value as SideEffect?, 8))
            }

            4 -> {
                return viewModel.createReducer(ActionEvent(value as LocalizedText, 17))
            }

            5 -> {
                return viewModel.createReducer(SideEffectStateReducer(value as SideEffect, 9))
            }

            else -> {
                return viewModel.createReducer(ActionEvent(value as LocalizedText, 16))
            }
        }
    }
}
