package cz.pridador.base.lib.cryptowallet.model.list.data

import app.resource.LocalizedText as StreamName

data class CryptoWallet internal constructor(
    val walletHash: String,
    val walletFriendlyIdText: StreamName,
    val currencyImageUrl: String,
    val currencyTypeId: Int,
) {
    /**
     * Only walletFriendlyNumber is converted, wrapped with StreamName.of; the other three response
     * fields pass through unchanged.
     */
    internal constructor(cryptoWallet: cz.pridador.base.lib.cryptowallet.model.list.response.CryptoWallet) : this(
        cryptoWallet.walletHash,
        StreamName.of(cryptoWallet.walletFriendlyNumber),
        cryptoWallet.currencyImageUrl,
        cryptoWallet.currencyTypeId,
    )
}
