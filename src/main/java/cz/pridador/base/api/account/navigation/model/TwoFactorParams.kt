/*
 * Serializable navigation argument carrying one required integer SMS id.
 */
package cz.pridador.base.api.account.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorParams(
    val smsId: Int,
)
