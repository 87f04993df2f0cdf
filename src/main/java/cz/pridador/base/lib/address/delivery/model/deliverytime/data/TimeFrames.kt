/*
 * Holds delivery time-frame data converted from the serialized response model, wrapping each
 * response day and delivery address in its data counterpart and mapping response forms to Form
 * through FormMapper.
 */
package cz.pridador.base.lib.address.delivery.model.deliverytime.data

import cz.pridador.base.lib.address.delivery.model.deliverytime.response.TimeFrames as TimeFramesResponse
import cz.pridador.base.utils.form.model.data.Form
import formmapper.FormMapper

data class TimeFrames(
    val days: List<Day>?,
    val title: String,
    val description: String,
    val warningNoData: String?,
    val warning: String?,
    val zipSuggestionForm: Form?,
    val deliveryAddresses: List<DeliveryAddress>,
    val deliveryOptionsForm: Form,
    val cashOnDeliveryIconUrl: String?
) {
    /**
     * A missing day list stays null, but a missing address list becomes an empty list; the zip
     * suggestion form is mapped only when present, while the delivery options form is always
     * mapped.
     */
    constructor(timeFrames: TimeFramesResponse) : this(
        days = timeFrames.days?.map { Day(it) },
        title = timeFrames.title,
        description = timeFrames.description,
        warningNoData = timeFrames.warningNoData,
        warning = timeFrames.warning,
        zipSuggestionForm = timeFrames.zipSuggestionForm?.let { FormMapper.toForm(it) },
        deliveryAddresses = timeFrames.deliveryAddresses?.map { DeliveryAddress(it) }.orEmpty(),
        deliveryOptionsForm = FormMapper.toForm(timeFrames.deliveryOptionsForm),
        cashOnDeliveryIconUrl = timeFrames.cashOnDeliveryIconUrl
    )
}
