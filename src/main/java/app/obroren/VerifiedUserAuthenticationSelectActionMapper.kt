/*
 * Turns one view model into several single-argument callbacks. Each instance is built with an id,
 * and invoke casts its argument to the type that id expects. It then forwards the argument to the
 * view model, either as a navigation intent or as a state update built through
 * ViewModelExtensions.update. Ids 3 to 6 instead wrap a flow in a StateCollector bound to the same
 * view model, each with its own code. An argument of the wrong type fails its cast with
 * ClassCastException.
 */
package app.obroren

import collectors.StateCollector
import common.ConditionChange
import conditions.ConditionUpdate
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlin.NoWhenBranchMatchedException
import navigation.reference.NavigationReference
import reducers.StateReducer
import results.ActionState
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import results.ProgressState
import results.StateUpdate
import results.ViewModelExtensions
import updates.ActionStateUpdate
import updates.SideEffectUpdate

class VerifiedUserAuthenticationSelectActionMapper(
	val viewModel: VerifiedUserAuthenticationSelectViewModel,
	val id: Int,
) : (Any?) -> Any? {

	// The id picks which of the screen's callbacks this instance implements
	override fun invoke(o: Any?): Any? {
		// Any id outside 0 to 6, negative ones included, falls through to the side-effect branch.
		return when (id) {
			0 -> {
				val navReference = o as NavigationReference
				val reference = VerifiedUserAuthenticationSelectIntent.OnNavigationReference(navReference)
				this.viewModel.onIntent(reference)
				Unit
			}
			1 -> {
				val actionState = o as ActionState
				val viewModel = this.viewModel
				val update: StateUpdate
				// The checks run in order, so the first match wins. ConfirmIntent and ErrorState2
				// both become an ActionStateUpdate and differ only in the code, 3 against 2.
				// ProgressState passes nothing of the action into its StateReducer.
				if (actionState is ConfirmIntent) {
					update = ViewModelExtensions.update(viewModel, ActionStateUpdate(actionState, 3))
				} else if (actionState is ProgressState) {
					update = ViewModelExtensions.update(viewModel, StateReducer(25))
				} else {
					// Any other ActionState has no mapping and throws NoWhenBranchMatchedException
					// rather than being ignored.
					if (actionState !is ErrorState2) {
						throw NoWhenBranchMatchedException()
					}
					update = ViewModelExtensions.update(viewModel, ActionStateUpdate(actionState, 2))
				}
				update
			}
			2 -> {
				val change = o as ConditionChange
				val conditionUpdate = ConditionUpdate(change, 27)
				ViewModelExtensions.update(this.viewModel, conditionUpdate)
			}
			3 -> {
				val collector = o as kotlinx.coroutines.flow.Flow<Any?>
				StateCollector(collector, this.viewModel, 2)
			}
			4 -> {
				val collector = o as kotlinx.coroutines.flow.Flow<Any?>
				StateCollector(collector, this.viewModel, 3)
			}
			5 -> {
				val collector = o as kotlinx.coroutines.flow.Flow<Any?>
				StateCollector(collector, this.viewModel, 0)
			}
			6 -> {
				val collector = o as kotlinx.coroutines.flow.Flow<Any?>
				StateCollector(collector, this.viewModel, 1)
			}
			else -> {
				val effect = o as SideEffect
				val effectUpdate = SideEffectUpdate(effect, 3)
				ViewModelExtensions.update(this.viewModel, effectUpdate)
			}
		}
	}
}
