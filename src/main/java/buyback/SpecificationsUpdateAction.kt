/*
 * Turns a recalculation result into a reducer on BuybackSpecificationViewState. Index 1 stores an
 * error state and a one-shot error message. Index 0 keeps the state holder and maps its value
 * through a second instance with index 2. That instance replaces the specifications and rebuilds
 * the price info from the recalculation.
 */
package buyback

import app.buyback.result.RecalculationError
import app.buyback.result.RecalculationResult
import app.buyback.result.RecalculationSuccess
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.ui.message.ErrorEventMessage
import app.ui2.ErrorMessageMapper
import app.ui2.mapValue
import cz.pridador.base.lib.buyback.model.common.data.BuybackPriceInfo
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecifications

class SpecificationsUpdateAction(private val source: RecalculationResult, private val index: Int) : Function1<Any?, Any?> {
	override operator fun invoke(p1: Any?): Any? {
		return when (index) {
			0 -> {
				val result = p1 as BuybackSpecificationViewState
				result.copy(
						// applies the recalculation (index 2) to the loaded specifications
						state = result.state.mapValue(SpecificationsUpdateAction(source, 2) as (Any) -> Any)
				)
			}
			1 -> {
				val result = p1 as BuybackSpecificationViewState
				// Index 1 expects a RecalculationError source; any other type makes this cast
				// throw.
				val err = source as RecalculationError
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
				// This branch receives the success data, not the view state, because index 0
				// passes it to mapValue.
				val result = p1 as BuybackSpecifications
				// This shadows the constructor property with its success-typed cast, so index 2
				// requires a RecalculationSuccess.
				val source = source as RecalculationSuccess
				val recalculation = source.recalculation
				// infoText is kept from the existing price info. The other three texts and the
				// next-step action come from the recalculation, and all four become null when it
				// is null.
				result.copy(
						specifications = source.specifications,
						priceInfo = BuybackPriceInfo(
								recalculation?.priceText,
								recalculation?.stateText,
								recalculation?.errorText,
								result.priceInfo.infoText,
						),
						onNextStepActionClick = recalculation?.onNextStepActionClick,
				)
			}
		}
	}
}
