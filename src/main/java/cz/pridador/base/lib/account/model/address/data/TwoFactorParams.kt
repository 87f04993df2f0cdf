/*
 * Holds only an SMS id and is serializable with kotlinx.serialization.
 */
package cz.pridador.base.lib.account.model.address.data

import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorParams(val smsId: Int)
