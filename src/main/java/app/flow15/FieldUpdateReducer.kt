/*
 * Applies text typed into one summary form field to the current data holder: each kind pairs the
 * text with the view model and a fixed StateUpdater selector, maps the holder's value through it,
 * and returns a copied view state.
 */
package app.flow15

import app.address.confirm.StateUpdater
import app.ui2.ResultExtensions
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel

// `kind` selects which form field of the summary state the entered text updates.
public class FieldUpdateReducer(private val viewModel: Box2BoxSummaryViewModel, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Kinds 0 to 3 map to selectors 17, 15, 16 and 20; any other kind, including negative ones,
     * falls through to 19. Both arguments are cast unchecked, so a non-String input throws
     * ClassCastException.
     */
    override fun invoke(value: Any?, input: Any?): Any? = when(kind) {
        0 -> {
            val viewState = value as Box2BoxSummaryViewState
            val text = input as String
            // mapValue is reached through the ResultExtensions scope; only the data holder
            // changes, so the message, side effect and confirmation stay as they were.
            viewState.copy(
                state = with(ResultExtensions) { viewState.state.mapValue(StateUpdater(text, viewModel, 17)) }
            )
        }

        1 -> {
            val viewState = value as Box2BoxSummaryViewState
            val text = input as String
            viewState.copy(
                state = with(ResultExtensions) { viewState.state.mapValue(StateUpdater(text, viewModel, 15)) }
            )
        }
        2 -> {
            val viewState = value as Box2BoxSummaryViewState
            val text = input as String
            viewState.copy(
                state = with(ResultExtensions) { viewState.state.mapValue(StateUpdater(text, viewModel, 16)) }
            )
        }
        3 -> {
            val viewState = value as Box2BoxSummaryViewState
            val text = input as String
            viewState.copy(
                state = with(ResultExtensions) { viewState.state.mapValue(StateUpdater(text, viewModel, 20)) }
            )
        }
        else -> {
            val viewState = value as Box2BoxSummaryViewState
            val text = input as String
            viewState.copy(
                state = with(ResultExtensions) { viewState.state.mapValue(StateUpdater(text, viewModel, 19)) }
            )
        }
    }
}
