/*
 * Holds delivery data for display: dates, addresses, pickup places and the forms and actions tied
 * to them. The secondary constructor builds it from a network response. That constructor turns
 * each response field into its model type. Action links become AppAction and response forms become
 * Form. Nested address, pickup-place and used-product objects are wrapped in their own model
 * classes. The object exposes its own action through the self property required by
 * EntityWithSelfAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.detail.misc.model.data.galsalix

import appaction.toAppAction
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress
import cz.pridador.base.lib.detail.misc.model.response.galsalix.GalsaLix as GalsaLixResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import formmapper.toForm

/**
 * A nullable field stays null when the response lacks the matching part. The two list fields are
 * never null. addressSuggestionForm and selfForm are always set, because the constructor converts
 * them without a null check.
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
    val pickupPlacesForm: Form?,
    val usedProduct: GalsaLixUsedProduct?,
    val saveFavoriteParcelShopAction: AppAction?,
    val saveFavoriteDeliveryAction: AppAction?,
) : EntityWithSelfAction {
  /**
   * Some response names differ from the model: isDropShipmentBanner feeds dropShipmentBanner,
   * bestDeliveryDateFailure feeds deliveryDateFailure, and secondHandProduct feeds usedProduct. A
   * missing userAddresses or partnerPickupPlaceAvailabilities list becomes an empty list, so a
   * response with neither yields two empty lists rather than nulls.
   */
  constructor(response: GalsaLixResponse) : this(
      self = response.self.toAppAction(),
      firstTitle = response.firstTitle,
      firstDescription = response.firstDescription?.let { TextToBeFormatted(it) },
      secondTitle = response.secondTitle,
      dropShipmentBanner = response.isDropShipmentBanner?.let { DropShipmentBanner(it) },
      deliveryDate = response.deliveryDate,
      deliveryAddress = response.deliveryAddress,
      deliveryDateFailure = response.bestDeliveryDateFailure,
      userAddresses = response.userAddresses?.map { DeliveryAddress(it) } ?: emptyList(),
      addressSuggestionForm = response.addressSuggestionForm.toForm(),
      selfForm = response.selfForm.toForm(),
      pickupPlaces = response.pickupPlaces?.let { DeliveryPlaces(it) },
      partnerPickupPlaceAvailabilitiesLabel = response.partnerPickupPlaceAvailabilitiesLabel,
      partnerPickupPlaceAvailabilities = response.partnerPickupPlaceAvailabilities?.map { deliveryPlace ->
        PartnerDeliveryPlace(deliveryPlace)
      } ?: emptyList(),
      pickupPlacesForm = response.pickupPlacesForm?.toForm(),
      usedProduct = response.secondHandProduct?.let { GalsaLixUsedProduct(it) },
      saveFavoriteParcelShopAction = response.saveFavoriteParcelShopAction?.toAppAction(),
      saveFavoriteDeliveryAction = response.saveFavoriteDeliveryAction?.toAppAction(),
  )
}
