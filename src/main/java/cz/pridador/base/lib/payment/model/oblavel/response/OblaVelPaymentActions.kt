/*
 * Serializable response holder for the optional action that saves a payment method.
 */
package cz.pridador.base.lib.payment.model.oblavel.response

import cz.pridador.base.utils.action.model.response.AppAction

import kotlinx.serialization.Serializable

@Serializable
class OblaVelPaymentActions(
    val savePaymentMethod: AppAction?,
)
