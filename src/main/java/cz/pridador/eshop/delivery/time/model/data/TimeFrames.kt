package cz.pridador.eshop.delivery.time.model.data

import formmapper.FormMapper
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Day
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.eshop.delivery.time.model.response.TimeFrames as TimeFramesResponse

/**
 * Data model for handling time window properties
 *
 * @property days List of available days for delivery.
 *
 * @property title delivery options verification name in info dialog.
 *
 * @property description String for further description about delivery options verification.
 *
 * @property warningNoData Warning for user that there are no time slots to choose from
 *
 * @property warning warning text
 *
 * @property zipSuggestionForm ZIP Code suggestion form.
 *
 * @property deliveryAddresses delivery addresses, empty when none were received
 *
 * @property deliveryOptionsForm Form with delivery options
 *
 * @property cashOnDeliveryIconUrl URL of the cash on delivery icon
 *
 * */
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
     * Builds the model from a response. days keeps null apart from empty, so a missing list stays
     * null. deliveryAddresses is turned into an empty list when absent, and zipSuggestionForm is
     * only mapped when present. deliveryOptionsForm is always mapped, because the response must
     * carry it.
     */
    constructor(timeFrames: TimeFramesResponse) : this(
        days = timeFrames.days?.map {
            // Each response day keeps its position, so the order of days matches the server's
            // order.
            Day(it)
        },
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
