/*
 * Serializable response model for one payment method: formatted name, icon URI and optional card
 * details.
 */
package cz.pridador.base.lib.oblavel.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Card number, expiry and change action are nullable, so their JSON values may be null.
 */
@Serializable
class OblaVelPaymentMethod(
    val paymentMethodName: TextToBeFormatted,
    val paymentCardNumber: String?,
    val paymentCardExpirationDate: String?,
    val paymentMethodIconUri: String,
    val onChangeClick: AppAction?,
)
