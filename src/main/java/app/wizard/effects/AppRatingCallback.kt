/*
 * Adapts an AppRatingViewModel to one-argument callbacks. Kind picks a branch that casts the
 * argument and then either applies a state reducer through setState or dispatches an
 * AppRatingIntent.
 */
package app.wizard.effects

import app.flow21.SideEffectStateReducer
import app.mvi.setState
import app.resource.LocalizedText
import changepassword.state.BririNo
import cz.pridador.base.lib.catalog.model.product.data.IntStateReducer
import cz.pridador.base.lib.apprating.viewmodel.AppRatingIntent
import cz.pridador.base.lib.setup.viewmodel.apprating.AppRatingViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

/** Single-argument callbacks of the app rating screen; [kind] selects which one runs. */
class AppRatingCallback(val viewModel: AppRatingViewModel, val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Kinds 0 to 5 go through setState, while 6 and every other value dispatch intents, so an
        // unknown kind is handled as a text change.
        return when (kind) {
            0 -> {
                // Each cast throws ClassCastException when the argument has another type, for
                // example when kind 0 is given a String.
                val rating = obj as Int
                viewModel.setState(IntStateReducer(rating, 8))
            }
            1 -> {
                val msg = obj as LocalizedText
                viewModel.setState(BririNo(msg, 12))
            }
            2 -> {
                val msg2 = obj as LocalizedText
                viewModel.setState(BririNo(msg2, 14))
            }
            3 -> {
                val command = obj as SideEffect
                viewModel.setState(SideEffectStateReducer(command, 1))
            }
            4 -> {
                val msg3 = obj as LocalizedText
                viewModel.setState(BririNo(msg3, 13))
            }
            5 -> {
                val msg4 = obj as LocalizedText
                viewModel.setState(BririNo(msg4, 11))
            }
            6 -> {
                val rating2 = obj as Int
                viewModel.dispatch(AppRatingIntent.OnRatingClicked(rating2))
                // The dispatch branches end in Unit, so their result is Unit whatever dispatch
                // returns.
                Unit
            }
            else -> {
                val text = obj as String
                viewModel.dispatch(AppRatingIntent.OnAppImprovementTextChanged(text))
                Unit
            }
        }
    }
}
