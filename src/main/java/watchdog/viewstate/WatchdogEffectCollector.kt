package watchdog.viewstate

import app.box2box.actions.BooleanBririNo
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.delivery.flow.SideEffectBririNo
import event.PriceInput
import event.PriceSelected
import input.InputValue
import kotlinx.coroutines.flow.FlowCollector
import app.ui.content.BririNoLambda
import mvi.sideEffectUpdate
import reduce.combineUpdates

/**
 * Turns values of an upstream flow into watchdog state updates and passes them on to [collector];
 * [id] selects how a value is turned into an update.
 */
class WatchdogEffectCollector(
  private val collector: FlowCollector<Any?>,
  private val viewModel: WatchdogViewModel,
  private val id: Int,
) : FlowCollector<Any?> {

  /**
   * Each value is turned into an update and emitted downstream in arrival order; a value of the
   * wrong type for the id throws.
   */
  override suspend fun emit(value: Any?) {
    when (id) {
      0 -> {
        val booleanValue = value as Boolean
        val update = viewModel.bririNo(BooleanBririNo(booleanValue, 2)).applyTo(viewModel.sharedState)
        collector.emit(update)
      }
      1 -> {
        val event = value as PriceSelected
        // Both updates go downstream as one combined update: the price change first, then the
        // state change carrying the event.
        val update = combineUpdates(
          viewModel.priceModifier(event.value).applyTo(viewModel.viewState),
          viewModel.bririNo(BririNoLambda(13, event))
        )
        collector.emit(update)
      }
      2 -> {
        val event = value as PriceInput
        val priceModifier = viewModel.priceModifier
        // A typed price only updates the price; unlike a selection, it does not apply a state
        // modifier.
        val update = priceModifier(event.value).applyTo(viewModel.viewState)
        collector.emit(update)
      }
      3 -> {
        val input = value as InputValue
        val update = viewModel.bririNo(BririNoLambda(12, input)).applyTo(viewModel.sharedState)
        collector.emit(update)
      }
      4 -> {
        val effect = value as SideEffect
        // Side effects go through sideEffectUpdate rather than applyTo on the current view state.
        val update = sideEffectUpdate(viewModel, SideEffectBririNo(effect, 3))
        collector.emit(update)
      }
      else -> {
        // Any id other than 0 to 4 handles a boolean the same way as id 0, but with modifier
        // variant 3 instead of 2.
        val booleanValue = value as Boolean
        val update = viewModel.bririNo(BooleanBririNo(booleanValue, 3)).applyTo(viewModel.sharedState)
        collector.emit(update)
      }
    }
  }
}
