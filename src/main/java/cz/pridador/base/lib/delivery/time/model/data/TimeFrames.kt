package cz.pridador.base.lib.delivery.time.model.data

import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Day

/**
 * Represents the data needed to render the delivery time frames.
 */
data class TimeFrames(
    /**
     * A list of available delivery days.
     */
    val days: List<Day>?,

    /**
     * The title of the delivery time frames.
     */
    val title: String,

    /**
     * The description of the delivery time frames.
     */
    val description: String,

    /**
     * A warning message for when there is no data.
     */
    val warningNoData: String?,

    /**
     * A warning message related to the delivery time frames.
     */
    val warning: String?,

    /**
     * The form for suggesting a ZIP code for delivery.
     */
    val zipSuggestionForm: Form?,

    /**
     * A list of possible delivery addresses.
     */
    val deliveryAddresses: List<DeliveryAddress>,

    /**
     * The form containing delivery options.
     */
    val deliveryOptionsForm: Form,

    /**
     * The URL for the cash-on-delivery icon, if available.
     */
    val cashOnDeliveryIconUrl: String?,
) {
    /**
     * Builds the UI model from the response. A null days list stays null, while null delivery
     * addresses become an empty list, so callers can tell a missing days list from an empty one
     * but never see null addresses. The ZIP suggestion form is converted only when present; the
     * delivery options form is always converted.
     */
    constructor(timeFrames: cz.pridador.base.lib.delivery.time.model.response.TimeFrames): this(
        days = timeFrames.days?.map { Day(it) },
        title = timeFrames.title,
        description = timeFrames.description,
        warningNoData = timeFrames.warningNoData,
        warning = timeFrames.warning,
        zipSuggestionForm = timeFrames.zipSuggestionForm?.let { it.toForm() },
        deliveryAddresses = timeFrames.deliveryAddresses?.map { DeliveryAddress(it) }
            ?: emptyList(),
        deliveryOptionsForm = timeFrames.deliveryOptionsForm.toForm(),
        cashOnDeliveryIconUrl = timeFrames.cashOnDeliveryIconUrl,
    )
}
