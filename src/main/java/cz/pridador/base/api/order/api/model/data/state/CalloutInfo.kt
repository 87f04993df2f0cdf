package cz.pridador.base.api.order.api.model.data.state

import app.localization3.UiStrings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Instant

/**
 * What the callout section of an order shows: the callout number, the PIN and the counter
 * position. The section is drawn only when [isVisible] is true.
 */
data class CalloutInfo(
    val isVisible: Boolean,
    val pinCode: String,
    val calloutNumber: String,
    val positionInfo: Flow<PositionInfo>,
) {
    /**
     * A visible callout of a checkout state: a known counter makes the position Ready at that
     * counter, otherwise it is Waiting with the please-wait text the section also starts with.
     */
    constructor(
        pinCode: String,
        calloutCode: String,
        counterNumber: String?,
        waitingTime: Instant?,
    ) : this(
        true,
        pinCode,
        calloutCode,
        flowOf(
            if (counterNumber.isNullOrBlank()) PositionInfo.Waiting(UiStrings.pleaseWait)
            else PositionInfo.Ready(counterNumber)
        ),
    )
}
