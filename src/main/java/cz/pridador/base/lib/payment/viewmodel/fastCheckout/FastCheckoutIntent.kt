/*
 * Defines the closed set of fast checkout requests; since the class is sealed, a when over it can
 * cover all five cases without an else branch.
 */
package cz.pridador.base.lib.payment.viewmodel.fastCheckout

import app.mvi.Request

import navigation.reference.NavigationReference

import cz.pridador.base.api.payment.navigation.model.FastCheckoutParams

sealed class FastCheckoutIntent : Request {

    /**
     * Only this case and the navigation click carry data; the other three are singletons.
     */
    data class OnViewInitialized(val params: FastCheckoutParams) : FastCheckoutIntent()

    data object OnSendFastCheckout : FastCheckoutIntent()

    data object OnReload : FastCheckoutIntent()

    data object OnDismissRequested : FastCheckoutIntent()

    data class OnNavigationReferenceClicked(val navigation: NavigationReference) : FastCheckoutIntent()
}
