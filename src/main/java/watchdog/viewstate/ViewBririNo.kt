package watchdog.viewstate

import event.WatchdogConfirmed
import event.WatchdogFailed
import event.WatchdogResult
import app.ui.message.ErrorEventMessage
import app.mvi.IdleState
import app.mvi.OneShotEvent
import app.mvi.SuccessMessage

/**
 * Applies the outcome of a watchdog request to [WatchdogViewState]; [id] selects success or failure handling.
 */
class ViewBririNo(
  private val result: WatchdogResult,
  private val id: Int,
) : (Any?) -> Any? {

  /**
   * The result is cast to the subtype the branch expects, so id 0 requires a WatchdogConfirmed and
   * every other id a WatchdogFailed.
   */
  override fun invoke(o: Any?): Any? = when (id) {
    0 -> (o as WatchdogViewState).copy(
      confirmationState = SuccessMessage((result as WatchdogConfirmed).message)
    )
    else -> (o as WatchdogViewState).copy(
      message = OneShotEvent(ErrorEventMessage((result as WatchdogFailed).message, null)),
      confirmationState = IdleState.instance
    )
  }
}
