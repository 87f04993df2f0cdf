/*
 * Turns a place detail response into a data model for display. Plain fields are copied unchanged.
 * The nested lists, the actions, the reservation form and the height preference are each converted
 * into their own data types.
 */
package cz.pridador.base.lib.delivery.personal.model.data.place

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm
import cz.pridador.base.lib.delivery.personal.model.response.PlaceDetail as PlaceDetailResponse

/**
 * The two list fields are never null, while the other fields can be. isCollapsed does not come
 * from the response and defaults to true, so expanding a detail means making a copy with it set to
 * false.
 */
data class PlaceDetail(
    val deliveryId: Int?,
    val parcelShopId: Int?,
    val imgUrl: String?,
    val standardPrice: String?,
    val standardPriceLabel: String?,
    val discountedPrice: String?,
    val discountedPriceLabel: String?,
    val openingHoursLabel: String?,
    val openingHours: List<OpeningHours>,
    val note: String?,
    val detailAction: AppAction?,
    val selectAction: AppAction?,
    val options: List<DeliveryOption>,
    val reservationForm: Form?,
    val alzaBoxLowerHeightPreference: AlzaBoxLowerHeightPreference?,
    val isCollapsed: Boolean = true
) {
    /**
     * A missing openingHours or options list becomes an empty list, so callers can loop over it
     * without a null check. Missing actions, form or preference stay null. Elements are converted
     * one by one in their original order, so a response with three options yields three
     * DeliveryOption items. isCollapsed keeps its default.
     */
    constructor(placeDetail: PlaceDetailResponse) : this(
        deliveryId = placeDetail.deliveryId,
        parcelShopId = placeDetail.parcelShopId,
        imgUrl = placeDetail.imgUrl,
        standardPrice = placeDetail.standardPrice,
        standardPriceLabel = placeDetail.standardPriceLabel,
        discountedPrice = placeDetail.discountedPrice,
        discountedPriceLabel = placeDetail.discountedPriceLabel,
        openingHoursLabel = placeDetail.openingHoursLabel,
        openingHours = placeDetail.openingHours?.map { navigationObject ->
            OpeningHours(navigationObject)
        } ?: emptyList(),
        note = placeDetail.note,
        detailAction = placeDetail.detailAction?.let { navigationObject ->
            navigationObject.toAppAction()
        },
        selectAction = placeDetail.selectAction?.let { navigationObject ->
            navigationObject.toAppAction()
        },
        options = placeDetail.options?.map { option ->
            DeliveryOption(option)
        } ?: emptyList(),
        reservationForm = placeDetail.reservationForm?.let { formResponse ->
            formResponse.toForm()
        },
        alzaBoxLowerHeightPreference = placeDetail.alzaBoxLowerHeightPreference?.let { response ->
            AlzaBoxLowerHeightPreference(response)
        }
    )
}
