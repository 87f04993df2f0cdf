/*
 * Shows a Compose server-list screen driven by ServerListViewModel, starting with
 * OnInitialization. Unlike a data-free entry, its Factory carries a nullable serverConfigParams
 * string through the parcel and hands it to each new fragment as an argument.
 */
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.serverlist.ServerListIntent
import cz.pridador.base.lib.debug.viewmodel.serverlist.ServerListViewModel
import app.deeplink.NavigationEntry
import serverlist.ServerListState

class ServerListFragment : MviComposeFragment<ServerListIntent, ServerListState>() {

    override val initialIntent: () -> ServerListIntent = { ServerListIntent.OnInitialization }

    override val viewModel: ServerListViewModel by MviFragment.VMProvider(ServerListViewModel::class, null)

    override val content: @Composable (ServerListState) -> Unit = { ServerListContent(it) }

    companion object

    class Factory(private val serverConfigParams: String?) : NavigationEntry() {

        override fun newInstance(): Fragment = ServerListFragment().also {
            // The string is stored under the key "serverConfigParams"; when it is null the bundle
            // holds a null entry, so code reading the arguments must accept a missing value.
            it.arguments = bundleOf("serverConfigParams" to serverConfigParams)
        }

        class Creator : Parcelable.Creator<Factory> {
            /**
             * Reads the string written by writeToParcel; Parcel's string methods keep null, so a
             * Factory built with null comes back with null.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(parcel.readString())

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(serverConfigParams)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = Creator()
        }
    }
}
