/*
 * Carries a bank's account, code, name, IBAN and SWIFT, each as a nullable string, for serialized
 * responses.
 */
package cz.pridador.base.lib.order.finished.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Bank(
    val bankAccount: String?,
    val bankCode: String?,
    val bankName: String?,
    val iban: String?,
    val swift: String?
)
