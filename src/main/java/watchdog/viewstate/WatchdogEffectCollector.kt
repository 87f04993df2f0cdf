package watchdog.viewstate

import app.box2box.actions.BooleanBririNo
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.delivery.flow.SideEffectBririNo
import app.watchdog.state.Output
import app.watchdog.state.PriceOutput
import app.lambda.MultiLambda
import discussion.ui.IntentForwarder
import app.auth.form.EmailValidationOutput
import kotlinx.coroutines.flow.FlowCollector
import app.ui.content.BririNoLambda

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
        val update = viewModel.bririNo(IntentForwarder(BooleanBririNo(booleanValue, 2), 3))
        collector.emit(update)
      }
      1 -> {
        val event = value as Output
        // Both updates go downstream as one combined update: the price change first, then the
        // state change carrying the event.
        val update = viewModel.bririNo(IntentForwarder(MultiLambda(16, event.price), 3)).merge(
          viewModel.bririNo(IntentForwarder(BririNoLambda(13, event), 3))
        )
        collector.emit(update)
      }
      2 -> {
        val event = value as PriceOutput
        // A price picked on the selector only updates the price; unlike a typed price, it carries
        // no validity and leaves canContinue as it is.
        val update = viewModel.bririNo(IntentForwarder(MultiLambda(16, event.price), 3))
        collector.emit(update)
      }
      3 -> {
        val input = value as EmailValidationOutput
        val update = viewModel.bririNo(IntentForwarder(BririNoLambda(12, input), 3))
        collector.emit(update)
      }
      4 -> {
        val effect = value as SideEffect
        // Side effects go through the same reducer as the other updates; the modifier only sets
        // the view state's sideEffect.
        val update = viewModel.bririNo(SideEffectBririNo(effect, 3))
        collector.emit(update)
      }
      else -> {
        // Any id other than 0 to 4 handles a boolean the same way as id 0, but with modifier
        // variant 3 instead of 2.
        val booleanValue = value as Boolean
        val update = viewModel.bririNo(IntentForwarder(BooleanBririNo(booleanValue, 3), 3))
        collector.emit(update)
      }
    }
  }
}
