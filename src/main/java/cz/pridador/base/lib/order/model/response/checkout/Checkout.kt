/*
 * Serializable checkout response that carries an optional active checkout and the self descriptor
 * that the SelfEntity interface requires.
 */
package cz.pridador.base.lib.order.model.response.checkout

import cz.pridador.base.api.order.api.model.response.checkout.ActiveCheckout
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
data class Checkout(
    val activeCheckout: ActiveCheckout?,

    override val self: Descriptor,
) : SelfEntity
