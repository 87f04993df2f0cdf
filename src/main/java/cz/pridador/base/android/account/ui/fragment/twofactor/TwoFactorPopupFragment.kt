/*
 * Shows the two-factor account screen as a dialog fragment driven by TwoFactorAccountViewModel for
 * a given SMS id. The id travels as an Int. Factory parcels it, newInstance stores it under
 * "smsId" in the arguments, and initialIntent reads it back to send OnViewInitialized.
 */
package cz.pridador.base.android.account.ui.fragment.twofactor

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountIntent
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountViewModel
import app.deeplink.NavigationEntry
import account.twofactor.TwoFactorAccountViewState
import androidx.compose.runtime.currentComposer
import cyravo.TwoFactorAccountScreen

class TwoFactorPopupFragment : MviComposeFragment<TwoFactorAccountIntent, TwoFactorAccountViewState>() {
    override val viewModel: TwoFactorAccountViewModel by MviFragment.VMProvider(TwoFactorAccountViewModel::class, null)

    companion object {
        fun newInstance(smsId: Int): TwoFactorPopupFragment {
            return TwoFactorPopupFragment().apply {
                // Makes the fragment show as a dialog rather than being embedded in a container.
                showsDialog = true
                arguments = bundleOf("smsId" to smsId)
            }
        }
    }

    class Factory(private val smsId: Int) : NavigationEntry() {
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment = TwoFactorPopupFragment.newInstance(smsId)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Parcel holds just this one int, and createFromParcel reads it back from the same
            // position.
            parcel.writeInt(smsId)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory = Factory(parcel.readInt())

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val content: @Composable () -> Unit = { TwoFactorAccountScreen(currentComposer, 0) }

    /**
     * requireArguments throws when no arguments were set, while a missing "smsId" key reads as 0
     * from getInt.
     */
    override val initialIntent: () -> TwoFactorAccountIntent = {
        TwoFactorAccountIntent.OnViewInitialized(requireArguments().getInt("smsId"))
    }
}
