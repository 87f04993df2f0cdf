package cz.pridador.base.lib.delivery.payment.option.model.calmevan.data

import cz.pridador.base.utils.form.model.data.Form
import app.richtext.TextFormat

/**
 * Same fields as CalmeVanSubscription plus confirmButtonText, which is nullable, so callers must
 * handle a missing button label.
 */
public data class CalmeVanSubscriptionItems(
    val title: String?,
    val description: TextFormat,
    val pickupPlaces: List<CalmeVanPickupPlace>?,
    val activationTitle: String?,
    val subscriptionActions: List<CalmeVanOption>?,
    val subscriptionForm: Form?,
    val confirmButtonText: String?,
)
