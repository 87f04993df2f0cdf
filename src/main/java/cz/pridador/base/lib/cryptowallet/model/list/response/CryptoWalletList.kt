/*
 * Serializable response holding the wallets, a crypto-account flag, terms URL and how-it-works
 * text, link and details.
 */
package cz.pridador.base.lib.cryptowallet.model.list.response

import java.util.ArrayList

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any field is missing.
 */
@Serializable
data class CryptoWalletList(
    val wallets: ArrayList<CryptoWallet>,
    val howItWorksInfo: CryptoWalletEmptyData,
    val hasCryptoAccount: Boolean,
    val termsUrl: String,
    val howItWorksText: String,
    val howItWorksUrl: String,
)
