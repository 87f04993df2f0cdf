/*
 * Turns a delivery-availability response into a model for the app, mapping the response's action,
 * forms, addresses and pickup places through their own mappers and wrapper types. The secondary
 * constructor does all of the conversion, so a caller only needs the response object. The
 * file-level suppressions switch off the compiler's visibility and exposure checks, which lets
 * this file use declarations it could not otherwise reach.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.detail.misc.model.data.delievryavailability

import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import cz.pridador.base.lib.detail.misc.model.response.galsalix.GalsaLix as ResponseGalsaLix
import formmapper.FormMapper
import appaction.ActionMapper

/**
 * Overriding self meets the EntityWithSelfAction contract by exposing the mapped response action.
 * addressSuggestionForm and selfForm are always passed through FormMapper, whereas
 * pickupPlacesForm is mapped only when present. A null pickupPlaces, firstDescription or
 * isDropShipmentBanner therefore stays null rather than being wrapped; for example, a response
 * with pickupPlaces = null produces pickupPlaces = null.
 */
data class GalsaLix(
    override val self: AppAction,
    val firstTitle: String?,
    val firstDescription: TextToBeFormatted?,
    val secondTitle: String?,
    val dropShipmentBanner: DropShipmentBanner?,
    val deliveryDate: String?,
    val deliveryAddress: String?,
    val deliveryDateFailure: String?,
    val userAddresses: List<DeliveryAddress>,
    val addressSuggestionForm: Form,
    val selfForm: Form,
    val pickupPlaces: DeliveryPlaces?,
    val partnerPickupPlaceAvailabilitiesLabel: String?,
    val partnerPickupPlaceAvailabilities: List<PartnerDeliveryPlace>,
    val pickupPlacesForm: Form?
) : EntityWithSelfAction {

    // Missing lists in the response become empty lists
    constructor(response: ResponseGalsaLix) : this(
        self = ActionMapper.toAppAction(response.self),
        firstTitle = response.firstTitle,
        firstDescription = response.firstDescription?.let(::TextToBeFormatted),
        secondTitle = response.secondTitle,
        dropShipmentBanner = response.isDropShipmentBanner?.let(::DropShipmentBanner),
        deliveryDate = response.deliveryDate,
        deliveryAddress = response.deliveryAddress,
        deliveryDateFailure = response.bestDeliveryDateFailure,
        userAddresses = response.userAddresses?.map(::DeliveryAddress) ?: emptyList(),
        addressSuggestionForm = FormMapper.toForm(response.addressSuggestionForm),
        selfForm = FormMapper.toForm(response.selfForm),
        pickupPlaces = response.pickupPlaces?.let(::DeliveryPlaces),
        partnerPickupPlaceAvailabilitiesLabel = response.partnerPickupPlaceAvailabilitiesLabel,
        partnerPickupPlaceAvailabilities = response.partnerPickupPlaceAvailabilities?.map(::PartnerDeliveryPlace)
            ?: emptyList(),
        pickupPlacesForm = response.pickupPlacesForm?.let { FormMapper.toForm(it) }
    )
}
