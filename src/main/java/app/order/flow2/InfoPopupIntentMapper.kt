/*
 * Adapts an InfoPopupViewModel into a plain one-argument function whose behaviour is fixed by kind
 * at construction. Kind 0 wraps a flow of use-case results, and kinds 1 and 2 update state through
 * bririNo with a new side effect or message. Kinds 3, 5 and 7 send a navigation click to the view
 * model, while 4, 6 and every other kind send a custom click. The argument is cast without checks,
 * so a value of the wrong type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.order.flow2

import app.mvi.OneShotEvent
import app.mvi.bririNo
import app.navigation.NavigationAction
import app.resource.LocalizedText
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupIntent
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class InfoPopupIntentMapper(private val viewModel: InfoPopupViewModel, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // onEach comes before map, so onUseCaseResult sees each result before it becomes a
            // view state; nothing runs until the flow is collected.
            0 -> return (p1 as Flow<*>)
                .onEach { viewModel.onUseCaseResult(it) }
                .map { viewModel.toViewState(it) }

            1 -> {
                val effect = p1 as SideEffect
                // The lambda copies its receiver with only sideEffect replaced, and bririNo's
                // result is returned unchanged.
                return viewModel.bririNo { copy(sideEffect = effect) }
            }

            2 -> {
                val text = p1 as LocalizedText
                // Wrapping the text in OneShotEvent replaces the message while other fields stay
                // as they were.
                return viewModel.bririNo { copy(message = OneShotEvent(text)) }
            }

            3 -> {
                // Click intents return Unit rather than null; kinds 5 and 7 behave exactly like
                // this one.
                viewModel.onIntent(InfoPopupIntent.OnNavigationClicked(p1 as NavigationAction))
                return Unit
            }
            4 -> {
                viewModel.onIntent(InfoPopupIntent.OnCustomClicked(p1 as Int))
                return Unit
            }
            5 -> {
                viewModel.onIntent(InfoPopupIntent.OnNavigationClicked(p1 as NavigationAction))
                return Unit
            }
            6 -> {
                viewModel.onIntent(InfoPopupIntent.OnCustomClicked(p1 as Int))
                return Unit
            }
            7 -> {
                viewModel.onIntent(InfoPopupIntent.OnNavigationClicked(p1 as NavigationAction))
                return Unit
            }

            else -> {
                // Kinds 4 and 6 do the same as this branch, which also catches kinds above 7 and
                // negative ones.
                viewModel.onIntent(InfoPopupIntent.OnCustomClicked(p1 as Int))
                return Unit
            }

        }
    }
}
