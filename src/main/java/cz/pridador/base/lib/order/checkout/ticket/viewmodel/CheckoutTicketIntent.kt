/*
 * Defines the closed set of intents that the checkout ticket screen sends to its MVI view model.
 */
package cz.pridador.base.lib.order.checkout.ticket.viewmodel

import navigation.reference.NavigationReference
import mvi.MviIntent

internal sealed interface CheckoutTicketIntent : MviIntent {
    object OnViewInitialized : CheckoutTicketIntent
    /**
     * This is the only case that carries data: the navigation reference that was clicked.
     */
    data class OnNavigationClick(val navigationReference: NavigationReference) : CheckoutTicketIntent
    object OnClose : CheckoutTicketIntent
    object OnReload : CheckoutTicketIntent
}
