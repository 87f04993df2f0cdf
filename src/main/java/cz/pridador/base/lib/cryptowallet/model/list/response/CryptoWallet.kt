/*
 * One wallet entry in a list response, encoded and decoded with kotlinx.serialization.
 */
package cz.pridador.base.lib.cryptowallet.model.list.response

import kotlinx.serialization.Serializable

@Serializable
data class CryptoWallet(
    val walletHash: String,
    val walletFriendlyNumber: String,
    val currencyImageUrl: String,
    val currencyTypeId: Int,
)
