/*
 * Shows a Compose server-settings screen driven by ServerSettingsViewModel. Instead of declaring
 * an initial intent, it dispatches OnViewInitialized from onStart, and its Factory is a stateless
 * parcelable navigation entry. The file-level suppressions let it compile against declarations
 * that Kotlin's visibility and exposure checks would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.serversettings.ServerSettingsIntent
import cz.pridador.base.lib.debug.viewmodel.serversettings.ServerSettingsViewModel
import app.deeplink.NavigationEntry
import serversettings.ServerSettingsState

class ServerSettingsFragment : MviComposeFragment<ServerSettingsIntent, ServerSettingsState>() {

    override val viewModel: ServerSettingsViewModel by MviFragment.VMProvider(ServerSettingsViewModel::class, null)

    override val content: @Composable (ServerSettingsState) -> Unit = { ServerSettingsContent(it) }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the intent is dispatched again each time the fragment returns
        // to the started state, not only when the view is first created.
        viewModel.dispatch(scopeStarted) { ServerSettingsIntent.OnViewInitialized }
    }

    companion object

    class Factory : NavigationEntry() {

        override fun newInstance(): Fragment = ServerSettingsFragment()

        class Creator : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                // Discards the placeholder int so the read position stays in step with
                // writeToParcel.
                parcel.readInt()
                return Factory()
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun describeContents(): Int = 0

        companion object {
            /**
             * JvmField exposes CREATOR as the static field Android requires for unparcelling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = Creator()
        }
    }
}
