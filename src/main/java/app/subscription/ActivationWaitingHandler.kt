/*
 * Turns an untyped value into work for SubscriptionActivationWaitingViewModel, with the branch
 * chosen by the kind fixed at construction. Kind 0 sends a navigation intent and returns Unit.
 * Kind 3 wraps a flow in a FlowAdapter. Every other kind builds a modifier, mutator, side-effect
 * action or updater from the value and returns the reducer that BaseViewModel.createReducer makes
 * from it. The caller must pass the type that its kind casts to, or the cast throws
 * ClassCastException.
 */
package app.subscription

import app.catalog.localtitle.SideEffectAction
import app.chat.flow.FlowAdapter
import app.emit4.ErrorStateMutator
import app.flow.emit11.ProductStateUpdater
import app.guide.flow.ModifierLambda
import app.mvi.BaseViewModel
import navigation.reference.NavigationReference
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import cz.pridador.base.lib.oblavel.model.data.OblaVelActivationWaiting
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.OblaVelActivationWaitingIntent
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.SubscriptionActivationWaitingViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow

class ViewModelFunction(
    private val viewModel: SubscriptionActivationWaitingViewModel,
    private val kind: Int
) : (Any?) -> Any {

    override operator fun invoke(o: Any?): Any {
        when (this.kind) {
            0 -> {
                val reference = o as NavigationReference
                val clicked = OblaVelActivationWaitingIntent.OnNavigationClicked(reference)
                viewModel.onIntent(clicked)
                // Unit is returned only to satisfy the (Any?) -> Any signature; the intent is sent
                // for its effect.
                return Unit
            }
            1 -> {
                val waiting = o as OblaVelActivationWaiting
                val modifier = ModifierLambda(23, waiting)
                return BaseViewModel.createReducer(viewModel, modifier)
            }
            // Wraps the resource state in ErrorStateMutator with code 3.
            2 -> {
                val state = o as ResourceStateBase
                val mutator = ErrorStateMutator(state, 3)
                return BaseViewModel.createReducer(viewModel, mutator)
            }
            3 -> {
                val flow = o as Flow<*>
                return FlowAdapter(flow, viewModel, 24)
            }
            4 -> {
                val effect = o as SideEffect
                val action = SideEffectAction(effect, 16)
                return BaseViewModel.createReducer(viewModel, action)
            }
            // Kind 5 and the else branch both use ProductStateUpdater, with codes 4 and 3
            // respectively.
            5 -> {
                val text = o as LocalizedText
                val updater = ProductStateUpdater(text, 4)
                return BaseViewModel.createReducer(viewModel, updater)
            }
            6 -> {
                // Unlike kind 4, this cast accepts null, and the action uses code 15 instead of
                // 16.
                val effect = o as SideEffect?
                val action = SideEffectAction(effect, 15)
                return BaseViewModel.createReducer(viewModel, action)
            }
            else -> {
                // Any kind outside 0 to 6 ends up here and expects a LocalizedText.
                val text = o as LocalizedText
                val updater = ProductStateUpdater(text, 3)
                return BaseViewModel.createReducer(viewModel, updater)
            }
        }
    }
}
