/*
 * Serializable response model that carries one public key as a string.
 */
package cz.pridador.base.lib.paymentcard.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PublicKey(val publicKey: String)
