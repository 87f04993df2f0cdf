/*
 * Shows the cart screen and starts its view model with OnViewInitialized. Factory keeps no state.
 * When it is handed the fragment on top of the stack, a cart there that is at least started gets a
 * refresh intent.
 */
package cz.pridador.base.cart.content.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.cart.flow.CartContentViewState
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import app.deeplink.NavigationEntry
import cz.pridador.base.cart.content.ui.compose.CartContentScreen

class CartContentFragment : MviComposeFragment<CartContentIntent, CartContentViewState>() {

    override val viewModel: CartContentViewModel by MviFragment.VMProvider(CartContentViewModel::class, null)
    override val initialIntent: () -> CartContentIntent = { CartContentIntent.OnViewInitialized }
    override val content: @Composable () -> Unit = { CartContentScreen() }

    class Factory : NavigationEntry() {

        override fun newInstance(): Fragment = CartContentFragment()

        /**
         * Returns true in every case. That includes a top fragment that is not a
         * CartContentFragment, or a cart that is not yet started and so gets no refresh.
         */
        override fun updateContentOnTopOfStackIfPossible(contentHolder: Fragment): Boolean {
            (contentHolder as? CartContentFragment)?.run {
                // Refresh only a cart that is at least started
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    viewModel.dispatch(CartContentIntent.OnRefreshInvoked)
                }
            }
            return true
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Factory has no fields. This single int is written so that createFromParcel has
            // exactly one int to read and discard, which keeps reads matched to writes.
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                // Reads the one int written by writeToParcel; its value is ignored.
                parcel.readInt()
                return Factory()
            }

            override fun newArray(size: Int) = arrayOfNulls<Factory?>(size)
        }
    }
}
