/*
 * Models an order's queue position as either ready at a counter or waiting with an estimated time.
 */
package cz.pridador.base.api.order.api.model.data.state

import app.resource.LocalizedText

sealed interface  PositionInfo {
    data class Ready(
        val counterNumber: String,
    ) : PositionInfo

    data class Waiting(
        val estimatedTime: LocalizedText,
        val remainingDots: LocalizedText? = null,
    ) : PositionInfo

    companion object {
        /**
         * The getter builds a new Ready on every read, so callers get equal but not identical
         * instances.
         */
        val idle: PositionInfo
            get() = Ready(
                counterNumber = "",
            )
    }
}
