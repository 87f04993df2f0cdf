/*
 * Lists every event the locker checkout screen can send to its view model: screen setup, button
 * clicks, navigation and QR scans. The class is sealed, so a handler's when over it must cover
 * each case.
 */
package cz.pridador.base.lib.order.checkout.locker.viewmodel

import mvi.Intent

import navigation.reference.NavigationReference

import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.model.data.RedirectParams

internal sealed class ValroTecIntent : Intent {

    /**
     * Starts the screen with its parameters. A null redirectParams means no redirect data is
     * supplied.
     */
    data class OnViewInitialized(
        val params: ValroTecParams,
        val redirectParams: RedirectParams?,
    ) : ValroTecIntent()

    object OnReloadClicked : ValroTecIntent()

    /**
     * These click intents carry the AppAction to run, while the object intents carry no data and
     * each exists as a single instance.
     */
    data class OnStartAgainClicked(val action: AppAction) : ValroTecIntent()

    data class OnOpenLockerClicked(val action: AppAction) : ValroTecIntent()

    data class OnConfirmClicked(val action: AppAction) : ValroTecIntent()

    data class OnFinishClicked(val action: AppAction) : ValroTecIntent()

    object OnReloadInvoked : ValroTecIntent()

    object OnCloseClicked : ValroTecIntent()

    object OnCancelClicked : ValroTecIntent()

    object OnRegisterClicked : ValroTecIntent()

    object OnLoginClicked : ValroTecIntent()

    data class OnActionClicked(val action: AppAction) : ValroTecIntent()

    data class OnNavigationClicked(val reference: NavigationReference) : ValroTecIntent()

    /**
     * Reuses the same params type as OnViewInitialized. The nullable lockerUri means a handler
     * must cope with a scan that yields no URI.
     */
    data class OnQrScanned(
        val params: ValroTecParams,
        val lockerUri: String?,
    ) : ValroTecIntent()
}
