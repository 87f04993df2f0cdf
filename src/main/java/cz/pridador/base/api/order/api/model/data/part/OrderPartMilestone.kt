package cz.pridador.base.api.order.api.model.data.part

import cz.pridador.base.api.order.api.model.response.OrderPartMilestone as OrderPartMilestoneResponse
import dateconversion.DateConverter
import kotlinx.datetime.Instant

/**
 * Mapped from the order response; the created date is converted with DateConverter into a
 * Instant rather than kept raw.
 */
data class OrderPartMilestone(val text: String, val createdDate: Instant) {
    constructor(response: OrderPartMilestoneResponse) : this(
        text = response.text,
        createdDate = DateConverter.toDateInstant(response.createdDate)
    )
}
