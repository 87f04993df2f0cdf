/*
 * Sealed set of events a finished-order view model receives, from view start and reload to clicks
 * on QR download, navigation, order info, actions and the bank transfer details. Because the
 * hierarchy is sealed, a when over it can be checked as exhaustive.
 */
package cz.pridador.base.lib.order.finished.viewmodel

import CC.r_2

import cz.pridador.base.lib.order.finished.model.data.FinishedOrderMerged
import cz.pridador.base.utils.action.model.data.AppAction

import li.j_2

sealed class FinishedOrderIntent : r_2 {

    /**
     * The isViewRecreated flag travels with the start parameters, so the handler can tell a first
     * start from a re-created view.
     */
    data class OnViewInitialized(
        val params: j_2,
        val isViewRecreated: Boolean,
    ) : FinishedOrderIntent()

    /**
     * Events without data are singleton objects, so every send of the same event is the same
     * instance.
     */
    object OnReload : FinishedOrderIntent()

    data class OnDownloadQrClicked(val qrUrl: String) : FinishedOrderIntent()
    data class OnNavigationClicked(val navigation: XB.c_2) : FinishedOrderIntent()
    data class OnOrderInfoClicked(val orderInfo: FinishedOrderMerged.OrderInfo) : FinishedOrderIntent()

    data class OnPermissionAsked(val permission: Xf.c_2) : FinishedOrderIntent()

    data class OnActionClicked(val appAction: AppAction) : FinishedOrderIntent()

    object OnTransferPaymentShow : FinishedOrderIntent()
    object OnTransferDetailsShow : FinishedOrderIntent()
    object OnBankTransferDetailsCopy : FinishedOrderIntent()
    object OnToolbarArrowClicked : FinishedOrderIntent()
}
