/*
 * Shows the payment card list as a Compose MVI fragment, reached through a parameterless Parcelize
 * navigation entry. When the entry is applied while a PaymentCardsFragment is already on top,
 * Factory dispatches a refresh to that fragment's view model instead of building a new fragment.
 */
package cz.pridador.base.android.paymentcard.ui.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsIntent
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel
import kotlinx.parcelize.Parcelize
import app.deeplink.NavigationEntry
import app.flow.operators.PaymentCardsViewState
import app.compose2.PaymentCardsUi

class PaymentCardsFragment : MviComposeFragment<PaymentCardsIntent, PaymentCardsViewState>() {

    @Parcelize
    class Factory : NavigationEntry() {

        override fun newInstance(): Fragment = PaymentCardsFragment()

        /**
         * Returns true only after OnRefreshClicked has been dispatched to an existing
         * PaymentCardsFragment. For any other holder it returns false and dispatches nothing.
         */
        override fun updateContentOnTopOfStackIfPossible(contentHolder: Fragment): Boolean {
            return if (contentHolder is PaymentCardsFragment) {
                contentHolder.viewModel.dispatch(PaymentCardsIntent.OnRefreshClicked)
                true
            } else {
                false
            }
        }
    }

    override val viewModel: PaymentCardsViewModel by MviFragment.VMProvider(PaymentCardsViewModel::class, null)
    override val content: @Composable () -> Unit = {
        PaymentCardsUi()
    }

    override val initialIntent: () -> PaymentCardsIntent = { PaymentCardsIntent.OnViewInitialized }
}
