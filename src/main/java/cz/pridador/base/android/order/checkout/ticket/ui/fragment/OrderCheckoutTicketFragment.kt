/*
 * Hosts the checkout ticket screen on the MVI Compose fragment base, supplying a view model from
 * the base class's provider, an initial intent factory and the composable screen as content.
 */
package cz.pridador.base.android.order.checkout.ticket.ui.fragment

import mvi.IntentFactory
import mvi.ScreenContent

import androidx.fragment.app.Fragment

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment

import intents.InitialIntentFactory

import kotlinx.parcelize.Parcelize

import ticket.CheckoutTicketViewModel
import ticket.OrderCheckoutTicketState

import app.deeplink.NavigationEntry

class OrderCheckoutTicketFragment :
    MviComposeFragment<Any, OrderCheckoutTicketState>() {

    override val viewModel: CheckoutTicketViewModel by MviFragment.VMProvider(CheckoutTicketViewModel::class, null)

    override val initialIntent: IntentFactory = InitialIntentFactory(10)

    override val content: ScreenContent = ScreenContent { OrderCheckoutTicketScreen() }

    /**
     * Parcelable, so it can be passed around as a navigation entry; newInstance builds a new
     * fragment with no arguments on each call.
     */
    @Parcelize
    class Factory : NavigationEntry() {
        override fun newInstance(): Fragment {
            return OrderCheckoutTicketFragment()
        }
    }
}
