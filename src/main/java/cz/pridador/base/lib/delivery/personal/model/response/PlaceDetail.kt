/*
 * Response model for one place's detail, decoded with kotlinx.serialization: prices with labels,
 * opening hours, a note, detail and select actions, delivery options and an optional reservation
 * form.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with no default, so the input may give null for any of them; under
 * default Json settings each key must still be present.
 */
@Serializable
data class PlaceDetail(
    val deliveryId: Int?,
    val parcelShopId: Int?,
    val imgUrl: String?,
    val standardPrice: String?,
    val standardPriceLabel: String?,
    val discountedPrice: String?,
    val discountedPriceLabel: String?,
    val openingHoursLabel: String?,
    val openingHours: List<OpeningHours>?,
    val note: String?,
    val href: String?,
    val detailAction: AppAction?,
    val selectAction: AppAction?,
    val options: List<DeliveryOption>?,
    val reservationForm: Form?,
    val alzaBoxLowerHeightPreference: AlzaBoxLowerHeightPreference?
)
