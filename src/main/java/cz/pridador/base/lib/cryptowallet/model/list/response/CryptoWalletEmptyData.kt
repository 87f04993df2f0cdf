/*
 * Serializable image URL, title, three step texts and button label, carried in CryptoWalletList as
 * howItWorksInfo.
 */
package cz.pridador.base.lib.cryptowallet.model.list.response

import kotlinx.serialization.Serializable

@Serializable
data class CryptoWalletEmptyData(
    val mainImageUrl: String,
    val title: String,
    val step1: String,
    val step2: String,
    val step3: String,
    val buttonText: String
)
