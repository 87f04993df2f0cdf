package cz.pridador.base.lib.cryptowallet.model.list.data

import cz.pridador.base.lib.cryptowallet.model.list.response.CryptoWallet
import app.resource.LocalizedText as StreamName

/**
 * A when over this type is exhaustive with only Empty and Success, so adding a variant forces
 * every such when to handle it.
 */
sealed class CryptoWalletListData {
    data class Empty(
        val emptyImgUrl: String,
        val emptyTitle: StreamName,
        val emptyDescription: StreamName,
        val addWalletText: StreamName,
    ) : CryptoWalletListData()

    /**
     * addWalletText exists in both variants, so it is reachable only after matching one.
     */
    data class Success(
        val showTermsAndConditions: Boolean,
        val termsAndConditionsUrl: String,
        val howItWorksText: StreamName,
        val howItWorksUrl: String,
        val addWalletText: StreamName,
        val walletList: List<CryptoWallet>,
    ) : CryptoWalletListData()
}
