/*
 * Hosts the main subscription screen, which takes no input. Its Factory carries no data. The
 * fragment asks its view model to refresh both when it first starts and when navigation reuses an
 * OblaVelFragment that is already shown. Parceling a Factory writes a single int, which is read
 * back and discarded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.oblavel.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelIntent
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelViewModel
import app.deeplink.NavigationEntry
import subscription.SubscriptionScreen
import app.emit4.SubscriptionViewState

internal class OblaVelFragment : MviComposeFragment<OblaVelIntent, SubscriptionViewState>() {

    class Factory() : NavigationEntry() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = object : Parcelable.Creator<Factory> {
                override fun createFromParcel(parcel: Parcel): Factory {
                    // The marker int from writeToParcel is consumed so that the read position
                    // matches what was written; its value is not checked.
                    parcel.readInt()
                    return Factory()
                }

                override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
            }
        }

        override fun newInstance(): Fragment = OblaVelFragment()

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A fixed placeholder is written because the Factory has no state to store;
            // createFromParcel must read exactly one int.
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        /**
         * If the given holder is already an OblaVelFragment, it dispatches OnRefreshInvoked to
         * that fragment's view model and returns true. Any other fragment is left untouched and
         * false is returned.
         */
        override fun updateContentOnTopOfStackIfPossible(contentHolder: Fragment): Boolean {
            val content = contentHolder as? OblaVelFragment
            return if (content != null) {
                content.viewModel.dispatch(OblaVelIntent.OnRefreshInvoked)
                true
            } else {
                false
            }
        }
    }

    override val viewModel: OblaVelViewModel
            by MviFragment.VMProvider(OblaVelViewModel::class, null)

    override val content: @Composable () -> Unit = { SubscriptionScreen() }

    /**
     * Starts by refreshing, the same intent that updateContentOnTopOfStackIfPossible sends when
     * the screen is reused.
     */
    override val initialIntent: () -> OblaVelIntent =
        { OblaVelIntent.OnRefreshInvoked }
}
