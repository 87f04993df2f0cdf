/*
 * Carries a firm's name and address as a serializable response, with every field nullable.
 */
package cz.pridador.base.lib.account.model.user.response

import kotlinx.serialization.Serializable

@Serializable
class UserARESData(
    val firmName: String?,
    val street: String?,
    val city: String?,
    val postalCode: String?,
)
