/*
 * Serializable wrapper holding one required AppAction under the updateSubscription key.
 */
package cz.pridador.base.lib.payment.model.oblavel.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public class OblaVelStoredPaymentMethodActions(
    public val updateSubscription: AppAction
)
