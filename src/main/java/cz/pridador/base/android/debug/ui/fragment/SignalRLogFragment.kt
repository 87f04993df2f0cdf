/*
 * Shows a Compose screen driven by SignalRLogViewModel. It sends OnViewInitialized first and
 * renders each SignalRLogState with SignalRLogContent, while its Factory is a parcelable
 * navigation entry with no fields that simply returns a new fragment.
 */
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.signalrlog.SignalRLogIntent
import cz.pridador.base.lib.debug.viewmodel.signalrlog.SignalRLogViewModel
import app.deeplink.NavigationEntry
import signalrlog.SignalRLogState

class SignalRLogFragment : MviComposeFragment<SignalRLogIntent, SignalRLogState>() {

    override val initialIntent: () -> SignalRLogIntent = { SignalRLogIntent.OnViewInitialized }

    override val viewModel: SignalRLogViewModel by MviFragment.VMProvider(SignalRLogViewModel::class, null)

    override val content: @Composable (SignalRLogState) -> Unit = { SignalRLogContent(it) }

    companion object

    class Factory : NavigationEntry() {

        override fun newInstance(): Fragment = SignalRLogFragment()

        class Creator : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                parcel.readInt()
                return Factory()
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

        /**
         * Writes a constant 1 because the Factory has nothing to save; createFromParcel must read
         * exactly this one int back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun describeContents(): Int = 0

        companion object {
            /**
             * Android finds the creator through this static CREATOR field, which JvmField
             * produces.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = Creator()
        }
    }
}
