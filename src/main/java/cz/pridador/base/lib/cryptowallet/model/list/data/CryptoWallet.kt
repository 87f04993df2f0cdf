package cz.pridador.base.lib.cryptowallet.model.list.data

import app.resource.LocalizedText

data class CryptoWallet internal constructor(
    val walletHash: String,
    val walletFriendlyIdText: LocalizedText,
    val currencyImageUrl: String,
    val currencyTypeId: Int,
) {
    /**
     * Only walletFriendlyNumber is converted, wrapped with LocalizedText.of; the other three response
     * fields pass through unchanged.
     */
    internal constructor(cryptoWallet: cz.pridador.base.lib.cryptowallet.model.list.response.CryptoWallet) : this(
        cryptoWallet.walletHash,
        LocalizedText.of(cryptoWallet.walletFriendlyNumber),
        cryptoWallet.currencyImageUrl,
        cryptoWallet.currencyTypeId,
    )
}
