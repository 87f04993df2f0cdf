/*
 * Shows a Compose remote-config screen driven by RemoteConfigViewModel. The fragment starts the
 * view model with OnViewInitialized and renders every RemoteConfigState through
 * RemoteConfigContent, while its Factory is a data-free parcelable navigation entry that returns a
 * new fragment each time.
 */
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.remote.config.viewmodel.RemoteConfigIntent
import cz.pridador.base.lib.remote.config.viewmodel.RemoteConfigViewModel
import app.deeplink.NavigationEntry
import remoteconfig.RemoteConfigState

class RemoteConfigFragment : MviComposeFragment<RemoteConfigIntent, RemoteConfigState>() {

    override val initialIntent: () -> RemoteConfigIntent = { RemoteConfigIntent.OnViewInitialized }

    override val viewModel: RemoteConfigViewModel by MviFragment.VMProvider(RemoteConfigViewModel::class, null)

    override val content: @Composable (RemoteConfigState) -> Unit = { RemoteConfigContent(it) }

    companion object

    class Factory : NavigationEntry() {

        override fun newInstance(): Fragment = RemoteConfigFragment()

        class Creator : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                // Reads back the placeholder int so reading and writing stay in step; no state is
                // restored because the Factory holds none.
                parcel.readInt()
                return Factory()
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun describeContents(): Int = 0

        companion object {
            /**
             * JvmField turns this into the static CREATOR field that Android looks up when
             * unparcelling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = Creator()
        }
    }
}
