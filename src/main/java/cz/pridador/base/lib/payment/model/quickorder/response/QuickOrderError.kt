/*
 * Serializable kotlinx response carrying one plain-text error message.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import kotlinx.serialization.Serializable

@Serializable
class QuickOrderError(
    val ErrorMessagePlain: String
)
