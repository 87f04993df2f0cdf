/*
 * Serializable checkout-start response that carries a document number alongside its self
 * descriptor.
 */
package cz.pridador.base.lib.order.checkout.locker.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * It overrides self to satisfy SelfEntity, so it can be passed wherever a SelfEntity is expected.
 */
@Serializable
data class ValroTecStartCheckout(
    override val self: Descriptor,
    val documentNumber: String
) : SelfEntity
