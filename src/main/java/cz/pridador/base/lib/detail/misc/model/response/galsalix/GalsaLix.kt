/*
 * Holds the serialized delivery details: titles, delivery date and address, saved user addresses,
 * pickup places, partner pickup availabilities, a used product and actions that save favourites.
 * It also carries forms for address suggestions, pickup places and itself, and exposes its own
 * action through EntityWithSelfAction.
 */
package cz.pridador.base.lib.detail.misc.model.response.galsalix

import cz.pridador.base.api.detail.misc.navigation.model.response.galsalix.DeliveryAddress
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import cz.pridador.base.utils.form.model.response.Form
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Only self, deliveryDateLabel, addressSuggestionForm and selfForm are non-nullable, so code
 * reading the other fields must handle null.
 */
@Serializable
internal class GalsaLix(
  override val self: AppAction,
  val firstTitle: String?,
  val firstDescription: TextToBeFormatted?,
  val secondTitle: String?,
  val isDropShipmentBanner: DropShipmentBanner?,
  val deliveryDateLabel: String,
  val deliveryDate: String?,
  val deliveryAddress: String?,
  val bestDeliveryDateFailure: String?,
  val userAddresses: List<DeliveryAddress>?,
  val addressSuggestionForm: Form,
  val selfForm: Form,
  val pickupPlaces: DeliveryPlaces?,
  val partnerPickupPlaceAvailabilitiesLabel: String?,
  val partnerPickupPlaceAvailabilities: List<PartnerDeliveryPlace>?,
  val pickupPlacesForm: Form?,
  val secondHandProduct: GalsaLixUsedProduct?,
  val saveFavoriteParcelShopAction: AppAction?,
  val saveFavoriteDeliveryAction: AppAction?,
): EntityWithSelfAction
