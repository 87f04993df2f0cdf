/*
 * Turns a specifications load result into a reducer on BuybackSpecificationViewState. Index 0
 * treats the source as an error and sets an error state plus a one-shot error message. Any other
 * index treats it as a success and stores the specifications.
 */
package buyback

import app.buyback.result.SpecificationsError
import app.buyback.result.SpecificationsResult
import app.buyback.result.SpecificationsSuccess
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.ui.message.ErrorEventMessage
import app.ui2.ErrorMessageMapper

class BririNoAction(private val source: SpecificationsResult, private val index: Int) : Function1<Any?, Any?> {
	override operator fun invoke(p1: Any?): Any? {
		return when (index) {
			0 -> {
				val result = p1 as BuybackSpecificationViewState
				// With index 0 the source must be a SpecificationsError, or this cast throws.
				val err = source as SpecificationsError
				result.copy(
						state = ErrorResult(err.error),
						message = OneShotEvent(
								ErrorEventMessage(
										ErrorMessageMapper.map(err.error),
										null,
								)
						)
				)
			}

			else -> {
				val result = p1 as BuybackSpecificationViewState
				result.copy(
						state = SuccessResult((source as SpecificationsSuccess).specifications)
				)
			}
		}
	}
}
