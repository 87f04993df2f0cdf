/*
 * Defines the closed set of requests the ValroTec view model accepts; because the class is sealed,
 * every subclass is declared here. The singleton objects carry no payload and compare by identity.
 * The data classes carry the action, params, reference or URI a handler needs and compare by
 * value, so two intents with equal payloads are equal.
 */
package cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec

import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import app.mvi.Request
import navigation.reference.NavigationReference

/**
 * User intents.
 */
public sealed class ValroTecIntent : Request {
    /**
     * params is required and redirectParams may be null, so handlers have to accept an
     * initialization that has no redirect data.
     */
    public data class OnViewInitialized(
        public val params: ValroTecParams,
        public val redirectParams: RedirectParams?,
    ) : ValroTecIntent()

    /**
     * ValroTecViewModel.createInitialState also produces this object as the first intent when the
     * saved handle marks the screen as restored.
     */
    public object OnCloseClicked : ValroTecIntent()

    public object OnReloadInvoked : ValroTecIntent()

    public object OnReloadClicked : ValroTecIntent()

    public object OnLoginClicked : ValroTecIntent()

    public data class OnActionClicked(
        public val action: AppAction,
    ) : ValroTecIntent()

    public data class OnFinishClicked(
        public val action: AppAction,
    ) : ValroTecIntent()

    public data class OnStartAgainClicked(
        public val action: AppAction,
    ) : ValroTecIntent()

    public data class OnNavigationClicked(
        public val reference: NavigationReference,
    ) : ValroTecIntent()

    /**
     * lockerUri is nullable, so a scan intent can reach handlers with params but without a URI.
     */
    public data class OnQrScanned(
        public val params: ValroTecParams,
        public val lockerUri: String?,
    ) : ValroTecIntent()

    public object OnCancelClicked : ValroTecIntent()

    public data class OnConfirmClicked(
        public val action: AppAction,
    ) : ValroTecIntent()

    public data class OnOpenLockerClicked(
        public val action: AppAction,
    ) : ValroTecIntent()

    public object OnRegisterClicked : ValroTecIntent()
}
